/*
 * Wraps one MSG3112 body on top of Mto; getMSG returns null until setMSG has been called.
 */
package com.talrelin.tips.mto.v10.mto3112;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3112 结束对帐
 */
public class CFX3112 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3112 _MSG;

	public MSG3112 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3112 mSG) {
		this._MSG = mSG;
	}
}
