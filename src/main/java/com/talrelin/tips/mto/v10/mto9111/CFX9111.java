/*
 * Holds one MSG9111 body on top of Mto; the body stays null until setMSG is called.
 */
package com.talrelin.tips.mto.v10.mto9111;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9111 报文
 */
public class CFX9111 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9111 _MSG;

	public MSG9111 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9111 mSG) {
		this._MSG = mSG;
	}
}
