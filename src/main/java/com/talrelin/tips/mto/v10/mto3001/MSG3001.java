/*
 * Body of message 3001, made of three independent parts: a RealHead3001 header, a TurnAccount3001
 * transfer section and a Payment3001 payment section. Each part is set separately and is null
 * until set. Nothing here checks that all three are present.
 */
package com.talrelin.tips.mto.v10.mto3001;

import java.io.Serializable;

public class MSG3001 implements Serializable {

	private static final long serialVersionUID = 1L;

	private RealHead3001 _RealHead3001;
	private TurnAccount3001 _TurnAccount3001;
	private Payment3001 _Payment3001;

	public RealHead3001 getRealHead3001() {
		return _RealHead3001;
	}

	public void setRealHead3001(RealHead3001 realHead3001) {
		this._RealHead3001 = realHead3001;
	}

	public TurnAccount3001 getTurnAccount3001() {
		return _TurnAccount3001;
	}

	public void setTurnAccount3001(TurnAccount3001 turnAccount3001) {
		this._TurnAccount3001 = turnAccount3001;
	}

	public Payment3001 getPayment3001() {
		return _Payment3001;
	}

	public void setPayment3001(Payment3001 payment3001) {
		this._Payment3001 = payment3001;
	}
}
