/*
 * Message wrapper extending Mto whose only added field is an MSG9104 body, null until set.
 */
package com.talrelin.tips.mto.v10.mto9104;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9104 停运启运通知
 */
public class CFX9104 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9104 _MSG;

	public MSG9104 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9104 mSG) {
		this._MSG = mSG;
	}
}
