/*
 * Wraps a code String as a BdgAdmType. The private constructor leaves valueOf as the only way to
 * build one.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class BdgAdmType extends CodeType {

	private static final long serialVersionUID = 1L;

	private BdgAdmType(String code) {
		super(code);
	}

	public static BdgAdmType valueOf(String code) {
		return new BdgAdmType(code);
	}
}
