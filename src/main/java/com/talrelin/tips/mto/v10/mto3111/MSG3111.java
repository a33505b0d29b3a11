/*
 * Holds one BatchHead3111 and an ordered list of BankCompare3111 rows, which are added one at a
 * time or replaced in bulk from an array.
 */
package com.talrelin.tips.mto.v10.mto3111;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG3111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead3111 _BatchHead3111;
	/**
	 * Starts as an empty ArrayList, so the count is 0 and the array getter returns a zero-length
	 * array until rows are added.
	 */
	private List<BankCompare3111> _BankCompare3111 = new ArrayList<BankCompare3111>();

	public BatchHead3111 getBatchHead3111() {
		return _BatchHead3111;
	}

	public void setBatchHead3111(BatchHead3111 batchHead3111) {
		this._BatchHead3111 = batchHead3111;
	}

	public void addBankCompare3111(BankCompare3111 bankCompare3111) throws ValidationException {
		this._BankCompare3111.add(bankCompare3111);
	}

	public BankCompare3111[] getBankCompare3111() {
		return this._BankCompare3111.toArray(new BankCompare3111[this._BankCompare3111.size()]);
	}

	public BankCompare3111 getBankCompare3111(int index) {
		return this._BankCompare3111.get(index);
	}

	public int getBankCompare3111Count() {
		return this._BankCompare3111.size();
	}

	/**
	 * Clears first, so a null array throws NullPointerException at length after the existing rows
	 * are gone; null elements and duplicates are kept as given.
	 */
	public void setBankCompare3111(BankCompare3111[] bankCompare3111Array) {
		this._BankCompare3111.clear();
		for (int i = 0; i < bankCompare3111Array.length; i++) {
			this._BankCompare3111.add(bankCompare3111Array[i]);
		}
	}
}
