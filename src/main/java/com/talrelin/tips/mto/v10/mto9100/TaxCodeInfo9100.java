/*
 * Holds two header strings and an ordered list of TaxCodeInfo101 records. Records arrive one at a
 * time through the add method, or all at once through the array setter, which replaces the list.
 * Readers use the count, the indexed getter or a copied array.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class TaxCodeInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	private String _UpdateNum;
	/**
	 * Never null, so the count and the array copy both work before any record is added.
	 */
	private List<TaxCodeInfo101> _TaxCodeInfo101 = new ArrayList<TaxCodeInfo101>();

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

	public void addTaxCodeInfo101(TaxCodeInfo101 taxCodeInfo101) throws ValidationException {
		this._TaxCodeInfo101.add(taxCodeInfo101);
	}

	public TaxCodeInfo101[] getTaxCodeInfo101() {
		// Returns a new array on each call. Changing its slots does not alter the list, but the
		// records inside are the same objects.
		return this._TaxCodeInfo101.toArray(new TaxCodeInfo101[this._TaxCodeInfo101.size()]);
	}

	public TaxCodeInfo101 getTaxCodeInfo101(int index) {
		return this._TaxCodeInfo101.get(index);
	}

	public int getTaxCodeInfo101Count() {
		return this._TaxCodeInfo101.size();
	}

	public void setTaxCodeInfo101(TaxCodeInfo101[] taxCodeInfo101Array) {
		// Clearing first makes this a full replacement: a list of five given a two-element array
		// ends with exactly those two. A null array throws NullPointerException after the clear,
		// leaving the list empty. Null elements inside the array are added as they are.
		this._TaxCodeInfo101.clear();
		for (int i = 0; i < taxCodeInfo101Array.length; i++) {
			this._TaxCodeInfo101.add(taxCodeInfo101Array[i]);
		}
	}
}
