/*
 * Holds two header strings and an ordered list of TreCodeInfo104 records. The list is filled by
 * single adds or replaced in one call from an array. Readers use the count, the indexed getter or
 * an array copy, all backed by the same list.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class TreCodeInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	private String _UpdateNum;
	/**
	 * Empty from construction, so the count starts at 0 and the array getter returns length 0.
	 */
	private List<TreCodeInfo104> _TreCodeInfo104 = new ArrayList<TreCodeInfo104>();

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

	public void addTreCodeInfo104(TreCodeInfo104 treCodeInfo104) throws ValidationException {
		this._TreCodeInfo104.add(treCodeInfo104);
	}

	public TreCodeInfo104[] getTreCodeInfo104() {
		// Returns a new array on each call. Writing to it leaves the list unchanged, but the
		// records are shared objects.
		return this._TreCodeInfo104.toArray(new TreCodeInfo104[this._TreCodeInfo104.size()]);
	}

	public TreCodeInfo104 getTreCodeInfo104(int index) {
		// Throws IndexOutOfBoundsException for an index below 0 or at or above the count.
		return this._TreCodeInfo104.get(index);
	}

	public int getTreCodeInfo104Count() {
		return this._TreCodeInfo104.size();
	}

	public void setTreCodeInfo104(TreCodeInfo104[] treCodeInfo104Array) {
		// Replaces rather than appends: after the clear, the list holds exactly the array's
		// elements in order, including any nulls. A null array throws NullPointerException with
		// the list already emptied.
		this._TreCodeInfo104.clear();
		for (int i = 0; i < treCodeInfo104Array.length; i++) {
			this._TreCodeInfo104.add(treCodeInfo104Array[i]);
		}
	}
}
