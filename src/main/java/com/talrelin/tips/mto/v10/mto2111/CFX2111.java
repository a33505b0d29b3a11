/*
 * Top-level wrapper for message 2111: it extends Mto and carries one MSG2111 body, which is null
 * until set.
 */
package com.talrelin.tips.mto.v10.mto2111;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2111 对账回执
 */
public class CFX2111 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2111 _MSG;

	public MSG2111 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2111 mSG) {
		this._MSG = mSG;
	}
}
