/*
 * Holds only an ordered list of ParamTypeList9106 groups. The list is filled by adds or replaced
 * from an array, and read through the count, the indexed getter or an array copy.
 */
package com.talrelin.tips.mto.v10.mto9106;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class Param9106 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Empty from construction, so a freshly built MSG9106 reports a count of 0 here.
	 */
	private List<ParamTypeList9106> _ParamTypeList9106 = new ArrayList<ParamTypeList9106>();

	public void addParamTypeList9106(ParamTypeList9106 paramTypeList9106) throws ValidationException {
		this._ParamTypeList9106.add(paramTypeList9106);
	}

	public ParamTypeList9106[] getParamTypeList9106() {
		// Returns a new array on each call. The groups inside are shared with the list.
		return this._ParamTypeList9106.toArray(new ParamTypeList9106[this._ParamTypeList9106.size()]);
	}

	public ParamTypeList9106 getParamTypeList9106(int index) {
		return this._ParamTypeList9106.get(index);
	}

	public int getParamTypeList9106Count() {
		return this._ParamTypeList9106.size();
	}

	public void setParamTypeList9106(ParamTypeList9106[] paramTypeList9106Array) {
		// Clears and then copies, so the result mirrors the array exactly. A null array throws
		// NullPointerException after the list is already empty.
		this._ParamTypeList9106.clear();
		for (int i = 0; i < paramTypeList9106Array.length; i++) {
			this._ParamTypeList9106.add(paramTypeList9106Array[i]);
		}
	}
}
