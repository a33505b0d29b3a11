/*
 * Carries one MSG5102 as the content of an Mto subclass; getMSG yields null before setMSG runs.
 */
package com.talrelin.tipsmof.mto.v10.mto5102;

import com.talrelin.tips.mto.common.Mto;

/**
 * 5102 财政资金报文
 */
public class CFX5102 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG5102 _MSG;

	public MSG5102 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG5102 mSG) {
		this._MSG = mSG;
	}
}
