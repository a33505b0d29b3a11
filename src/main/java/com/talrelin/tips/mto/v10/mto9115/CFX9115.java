/*
 * Holds one MSG9115 body on top of Mto, reached through getMSG and setMSG; null until set.
 */
package com.talrelin.tips.mto.v10.mto9115;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9115 三方协议应答
 */
public class CFX9115 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9115 _MSG;

	public MSG9115 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9115 mSG) {
		this._MSG = mSG;
	}
}
