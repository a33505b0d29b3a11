/*
 * Message wrapper extending Mto whose only added field is an MSG9102 body, null until set.
 */
package com.talrelin.tips.mto.v10.mto9102;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9102 故障通知
 */
public class CFX9102 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9102 _MSG;

	public MSG9102 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9102 mSG) {
		this._MSG = mSG;
	}
}
