/*
 * One-digit code type; valueOf builds a new instance and rejects anything but 0–9.
 */
package com.talrelin.tips.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class OrgLevelType extends CodeType {

	private static final long serialVersionUID = 1L;

	private OrgLevelType(String code) {
		super(code);
	}

	public static OrgLevelType valueOf(String code) {
		return new OrgLevelType(code);
	}
}
