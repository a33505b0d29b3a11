/*
 * Holds one MSG9114 body on top of Mto, reached through getMSG and setMSG; null until set.
 */
package com.talrelin.tips.mto.v10.mto9114;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9114 三方协议请求
 */
public class CFX9114 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9114 _MSG;

	public MSG9114 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9114 mSG) {
		this._MSG = mSG;
	}
}
