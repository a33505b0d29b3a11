/*
 * Wraps a code String as an AcctProp. The private constructor leaves valueOf as the only way to
 * build one.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class AcctProp extends CodeType {

	private static final long serialVersionUID = 1L;

	private AcctProp(String code) {
		super(code);
	}

	public static AcctProp valueOf(String code) {
		return new AcctProp(code);
	}
}
