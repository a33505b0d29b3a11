/*
 * Wraps a code String as a PayResult. The private constructor leaves valueOf as the only way to
 * build one.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class PayResult extends CodeType {

	private static final long serialVersionUID = 1L;

	private PayResult(String code) {
		super(code);
	}

	public static PayResult valueOf(String code) {
		return new PayResult(code);
	}
}
