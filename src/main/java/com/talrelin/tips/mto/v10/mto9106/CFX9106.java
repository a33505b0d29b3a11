/*
 * Message wrapper extending Mto whose only added field is an MSG9106 body, null until set.
 */
package com.talrelin.tips.mto.v10.mto9106;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9106 运行参数通知
 */
public class CFX9106 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9106 _MSG;

	public MSG9106 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9106 mSG) {
		this._MSG = mSG;
	}
}
