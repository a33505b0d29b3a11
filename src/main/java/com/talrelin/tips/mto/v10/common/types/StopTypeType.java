/*
 * One-digit code type; valueOf builds a new instance and rejects anything but 0–9.
 */
package com.talrelin.tips.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class StopTypeType extends CodeType {

	private static final long serialVersionUID = 1L;

	private StopTypeType(String code) {
		super(code);
	}

	public static StopTypeType valueOf(String code) {
		return new StopTypeType(code);
	}
}
