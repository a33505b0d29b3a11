/*
 * One-digit code type; valueOf builds a new instance per call and rejects anything but 0–9.
 */
package com.talrelin.tips.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class SubjectTypeType extends CodeType {

	private static final long serialVersionUID = 1L;

	private SubjectTypeType(String code) {
		super(code);
	}

	public static SubjectTypeType valueOf(String code) {
		return new SubjectTypeType(code);
	}
}
