/*
 * Message wrapper extending Mto whose only added field is an MSG9103 body, null until set.
 */
package com.talrelin.tips.mto.v10.mto9103;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9103 强制退出通知
 */
public class CFX9103 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9103 _MSG;

	public MSG9103 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9103 mSG) {
		this._MSG = mSG;
	}
}
