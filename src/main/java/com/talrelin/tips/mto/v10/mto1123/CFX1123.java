/*
 * Top-level 1123 message object extending Mto, holding one MSG1123 body that is null until setMSG
 * runs.
 */
package com.talrelin.tips.mto.v10.mto1123;

import com.talrelin.tips.mto.common.Mto;

/**
 * 1123 止付
 */
public class CFX1123 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG1123 _MSG;

	public MSG1123 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG1123 mSG) {
		this._MSG = mSG;
	}
}
