/*
 * Immutable base for one-digit code values. Subclasses pass a code that must be a single character
 * 0–9. Equality requires the same concrete class and the same code.
 */
package com.talrelin.tips.mto.common;

import java.io.Serializable;

/**
 * 报文中枚举类型的公共基类：取值为一位代码（如"0"、"1"），toString()给出代码本身，
 * 各子类的valueOf(String)由代码构造。
 */
public abstract class CodeType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String code;

	protected CodeType(String code) {
		// matches needs the whole string to be one digit, so "10", " 1" and "" all throw.
		// getClass() names the concrete subclass in the message.
		if (code == null || !code.matches("[0-9]")) {
			throw new IllegalArgumentException(getClass().getSimpleName() + "的取值不合法：" + code);
		}
		this.code = code;
	}

	public String toString() {
		return code;
	}

	public boolean equals(Object obj) {
		// Two different subclasses holding the same code are not equal.
		return obj != null && obj.getClass() == getClass() && code.equals(obj.toString());
	}

	public int hashCode() {
		return code.hashCode();
	}
}
