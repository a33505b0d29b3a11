/*
 * Body holding a single FreeFormat9105 element, which is null until set.
 */
package com.talrelin.tips.mto.v10.mto9105;

import java.io.Serializable;

public class MSG9105 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts null, so readers must check before reaching into the content fields.
	 */
	private FreeFormat9105 _FreeFormat9105;

	public FreeFormat9105 getFreeFormat9105() {
		return _FreeFormat9105;
	}

	public void setFreeFormat9105(FreeFormat9105 freeFormat9105) {
		this._FreeFormat9105 = freeFormat9105;
	}
}
