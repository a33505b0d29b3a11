/*
 * Top-level wrapper for message 2123: it extends Mto and carries one MSG2123 body, which is null
 * until set.
 */
package com.talrelin.tips.mto.v10.mto2123;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2123 止付回执
 */
public class CFX2123 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2123 _MSG;

	public MSG2123 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2123 mSG) {
		this._MSG = mSG;
	}
}
