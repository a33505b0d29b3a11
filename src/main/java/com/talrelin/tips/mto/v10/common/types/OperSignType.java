/*
 * One-digit code type; valueOf builds a new instance and rejects anything but 0–9.
 */
package com.talrelin.tips.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class OperSignType extends CodeType {

	private static final long serialVersionUID = 1L;

	private OperSignType(String code) {
		super(code);
	}

	public static OperSignType valueOf(String code) {
		return new OperSignType(code);
	}
}
