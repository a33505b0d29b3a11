/*
 * Root object of the 9117 message: an Mto that holds a single MSG9117 body through its getter and
 * setter.
 */
package com.talrelin.tipssoc.mto.v10.mto9117;

import com.talrelin.tips.mto.common.Mto;

/**
 * 9117 应答查询报文
 */
public class CFX9117 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG9117 _MSG;

	public MSG9117 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG9117 mSG) {
		this._MSG = mSG;
	}
}
