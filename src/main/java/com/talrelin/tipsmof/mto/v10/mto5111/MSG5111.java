/*
 * Top-level body of a 5111 message: one BatchHead5111 plus an ordered list of Bill5111 entries
 * that only grows through addBill5111.
 */
package com.talrelin.tipsmof.mto.v10.mto5111;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG5111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead5111 _BatchHead5111;
	/**
	 * Starts empty and is never reassigned, so bills stay in the order added.
	 */
	private List<Bill5111> _Bill5111 = new ArrayList<Bill5111>();

	public BatchHead5111 getBatchHead5111() {
		return _BatchHead5111;
	}

	public void setBatchHead5111(BatchHead5111 batchHead5111) {
		this._BatchHead5111 = batchHead5111;
	}

	public void addBill5111(Bill5111 bill5111) throws ValidationException {
		this._Bill5111.add(bill5111);
	}

	public Bill5111[] getBill5111() {
		return this._Bill5111.toArray(new Bill5111[this._Bill5111.size()]);
	}

	/**
	 * Positions are 0-based in insertion order; the first bill added is index 0, and an index
	 * equal to getBill5111Count() throws IndexOutOfBoundsException.
	 */
	public Bill5111 getBill5111(int index) {
		return this._Bill5111.get(index);
	}

	public int getBill5111Count() {
		return this._Bill5111.size();
	}
}
