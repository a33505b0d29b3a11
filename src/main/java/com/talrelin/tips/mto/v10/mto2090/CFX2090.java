/*
 * Top-level 2090 message object extending Mto, carrying one MSG2090 body that is null until setMSG
 * runs.
 */
package com.talrelin.tips.mto.v10.mto2090;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2090 银行端缴款
 */
public class CFX2090 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2090 _MSG;

	public MSG2090 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2090 mSG) {
		this._MSG = mSG;
	}
}
