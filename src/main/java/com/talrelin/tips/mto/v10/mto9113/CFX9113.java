/*
 * Holds one MSG9113 body on top of Mto; the body stays null until setMSG is called.
 */
package com.talrelin.tips.mto.v10.mto9113;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9113 报文
 */
public class CFX9113 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9113 _MSG;

	public MSG9113 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9113 mSG) {
		this._MSG = mSG;
	}
}
