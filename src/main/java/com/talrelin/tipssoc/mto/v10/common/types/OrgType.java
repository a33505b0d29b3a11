/*
 * Code value for an organisation type; valueOf wraps any string in a new instance, with no lookup
 * or caching.
 */
package com.talrelin.tipssoc.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class OrgType extends CodeType {

	private static final long serialVersionUID = 1L;

	private OrgType(String code) {
		super(code);
	}

	public static OrgType valueOf(String code) {
		return new OrgType(code);
	}
}
