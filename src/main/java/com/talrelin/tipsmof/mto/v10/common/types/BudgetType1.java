/*
 * Wraps a code String as a BudgetType1, with VALUE_1 as a ready constant for code "1".
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class BudgetType1 extends CodeType {

	private static final long serialVersionUID = 1L;

	public static final BudgetType1 VALUE_1 = new BudgetType1("1");

	private BudgetType1(String code) {
		super(code);
	}

	/**
	 * Builds a new object on each call, so valueOf("1") == VALUE_1 is false.
	 */
	public static BudgetType1 valueOf(String code) {
		return new BudgetType1(code);
	}
}
