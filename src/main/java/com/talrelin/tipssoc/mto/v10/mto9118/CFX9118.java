/*
 * Root object of the 9118 message: an Mto that holds one MSG9118 body through its getter and
 * setter.
 */
package com.talrelin.tipssoc.mto.v10.mto9118;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9118 证明信息报文
 */
public class CFX9118 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9118 _MSG;

	public MSG9118 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9118 mSG) {
		this._MSG = mSG;
	}
}
