/*
 * Code value held in VCResult fields; valueOf builds a new instance from any string, with no check
 * or caching.
 */
package com.talrelin.tipssoc.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class VCResult extends CodeType {

	private static final long serialVersionUID = 1L;

	private VCResult(String code) {
		super(code);
	}

	public static VCResult valueOf(String code) {
		return new VCResult(code);
	}
}
