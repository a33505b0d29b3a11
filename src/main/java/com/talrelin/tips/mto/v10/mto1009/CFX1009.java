/*
 * Top-level 1009 message object: it extends Mto and carries a single MSG1009 body, which is null
 * until setMSG runs.
 */
package com.talrelin.tips.mto.v10.mto1009;

import com.talrelin.tips.mto.common.Mto;

/**
 * 1009 报文
 */
public class CFX1009 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG1009 _MSG;

	public MSG1009 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG1009 mSG) {
		this._MSG = mSG;
	}
}
