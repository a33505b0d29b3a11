/*
 * Holds one MSG9122 body on top of Mto, reached through getMSG and setMSG; null until set.
 */
package com.talrelin.tips.mto.v10.mto9122;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9122 通用处理结果
 */
public class CFX9122 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9122 _MSG;

	public MSG9122 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9122 mSG) {
		this._MSG = mSG;
	}
}
