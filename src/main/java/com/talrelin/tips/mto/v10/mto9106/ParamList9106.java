/*
 * One numbered parameter with a detail number, a description and a value, all stored as given.
 */
package com.talrelin.tips.mto.v10.mto9106;

import java.io.Serializable;

public class ParamList9106 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so it reads 0 until set. An unset number cannot be told apart from an
	 * explicit 0.
	 */
	private int _DetailNo;
	private String _Description;
	private String _ParamValue;

	public int getDetailNo() {
		return _DetailNo;
	}

	public void setDetailNo(int detailNo) {
		this._DetailNo = detailNo;
	}

	public String getDescription() {
		return _Description;
	}

	public void setDescription(String description) {
		this._Description = description;
	}

	public String getParamValue() {
		return _ParamValue;
	}

	public void setParamValue(String paramValue) {
		this._ParamValue = paramValue;
	}
}
