/*
 * Groups one BatchHead2200 with an ordered list of Bill2200 records. The add, array, index, count
 * and whole-array setter methods all share that one list.
 */
package com.talrelin.tipsmof.mto.v10.mto2200;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG2200 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead2200 _BatchHead2200;
	private List<Bill2200> _Bill2200 = new ArrayList<Bill2200>();

	public BatchHead2200 getBatchHead2200() {
		return _BatchHead2200;
	}

	public void setBatchHead2200(BatchHead2200 batchHead2200) {
		this._BatchHead2200 = batchHead2200;
	}

	public void addBill2200(Bill2200 bill2200) throws ValidationException {
		this._Bill2200.add(bill2200);
	}

	public Bill2200[] getBill2200() {
		// Copies into a new array of exact size, so callers cannot change the list through it.
		return this._Bill2200.toArray(new Bill2200[this._Bill2200.size()]);
	}

	public Bill2200 getBill2200(int index) {
		return this._Bill2200.get(index);
	}

	public int getBill2200Count() {
		return this._Bill2200.size();
	}

	public void setBill2200(Bill2200[] bill2200Array) {
		// Clearing comes first, so a null array leaves the list empty before Arrays.asList throws
		// NullPointerException.
		this._Bill2200.clear();
		this._Bill2200.addAll(Arrays.asList(bill2200Array));
	}
}
