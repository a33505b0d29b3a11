/*
 * Top-level 2001 message object extending Mto, carrying one MSG2001 body that is null until setMSG
 * runs.
 */
package com.talrelin.tips.mto.v10.mto2001;

import com.talrelin.tips.mto.common.Mto;

/**
 * 2001 实时扣税回执
 */
public class CFX2001 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG2001 _MSG;

	public MSG2001 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG2001 mSG) {
		this._MSG = mSG;
	}
}
