/*
 * Places one MSG5103 inside an Mto subclass; the field stays null until setMSG assigns it.
 */
package com.talrelin.tipsmof.mto.v10.mto5103;

import com.talrelin.tips.mto.common.Mto;

/**
 * 5103 财政资金报文
 */
public class CFX5103 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG5103 _MSG;

	public MSG5103 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG5103 mSG) {
		this._MSG = mSG;
	}
}
