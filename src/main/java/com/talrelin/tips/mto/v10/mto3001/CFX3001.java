/*
 * Top-level wrapper for message 3001: it extends Mto and carries one MSG3001 body, which is null
 * until set.
 */
package com.talrelin.tips.mto.v10.mto3001;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3001 实时扣税
 */
public class CFX3001 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3001 _MSG;

	public MSG3001 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3001 mSG) {
		this._MSG = mSG;
	}
}
