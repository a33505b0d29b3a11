/*
 * Subclass of Mto that carries one MSG2202 payload, which stays null until setMSG is called.
 */
package com.talrelin.tipsmof.mto.v10.mto2202;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2202 财政资金执行报文
 */
public class CFX2202 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2202 _MSG;

	public MSG2202 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2202 mSG) {
		this._MSG = mSG;
	}
}
