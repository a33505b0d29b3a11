/*
 * Groups one Head2202 with an ordered Bill2202 list, filled by addBill2202 or replaced as a whole
 * by setBill2202.
 */
package com.talrelin.tipsmof.mto.v10.mto2202;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG2202 implements Serializable {

	private static final long serialVersionUID = 1L;

	private Head2202 _Head2202;
	private List<Bill2202> _Bill2202 = new ArrayList<Bill2202>();

	public Head2202 getHead2202() {
		return _Head2202;
	}

	public void setHead2202(Head2202 head2202) {
		this._Head2202 = head2202;
	}

	/**
	 * Appends without checking for null or duplicates, and does not update the header's count or
	 * total.
	 */
	public void addBill2202(Bill2202 bill2202) throws ValidationException {
		this._Bill2202.add(bill2202);
	}

	public Bill2202[] getBill2202() {
		return this._Bill2202.toArray(new Bill2202[this._Bill2202.size()]);
	}

	public Bill2202 getBill2202(int index) {
		return this._Bill2202.get(index);
	}

	public int getBill2202Count() {
		return this._Bill2202.size();
	}

	/**
	 * Empties the list, then copies the array's elements in order, so later changes to the array
	 * do not reach the list. A null array throws NullPointerException after the list has already
	 * been cleared.
	 */
	public void setBill2202(Bill2202[] bill2202Array) {
		this._Bill2202.clear();
		this._Bill2202.addAll(Arrays.asList(bill2202Array));
	}
}
