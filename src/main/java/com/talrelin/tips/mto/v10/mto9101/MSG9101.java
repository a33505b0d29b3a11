/*
 * Body holding one ChangeState9101 element.
 */
package com.talrelin.tips.mto.v10.mto9101;

import java.io.Serializable;

public class MSG9101 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts null, unlike MSG9106, which creates its child up front, so readers must check for
	 * null before use.
	 */
	private ChangeState9101 _ChangeState9101;

	public ChangeState9101 getChangeState9101() {
		return _ChangeState9101;
	}

	public void setChangeState9101(ChangeState9101 changeState9101) {
		this._ChangeState9101 = changeState9101;
	}
}
