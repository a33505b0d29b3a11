/*
 * Holds one MSG5111 as the body of an Mto subclass; getMSG returns null until setMSG runs.
 */
package com.talrelin.tipsmof.mto.v10.mto5111;

import com.talrelin.tips.mto.common.Mto;

/**
 * 5111 财政资金报文
 */
public class CFX5111 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG5111 _MSG;

	public MSG5111 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG5111 mSG) {
		this._MSG = mSG;
	}
}
