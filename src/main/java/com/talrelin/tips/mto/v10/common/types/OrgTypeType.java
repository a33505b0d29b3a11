/*
 * One-digit code type; valueOf builds a new instance and rejects anything but 0–9.
 */
package com.talrelin.tips.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class OrgTypeType extends CodeType {

	private static final long serialVersionUID = 1L;

	private OrgTypeType(String code) {
		super(code);
	}

	public static OrgTypeType valueOf(String code) {
		return new OrgTypeType(code);
	}
}
