/*
 * Wraps a code String as a PayoutVouType1, with VALUE_0 as a ready constant for code "0".
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class PayoutVouType1 extends CodeType {

	private static final long serialVersionUID = 1L;

	public static final PayoutVouType1 VALUE_0 = new PayoutVouType1("0");

	private PayoutVouType1(String code) {
		super(code);
	}

	/**
	 * Builds a new object on each call, so valueOf("0") == VALUE_0 is false.
	 */
	public static PayoutVouType1 valueOf(String code) {
		return new PayoutVouType1(code);
	}
}
