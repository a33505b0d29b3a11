/*
 * Holds one MSG9112 body on top of Mto, reached through getMSG and setMSG; null until set.
 */
package com.talrelin.tips.mto.v10.mto9112;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9112 对账信息重发请求
 */
public class CFX9112 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9112 _MSG;

	public MSG9112 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9112 mSG) {
		this._MSG = mSG;
	}
}
