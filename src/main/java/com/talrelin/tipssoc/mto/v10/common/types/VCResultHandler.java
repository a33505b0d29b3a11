/*
 * Tells the EnumFieldHandler base that its field type is VCResult.
 */
package com.talrelin.tipssoc.mto.v10.common.types;

import com.talrelin.tips.mto.common.EnumFieldHandler;

public class VCResultHandler extends EnumFieldHandler {

	public Class getFieldType() {
		return VCResult.class;
	}
}
