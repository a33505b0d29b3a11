/*
 * Wraps one MSG9003 body on top of Mto; getMSG yields null until setMSG stores a body.
 */
package com.talrelin.tips.mto.v10.mto9003;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9003 交易状态查询
 */
public class CFX9003 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9003 _MSG;

	public MSG9003 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9003 mSG) {
		this._MSG = mSG;
	}
}
