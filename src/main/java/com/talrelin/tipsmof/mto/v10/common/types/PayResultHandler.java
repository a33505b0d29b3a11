/*
 * Extends EnumFieldHandler and reports PayResult.class from getFieldType, tying this handler to
 * PayResult.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.EnumFieldHandler;

public class PayResultHandler extends EnumFieldHandler {

	public Class getFieldType() {
		return PayResult.class;
	}
}
