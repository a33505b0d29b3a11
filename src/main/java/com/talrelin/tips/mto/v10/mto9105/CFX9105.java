/*
 * Message wrapper extending Mto whose only added field is an MSG9105 body, null until set.
 */
package com.talrelin.tips.mto.v10.mto9105;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9105 自由格式
 */
public class CFX9105 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9105 _MSG;

	public MSG9105 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9105 mSG) {
		this._MSG = mSG;
	}
}
