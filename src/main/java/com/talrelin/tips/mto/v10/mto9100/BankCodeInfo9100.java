/*
 * Wraps the bank code records of a 9100 message: DataType and UpdateNum strings describing the
 * block, and an ordered list of BankCodeInfo102 entries that is filled by add or replaced from an
 * array.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class BankCodeInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	/**
	 * UpdateNum is a String, so it is not checked against the list size; a value of 5 with 3
	 * entries is stored as is.
	 */
	private String _UpdateNum;
	private List<BankCodeInfo102> _BankCodeInfo102 = new ArrayList<BankCodeInfo102>();

	public String getDataType() {
		return _DataType;
	}

	public void setDataType(String dataType) {
		this._DataType = dataType;
	}

	public String getUpdateNum() {
		return _UpdateNum;
	}

	public void setUpdateNum(String updateNum) {
		this._UpdateNum = updateNum;
	}

	public void addBankCodeInfo102(BankCodeInfo102 bankCodeInfo102) throws ValidationException {
		this._BankCodeInfo102.add(bankCodeInfo102);
	}

	/**
	 * Returns a fresh array sized to the current count, zero-length when empty.
	 */
	public BankCodeInfo102[] getBankCodeInfo102() {
		return this._BankCodeInfo102.toArray(new BankCodeInfo102[this._BankCodeInfo102.size()]);
	}

	public BankCodeInfo102 getBankCodeInfo102(int index) {
		return this._BankCodeInfo102.get(index);
	}

	public int getBankCodeInfo102Count() {
		return this._BankCodeInfo102.size();
	}

	public void setBankCodeInfo102(BankCodeInfo102[] bankCodeInfo102Array) {
		this._BankCodeInfo102.clear();
		for (int i = 0; i < bankCodeInfo102Array.length; i++) {
			this._BankCodeInfo102.add(bankCodeInfo102Array[i]);
		}
	}
}
