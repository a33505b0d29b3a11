/*
 * Body of message 2091: it holds exactly one DeclareQuery2091, which is null until
 * setDeclareQuery2091 is called.
 */
package com.talrelin.tips.mto.v10.mto2091;

import java.io.Serializable;

public class MSG2091 implements Serializable {

	private static final long serialVersionUID = 1L;

	private DeclareQuery2091 _DeclareQuery2091;

	public DeclareQuery2091 getDeclareQuery2091() {
		return _DeclareQuery2091;
	}

	public void setDeclareQuery2091(DeclareQuery2091 declareQuery2091) {
		this._DeclareQuery2091 = declareQuery2091;
	}
}
