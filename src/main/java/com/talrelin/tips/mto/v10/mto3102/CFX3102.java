/*
 * Top-level wrapper for message 3102: it extends Mto and carries one MSG3102 body, which is null
 * until set.
 */
package com.talrelin.tips.mto.v10.mto3102;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3102 批量扣税
 */
public class CFX3102 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3102 _MSG;

	public MSG3102 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3102 mSG) {
		this._MSG = mSG;
	}
}
