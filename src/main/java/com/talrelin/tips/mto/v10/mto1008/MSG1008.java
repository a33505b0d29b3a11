/*
 * Body container for three parts: a RealHead1008, a TurnAccount1008 and a Payment1008. Each part
 * is set and returned by reference with no validation, and any part stays null until it is set.
 */
package com.talrelin.tips.mto.v10.mto1008;

import java.io.Serializable;

public class MSG1008 implements Serializable {

	private static final long serialVersionUID = 1L;

	private RealHead1008 _RealHead1008;
	private TurnAccount1008 _TurnAccount1008;
	private Payment1008 _Payment1008;

	public RealHead1008 getRealHead1008() {
		return _RealHead1008;
	}

	public void setRealHead1008(RealHead1008 realHead1008) {
		this._RealHead1008 = realHead1008;
	}

	public TurnAccount1008 getTurnAccount1008() {
		return _TurnAccount1008;
	}

	public void setTurnAccount1008(TurnAccount1008 turnAccount1008) {
		this._TurnAccount1008 = turnAccount1008;
	}

	public Payment1008 getPayment1008() {
		return _Payment1008;
	}

	public void setPayment1008(Payment1008 payment1008) {
		this._Payment1008 = payment1008;
	}
}
