/*
 * Message wrapper that extends Mto and carries a single MSG9101 body, which is null until setMSG
 * is called.
 */
package com.talrelin.tips.mto.v10.mto9101;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9101 日切通知
 */
public class CFX9101 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9101 _MSG;

	public MSG9101 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9101 mSG) {
		this._MSG = mSG;
	}
}
