/*
 * Subclass of Mto that carries one MSG3136 payload, which stays null until setMSG is called.
 */
package com.talrelin.tipsmof.mto.v10.mto3136;

import com.talrelin.tips.mto.common.Mto;

/**
 * 3136 代发财政性款项回执
 */
public class CFX3136 extends Mto {

	private static final long serialVersionUID = 1L;

	private MSG3136 _MSG;

	public MSG3136 getMSG() {
		return _MSG;
	}

	public void setMSG(MSG3136 mSG) {
		this._MSG = mSG;
	}
}
