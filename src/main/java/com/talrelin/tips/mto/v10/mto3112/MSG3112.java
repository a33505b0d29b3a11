/*
 * Groups one BatchHead3112 with an ordered list of BankCompare3112 entries, which can be appended
 * singly or replaced wholesale from an array.
 */
package com.talrelin.tips.mto.v10.mto3112;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG3112 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead3112 _BatchHead3112;
	private List<BankCompare3112> _BankCompare3112 = new ArrayList<BankCompare3112>();

	public BatchHead3112 getBatchHead3112() {
		return _BatchHead3112;
	}

	public void setBatchHead3112(BatchHead3112 batchHead3112) {
		this._BatchHead3112 = batchHead3112;
	}

	/**
	 * Only appends; the declared ValidationException comes from the signature, so callers must
	 * handle it even though the body is a plain list add.
	 */
	public void addBankCompare3112(BankCompare3112 bankCompare3112) throws ValidationException {
		this._BankCompare3112.add(bankCompare3112);
	}

	/**
	 * Returns a new array on each call, so changing it leaves the list alone, though the elements
	 * are the same objects.
	 */
	public BankCompare3112[] getBankCompare3112() {
		return this._BankCompare3112.toArray(new BankCompare3112[this._BankCompare3112.size()]);
	}

	public BankCompare3112 getBankCompare3112(int index) {
		return this._BankCompare3112.get(index);
	}

	public int getBankCompare3112Count() {
		return this._BankCompare3112.size();
	}

	public void setBankCompare3112(BankCompare3112[] bankCompare3112Array) {
		this._BankCompare3112.clear();
		for (int i = 0; i < bankCompare3112Array.length; i++) {
			this._BankCompare3112.add(bankCompare3112Array[i]);
		}
	}
}
