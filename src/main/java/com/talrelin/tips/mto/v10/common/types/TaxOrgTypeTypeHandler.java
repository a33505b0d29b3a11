/*
 * Castor handler that makes EnumFieldHandler convert through TaxOrgTypeType.valueOf and toString.
 */
package com.talrelin.tips.mto.v10.common.types;

import com.talrelin.tips.mto.common.EnumFieldHandler;

public class TaxOrgTypeTypeHandler extends EnumFieldHandler {

	public Class getFieldType() {
		return TaxOrgTypeType.class;
	}
}
