/*
 * Holds one TraStatusReturn9004 as its only content, stored and returned by reference and null
 * until set.
 */
package com.talrelin.tips.mto.v10.mto9004;

import java.io.Serializable;

public class MSG9004 implements Serializable {

	private static final long serialVersionUID = 1L;

	private TraStatusReturn9004 _TraStatusReturn9004;

	public TraStatusReturn9004 getTraStatusReturn9004() {
		return _TraStatusReturn9004;
	}

	public void setTraStatusReturn9004(TraStatusReturn9004 traStatusReturn9004) {
		this._TraStatusReturn9004 = traStatusReturn9004;
	}
}
