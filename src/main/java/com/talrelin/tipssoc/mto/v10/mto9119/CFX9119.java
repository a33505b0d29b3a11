/*
 * Root object of the 9119 reply: an Mto that holds one MSG9119 body through its getter and setter.
 */
package com.talrelin.tipssoc.mto.v10.mto9119;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9119 证明信息回执
 */
public class CFX9119 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9119 _MSG;

	public MSG9119 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9119 mSG) {
		this._MSG = mSG;
	}
}
