/*
 * Pairs two header strings with an ordered list of ReturnReasonCodeInfo106 entries that only
 * grows. Callers read the list through the count, the indexed getter or a copied array. No method
 * here replaces or clears it.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class ReturnReasonCodeInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	private String _UpdateNum;
	/**
	 * Initialised to an empty list, so counting or copying works before the first add.
	 */
	private List<ReturnReasonCodeInfo106> _ReturnReasonCodeInfo106 = new ArrayList<ReturnReasonCodeInfo106>();

	public String getDataType() {
		return _DataType;
	}

	public void setDataType(String dataType) {
		this._DataType = dataType;
	}

	public String getUpdateNum() {
		return _UpdateNum;
	}

	public void setUpdateNum(String updateNum) {
		this._UpdateNum = updateNum;
	}

	public void addReturnReasonCodeInfo106(ReturnReasonCodeInfo106 returnReasonCodeInfo106) throws ValidationException {
		// Keeps insertion order and accepts null or repeated entries.
		this._ReturnReasonCodeInfo106.add(returnReasonCodeInfo106);
	}

	public ReturnReasonCodeInfo106[] getReturnReasonCodeInfo106() {
		// Builds a fresh array on each call. For three entries it returns a length-3 array in add
		// order, and writes to that array do not reach the list.
		return this._ReturnReasonCodeInfo106.toArray(new ReturnReasonCodeInfo106[this._ReturnReasonCodeInfo106.size()]);
	}

	public ReturnReasonCodeInfo106 getReturnReasonCodeInfo106(int index) {
		// Valid indexes run from 0 to the count minus 1. Any other index throws
		// IndexOutOfBoundsException.
		return this._ReturnReasonCodeInfo106.get(index);
	}

	public int getReturnReasonCodeInfo106Count() {
		return this._ReturnReasonCodeInfo106.size();
	}
}
