/*
 * Root object of the 5112 request: an Mto that holds its single MSG5112 body as a plain property.
 */
package com.talrelin.tipsmof.mto.v10.mto5112;

import com.talrelin.tips.mto.common.Mto;

/**
 * 5112 代发财政性款项请求
 */
public class CFX5112 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG5112 _MSG;

	public MSG5112 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG5112 mSG) {
		this._MSG = mSG;
	}
}
