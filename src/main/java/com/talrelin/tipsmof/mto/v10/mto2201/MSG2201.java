/*
 * Groups one BatchHead2201 with an ordered Bill2201 list, filled one at a time by addBill2201 or
 * replaced as a whole by setBill2201.
 */
package com.talrelin.tipsmof.mto.v10.mto2201;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG2201 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead2201 _BatchHead2201;
	private List<Bill2201> _Bill2201 = new ArrayList<Bill2201>();

	public BatchHead2201 getBatchHead2201() {
		return _BatchHead2201;
	}

	public void setBatchHead2201(BatchHead2201 batchHead2201) {
		this._BatchHead2201 = batchHead2201;
	}

	public void addBill2201(Bill2201 bill2201) throws ValidationException {
		this._Bill2201.add(bill2201);
	}

	public Bill2201[] getBill2201() {
		return this._Bill2201.toArray(new Bill2201[this._Bill2201.size()]);
	}

	public Bill2201 getBill2201(int index) {
		return this._Bill2201.get(index);
	}

	public int getBill2201Count() {
		return this._Bill2201.size();
	}

	/**
	 * Clears first and then copies the array's elements in order, so 3 old bills replaced by a
	 * 2-element array leave a count of 2. A null array throws NullPointerException after the
	 * clear, which leaves the list empty.
	 */
	public void setBill2201(Bill2201[] bill2201Array) {
		this._Bill2201.clear();
		this._Bill2201.addAll(Arrays.asList(bill2201Array));
	}
}
