/*
 * Wraps a code String as a PayMode; the private constructor leaves valueOf as the only factory.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class PayMode extends CodeType {

	private static final long serialVersionUID = 1L;

	private PayMode(String code) {
		super(code);
	}

	public static PayMode valueOf(String code) {
		return new PayMode(code);
	}
}
