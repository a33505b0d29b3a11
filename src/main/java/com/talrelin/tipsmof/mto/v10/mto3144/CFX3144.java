/*
 * Subclass of Mto that carries one MSG3144 payload, which stays null until setMSG is called.
 */
package com.talrelin.tipsmof.mto.v10.mto3144;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3144 财政资金回执
 */
public class CFX3144 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3144 _MSG;

	public MSG3144 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3144 mSG) {
		this._MSG = mSG;
	}
}
