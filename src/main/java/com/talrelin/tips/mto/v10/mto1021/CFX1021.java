/*
 * Top-level 1021 message object extending Mto, carrying one MSG1021 body that is null until setMSG
 * runs.
 */
package com.talrelin.tips.mto.v10.mto1021;

import com.talrelin.tips.mto.common.Mto;

/**
 * 1021 冲正
 */
public class CFX1021 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG1021 _MSG;

	public MSG1021 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG1021 mSG) {
		this._MSG = mSG;
	}
}
