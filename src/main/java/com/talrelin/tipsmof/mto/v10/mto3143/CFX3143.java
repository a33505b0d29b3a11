/*
 * Subclass of Mto that carries one MSG3143 payload, which stays null until setMSG is called.
 */
package com.talrelin.tipsmof.mto.v10.mto3143;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3143 财政资金报文
 */
public class CFX3143 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3143 _MSG;

	public MSG3143 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3143 mSG) {
		this._MSG = mSG;
	}
}
