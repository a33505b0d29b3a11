/*
 * Wraps a code String as a PayState. The private constructor leaves valueOf as the only way to
 * build one.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class PayState extends CodeType {

	private static final long serialVersionUID = 1L;

	private PayState(String code) {
		super(code);
	}

	public static PayState valueOf(String code) {
		return new PayState(code);
	}
}
