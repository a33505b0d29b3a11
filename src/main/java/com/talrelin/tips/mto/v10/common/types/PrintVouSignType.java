/*
 * One-digit code type; valueOf builds a new instance per call and rejects anything but 0–9.
 */
package com.talrelin.tips.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class PrintVouSignType extends CodeType {

	private static final long serialVersionUID = 1L;

	private PrintVouSignType(String code) {
		super(code);
	}

	public static PrintVouSignType valueOf(String code) {
		return new PrintVouSignType(code);
	}
}
