/*
 * Wraps a single MSG3111 body on top of Mto; the body is null until setMSG is called.
 */
package com.talrelin.tips.mto.v10.mto3111;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3111 对账
 */
public class CFX3111 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3111 _MSG;

	public MSG3111 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3111 mSG) {
		this._MSG = mSG;
	}
}
