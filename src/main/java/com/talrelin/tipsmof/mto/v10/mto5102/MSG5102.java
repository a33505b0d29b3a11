/*
 * Top-level body of a 5102 message: one BatchHead5102 and an ordered list of Bill5102 entries that
 * only grows through addBill5102.
 */
package com.talrelin.tipsmof.mto.v10.mto5102;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG5102 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead5102 _BatchHead5102;
	private List<Bill5102> _Bill5102 = new ArrayList<Bill5102>();

	public BatchHead5102 getBatchHead5102() {
		return _BatchHead5102;
	}

	public void setBatchHead5102(BatchHead5102 batchHead5102) {
		this._BatchHead5102 = batchHead5102;
	}

	/**
	 * Appends without checks, so a null or the same bill added twice each become separate entries;
	 * callers must still handle the declared ValidationException.
	 */
	public void addBill5102(Bill5102 bill5102) throws ValidationException {
		this._Bill5102.add(bill5102);
	}

	public Bill5102[] getBill5102() {
		return this._Bill5102.toArray(new Bill5102[this._Bill5102.size()]);
	}

	public Bill5102 getBill5102(int index) {
		return this._Bill5102.get(index);
	}

	public int getBill5102Count() {
		return this._Bill5102.size();
	}
}
