/*
 * One parameter group: a type number, a description, and an ordered list of ParamList9106 entries.
 * The list only grows, since no method here replaces or removes entries.
 */
package com.talrelin.tips.mto.v10.mto9106;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class ParamTypeList9106 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _ParamTypeNo;
	private String _Description;
	/**
	 * Empty from construction, never null.
	 */
	private List<ParamList9106> _ParamList9106 = new ArrayList<ParamList9106>();

	public String getParamTypeNo() {
		return _ParamTypeNo;
	}

	public void setParamTypeNo(String paramTypeNo) {
		this._ParamTypeNo = paramTypeNo;
	}

	public String getDescription() {
		return _Description;
	}

	public void setDescription(String description) {
		this._Description = description;
	}

	public void addParamList9106(ParamList9106 paramList9106) throws ValidationException {
		// Keeps add order. Duplicates and null are accepted.
		this._ParamList9106.add(paramList9106);
	}

	public ParamList9106[] getParamList9106() {
		return this._ParamList9106.toArray(new ParamList9106[this._ParamList9106.size()]);
	}

	public ParamList9106 getParamList9106(int index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to the count minus 1.
		return this._ParamList9106.get(index);
	}

	public int getParamList9106Count() {
		return this._ParamList9106.size();
	}
}
