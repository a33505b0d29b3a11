/*
 * Places one MSG3113 body on top of Mto; the body stays null until setMSG supplies it.
 */
package com.talrelin.tips.mto.v10.mto3113;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3113 银行端业务核对通知
 */
public class CFX3113 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3113 _MSG;

	public MSG3113 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3113 mSG) {
		this._MSG = mSG;
	}
}
