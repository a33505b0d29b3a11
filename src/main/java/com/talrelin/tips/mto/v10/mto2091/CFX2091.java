/*
 * Top-level wrapper for message 2091: it extends Mto and carries one MSG2091 body, which stays
 * null until setMSG is called.
 */
package com.talrelin.tips.mto.v10.mto2091;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2091 银行端缴款查询
 */
public class CFX2091 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2091 _MSG;

	public MSG2091 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2091 mSG) {
		this._MSG = mSG;
	}
}
