/*
 * Pairs two header strings with an ordered list of TaxSubjectCode109 records. The list can be
 * appended to one record at a time or replaced wholesale from an array. The count, the indexed
 * getter and the array copy all read the same list, so they agree after any mix of calls.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class TaxSubjectInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	private String _UpdateNum;
	/**
	 * Starts as an empty list, so the count is 0 and the array getter returns length 0 until
	 * something is added.
	 */
	private List<TaxSubjectCode109> _TaxSubjectCode109 = new ArrayList<TaxSubjectCode109>();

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

	public void addTaxSubjectCode109(TaxSubjectCode109 taxSubjectCode109) throws ValidationException {
		this._TaxSubjectCode109.add(taxSubjectCode109);
	}

	public TaxSubjectCode109[] getTaxSubjectCode109() {
		return this._TaxSubjectCode109.toArray(new TaxSubjectCode109[this._TaxSubjectCode109.size()]);
	}

	public TaxSubjectCode109 getTaxSubjectCode109(int index) {
		// Throws IndexOutOfBoundsException for a negative index or one not below the count.
		return this._TaxSubjectCode109.get(index);
	}

	public int getTaxSubjectCode109Count() {
		return this._TaxSubjectCode109.size();
	}

	public void setTaxSubjectCode109(TaxSubjectCode109[] taxSubjectCode109Array) {
		// Clears before copying, so the call replaces rather than merges: three existing entries
		// and a one-element array leave one entry. Passing null throws NullPointerException only
		// after the clear, so the list is left empty.
		this._TaxSubjectCode109.clear();
		for (int i = 0; i < taxSubjectCode109Array.length; i++) {
			this._TaxSubjectCode109.add(taxSubjectCode109Array[i]);
		}
	}
}
