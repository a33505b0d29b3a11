/*
 * Top-level wrapper for message 2108: it extends Mto and carries one MSG2108 body, which is null
 * until set.
 */
package com.talrelin.tips.mto.v10.mto2108;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2108 银行端缴款回执
 */
public class CFX2108 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2108 _MSG;

	public MSG2108 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2108 mSG) {
		this._MSG = mSG;
	}
}
