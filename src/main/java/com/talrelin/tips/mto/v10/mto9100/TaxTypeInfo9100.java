/*
 * Holds two header strings and an ordered list of TaxTypeCode108 records. The list is filled
 * either by repeated adds or by the array setter, which replaces the whole list. Readers see
 * insertion order through the count, the indexed getter and the copied array.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class TaxTypeInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	private String _UpdateNum;
	/**
	 * Empty from construction, never null.
	 */
	private List<TaxTypeCode108> _TaxTypeCode108 = new ArrayList<TaxTypeCode108>();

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

	public void addTaxTypeCode108(TaxTypeCode108 taxTypeCode108) throws ValidationException {
		this._TaxTypeCode108.add(taxTypeCode108);
	}

	public TaxTypeCode108[] getTaxTypeCode108() {
		// Returns a fresh array on each call. The element objects are shared with the list.
		return this._TaxTypeCode108.toArray(new TaxTypeCode108[this._TaxTypeCode108.size()]);
	}

	public TaxTypeCode108 getTaxTypeCode108(int index) {
		return this._TaxTypeCode108.get(index);
	}

	public int getTaxTypeCode108Count() {
		return this._TaxTypeCode108.size();
	}

	public void setTaxTypeCode108(TaxTypeCode108[] taxTypeCode108Array) {
		// Replaces the list by clearing it and then copying in array order. For example, [a, b]
		// applied to a list holding [x, y, z] gives [a, b]. A null array throws
		// NullPointerException after the clear, so the old contents are already gone.
		this._TaxTypeCode108.clear();
		for (int i = 0; i < taxTypeCode108Array.length; i++) {
			this._TaxTypeCode108.add(taxTypeCode108Array[i]);
		}
	}
}
