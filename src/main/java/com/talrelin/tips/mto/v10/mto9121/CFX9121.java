/*
 * Holds one MSG9121 body on top of Mto, reached through getMSG and setMSG; null until set.
 */
package com.talrelin.tips.mto.v10.mto9121;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9121 通用确认应答
 */
public class CFX9121 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9121 _MSG;

	public MSG9121 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9121 mSG) {
		this._MSG = mSG;
	}
}
