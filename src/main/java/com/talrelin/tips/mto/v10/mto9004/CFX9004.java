/*
 * Wraps one MSG9004 body on top of Mto; the body remains null until setMSG is called.
 */
package com.talrelin.tips.mto.v10.mto9004;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9004 交易状态查询应答
 */
public class CFX9004 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9004 _MSG;

	public MSG9004 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9004 mSG) {
		this._MSG = mSG;
	}
}
