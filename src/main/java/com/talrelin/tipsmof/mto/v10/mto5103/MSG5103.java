/*
 * Top-level body of a 5103 message, pairing one BatchHead5103 with an ordered list of Bill5103
 * entries that callers append to and read back.
 */
package com.talrelin.tipsmof.mto.v10.mto5103;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG5103 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead5103 _BatchHead5103;
	private List<Bill5103> _Bill5103 = new ArrayList<Bill5103>();

	public BatchHead5103 getBatchHead5103() {
		return _BatchHead5103;
	}

	public void setBatchHead5103(BatchHead5103 batchHead5103) {
		this._BatchHead5103 = batchHead5103;
	}

	public void addBill5103(Bill5103 bill5103) throws ValidationException {
		this._Bill5103.add(bill5103);
	}

	/**
	 * Copies into a new array sized to the list; with no bills it returns an empty array rather
	 * than null.
	 */
	public Bill5103[] getBill5103() {
		return this._Bill5103.toArray(new Bill5103[this._Bill5103.size()]);
	}

	public Bill5103 getBill5103(int index) {
		return this._Bill5103.get(index);
	}

	public int getBill5103Count() {
		return this._Bill5103.size();
	}
}
