/*
 * Body holding one Param9106 element.
 */
package com.talrelin.tips.mto.v10.mto9106;

import java.io.Serializable;

public class MSG9106 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly, so getParam9106 returns a usable empty Param9106 unless a caller sets null.
	 */
	private Param9106 _Param9106 = new Param9106();

	public Param9106 getParam9106() {
		return _Param9106;
	}

	public void setParam9106(Param9106 param9106) {
		this._Param9106 = param9106;
	}
}
