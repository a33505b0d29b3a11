/*
 * Body of the 1021 message held by CFX1021, wrapping a single RushApply1021 reference that is
 * stored as given.
 */
package com.talrelin.tips.mto.v10.mto1021;

import java.io.Serializable;

public class MSG1021 implements Serializable {

	private static final long serialVersionUID = 1L;

	private RushApply1021 _RushApply1021;

	public RushApply1021 getRushApply1021() {
		return _RushApply1021;
	}

	public void setRushApply1021(RushApply1021 rushApply1021) {
		this._RushApply1021 = rushApply1021;
	}
}
