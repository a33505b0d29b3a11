/*
 * Mto subclass carrying one MSG9100 body through getMSG and setMSG; the body stays null until set.
 */
package com.talrelin.tips.mto.v10.mto9100;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9100 公共信息下发
 */
public class CFX9100 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9100 _MSG;

	public MSG9100 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9100 mSG) {
		this._MSG = mSG;
	}
}
