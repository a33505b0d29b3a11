/*
 * One-digit code type; every valueOf call returns a new instance, and instances holding the same
 * digit are equal.
 */
package com.talrelin.tips.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class BudgetLevelCodeType extends CodeType {

	private static final long serialVersionUID = 1L;

	private BudgetLevelCodeType(String code) {
		super(code);
	}

	public static BudgetLevelCodeType valueOf(String code) {
		return new BudgetLevelCodeType(code);
	}
}
