/*
 * Pairs a BatchHead3113 with an ordered list of BankCompare3113 lines; the array setter replaces
 * the whole list, while addBankCompare3113 appends one line.
 */
package com.talrelin.tips.mto.v10.mto3113;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG3113 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead3113 _BatchHead3113;
	private List<BankCompare3113> _BankCompare3113 = new ArrayList<BankCompare3113>();

	public BatchHead3113 getBatchHead3113() {
		return _BatchHead3113;
	}

	public void setBatchHead3113(BatchHead3113 batchHead3113) {
		this._BatchHead3113 = batchHead3113;
	}

	public void addBankCompare3113(BankCompare3113 bankCompare3113) throws ValidationException {
		this._BankCompare3113.add(bankCompare3113);
	}

	public BankCompare3113[] getBankCompare3113() {
		return this._BankCompare3113.toArray(new BankCompare3113[this._BankCompare3113.size()]);
	}

	/**
	 * The index must run from 0 to count minus 1; for a list of 3, index 3 throws
	 * IndexOutOfBoundsException from ArrayList.
	 */
	public BankCompare3113 getBankCompare3113(int index) {
		return this._BankCompare3113.get(index);
	}

	public int getBankCompare3113Count() {
		return this._BankCompare3113.size();
	}

	/**
	 * The list is emptied before copying, so a null argument leaves it empty and then throws
	 * NullPointerException.
	 */
	public void setBankCompare3113(BankCompare3113[] bankCompare3113Array) {
		this._BankCompare3113.clear();
		for (int i = 0; i < bankCompare3113Array.length; i++) {
			this._BankCompare3113.add(bankCompare3113Array[i]);
		}
	}
}
