/*
 * Body of the 1123 message held by CFX1123, wrapping one DelApply1123 reference that stays null
 * until setDelApply1123 runs.
 */
package com.talrelin.tips.mto.v10.mto1123;

import java.io.Serializable;

public class MSG1123 implements Serializable {

	private static final long serialVersionUID = 1L;

	private DelApply1123 _DelApply1123;

	public DelApply1123 getDelApply1123() {
		return _DelApply1123;
	}

	public void setDelApply1123(DelApply1123 delApply1123) {
		this._DelApply1123 = delApply1123;
	}
}
