/*
 * Holds one MSG9120 body on top of Mto, reached through getMSG and setMSG; null until set.
 */
package com.talrelin.tips.mto.v10.mto9120;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9120 通用应答
 */
public class CFX9120 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9120 _MSG;

	public MSG9120 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9120 mSG) {
		this._MSG = mSG;
	}
}
