/*
 * Top-level wrapper for message 2102: it extends Mto and carries one MSG2102 body, which is null
 * until set.
 */
package com.talrelin.tips.mto.v10.mto2102;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2102 批量扣税回执
 */
public class CFX2102 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2102 _MSG;

	public MSG2102 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2102 mSG) {
		this._MSG = mSG;
	}
}
