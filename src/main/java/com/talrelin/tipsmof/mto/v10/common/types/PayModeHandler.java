/*
 * Extends EnumFieldHandler and reports PayMode.class from getFieldType, tying this handler to
 * PayMode.
 */
package com.talrelin.tipsmof.mto.v10.common.types;

import com.talrelin.tips.mto.common.EnumFieldHandler;

public class PayModeHandler extends EnumFieldHandler {

	public Class getFieldType() {
		return PayMode.class;
	}
}
