/*
 * Holds one MSG2200 body on top of Mto, reached through getMSG and setMSG; null until set.
 */
package com.talrelin.tipsmof.mto.v10.mto2200;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2200 财政资金执行报文
 */
public class CFX2200 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2200 _MSG;

	public MSG2200 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2200 mSG) {
		this._MSG = mSG;
	}
}
