/*
 * Groups one BatchHead3143 with an ordered Bill3143 list that can only be appended to, since this
 * class has no setter that replaces the list.
 */
package com.talrelin.tipsmof.mto.v10.mto3143;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG3143 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead3143 _BatchHead3143;
	private List<Bill3143> _Bill3143 = new ArrayList<Bill3143>();

	public BatchHead3143 getBatchHead3143() {
		return _BatchHead3143;
	}

	public void setBatchHead3143(BatchHead3143 batchHead3143) {
		this._BatchHead3143 = batchHead3143;
	}

	/**
	 * Appends without null or duplicate checks and leaves the header's AllNum and AllAmt
	 * untouched.
	 */
	public void addBill3143(Bill3143 bill3143) throws ValidationException {
		this._Bill3143.add(bill3143);
	}

	/**
	 * Returns a new array of the current size, empty when no bill was added.
	 */
	public Bill3143[] getBill3143() {
		return this._Bill3143.toArray(new Bill3143[this._Bill3143.size()]);
	}

	/**
	 * Throws IndexOutOfBoundsException outside 0 to getBill3143Count() - 1.
	 */
	public Bill3143 getBill3143(int index) {
		return this._Bill3143.get(index);
	}

	public int getBill3143Count() {
		return this._Bill3143.size();
	}
}
