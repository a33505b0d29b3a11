/*
 * Serializable holder for five string fields of a 1008 message part, each read and written by its
 * own getter and setter. There is no validation, trimming or defaulting. Every field is null until
 * set, and null is accepted.
 */
package com.talrelin.tips.mto.v10.mto1008;

import java.io.Serializable;

public class TurnAccount1008 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TreCode;
	private String _PayeeBankNo;
	private String _PayeeAcct;
	private String _PayeeName;
	private String _PayOpBkCode;

	public String getTreCode() {
		return _TreCode;
	}

	public void setTreCode(String treCode) {
		this._TreCode = treCode;
	}

	public String getPayeeBankNo() {
		return _PayeeBankNo;
	}

	public void setPayeeBankNo(String payeeBankNo) {
		this._PayeeBankNo = payeeBankNo;
	}

	public String getPayeeAcct() {
		return _PayeeAcct;
	}

	public void setPayeeAcct(String payeeAcct) {
		this._PayeeAcct = payeeAcct;
	}

	public String getPayeeName() {
		return _PayeeName;
	}

	public void setPayeeName(String payeeName) {
		this._PayeeName = payeeName;
	}

	public String getPayOpBkCode() {
		return _PayOpBkCode;
	}

	public void setPayOpBkCode(String payOpBkCode) {
		this._PayOpBkCode = payOpBkCode;
	}
}
