/*
 * Holds a single TraStatusCheck9003 as its whole body; the reference is null until set and is
 * returned without copying.
 */
package com.talrelin.tips.mto.v10.mto9003;

import java.io.Serializable;

public class MSG9003 implements Serializable {

	private static final long serialVersionUID = 1L;

	private TraStatusCheck9003 _TraStatusCheck9003;

	public TraStatusCheck9003 getTraStatusCheck9003() {
		return _TraStatusCheck9003;
	}

	public void setTraStatusCheck9003(TraStatusCheck9003 traStatusCheck9003) {
		this._TraStatusCheck9003 = traStatusCheck9003;
	}
}
