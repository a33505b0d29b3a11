/*
 * Extends EnumFieldHandler and reports PayoutVouType1.class from getFieldType, tying this handler
 * to PayoutVouType1.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.EnumFieldHandler;

public class PayoutVouType1Handler extends EnumFieldHandler {

	public Class getFieldType() {
		return PayoutVouType1.class;
	}
}
