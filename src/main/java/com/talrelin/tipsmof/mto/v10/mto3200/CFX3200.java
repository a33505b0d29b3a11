/*
 * Subclass of Mto that carries one MSG3200 payload, which stays null until setMSG is called.
 */
package com.talrelin.tipsmof.mto.v10.mto3200;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3200 对账报文
 */
public class CFX3200 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3200 _MSG;

	public MSG3200 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3200 mSG) {
		this._MSG = mSG;
	}
}
