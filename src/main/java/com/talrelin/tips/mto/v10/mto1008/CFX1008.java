/*
 * Message object pairing the inherited header with an MSG1008 body that is stored as given,
 * without checks.
 */
package com.talrelin.tips.mto.v10.mto1008;

import com.talrelin.tips.mto.common.Mto;

/**
 * 1008 报文
 */
public class CFX1008 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG1008 _MSG;

	public MSG1008 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG1008 mSG) {
		this._MSG = mSG;
	}
}
