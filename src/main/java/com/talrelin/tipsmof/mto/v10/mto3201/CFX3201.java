/*
 * Attaches one MSG3201 payload to an Mto subclass; getMSG returns null until setMSG is called.
 */
package com.talrelin.tipsmof.mto.v10.mto3201;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3201 对账报文
 */
public class CFX3201 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3201 _MSG;

	public MSG3201 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3201 mSG) {
		this._MSG = mSG;
	}
}
