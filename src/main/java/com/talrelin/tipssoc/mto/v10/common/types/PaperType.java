/*
 * Code value for a paper type; valueOf builds a new instance from any string, with no check or
 * caching.
 */
package com.talrelin.tipssoc.mto.v10.common.types;

import com.talrelin.tips.mto.common.CodeType;

public class PaperType extends CodeType {

	private static final long serialVersionUID = 1L;

	private PaperType(String code) {
		super(code);
	}

	public static PaperType valueOf(String code) {
		return new PaperType(code);
	}
}
