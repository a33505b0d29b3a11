/*
 * Subclass of Mto that carries one MSG2201 payload, which stays null until setMSG is called.
 */
package com.talrelin.tipsmof.mto.v10.mto2201;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2201 财政资金执行报文
 */
public class CFX2201 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2201 _MSG;

	public MSG2201 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2201 mSG) {
		this._MSG = mSG;
	}
}
