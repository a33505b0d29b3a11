/*
 * Holds one MSG9110 body on top of Mto; the body stays null until setMSG is called.
 */
package com.talrelin.tips.mto.v10.mto9110;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9110 报文
 */
public class CFX9110 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9110 _MSG;

	public MSG9110 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9110 mSG) {
		this._MSG = mSG;
	}
}
