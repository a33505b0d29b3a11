/*
 * Wraps a code String as a TrimSign. The private constructor leaves valueOf as the only way to
 * build one.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class TrimSign extends CodeType {

	private static final long serialVersionUID = 1L;

	private TrimSign(String code) {
		super(code);
	}

	public static TrimSign valueOf(String code) {
		return new TrimSign(code);
	}
}
