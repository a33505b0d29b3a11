/*
 * Serializable holder of one DelApply2123 object, read and replaced through a getter and setter;
 * it stays null until set.
 */
package com.talrelin.tips.mto.v10.mto2123;

import java.io.Serializable;

public class MSG2123 implements Serializable {

	private static final long serialVersionUID = 1L;

	private DelApply2123 _DelApply2123;

	public DelApply2123 getDelApply2123() {
		return _DelApply2123;
	}

	public void setDelApply2123(DelApply2123 delApply2123) {
		this._DelApply2123 = delApply2123;
	}
}
