/*
 * Extends EnumFieldHandler and reports BudgetType1.class from getFieldType, tying this handler to
 * BudgetType1.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.EnumFieldHandler;

public class BudgetType1Handler extends EnumFieldHandler {

	public Class getFieldType() {
		return BudgetType1.class;
	}
}
