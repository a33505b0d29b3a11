/*
 * Body of the 1009 message held by CFX1009, pairing one RealHead1009 with one Payment1009. Both
 * references are stored as given and stay null until their setters run.
 */
package com.talrelin.tips.mto.v10.mto1009;

import java.io.Serializable;

public class MSG1009 implements Serializable {

	private static final long serialVersionUID = 1L;

	private RealHead1009 _RealHead1009;
	private Payment1009 _Payment1009;

	public RealHead1009 getRealHead1009() {
		return _RealHead1009;
	}

	public void setRealHead1009(RealHead1009 realHead1009) {
		this._RealHead1009 = realHead1009;
	}

	public Payment1009 getPayment1009() {
		return _Payment1009;
	}

	public void setPayment1009(Payment1009 payment1009) {
		this._Payment1009 = payment1009;
	}
}
