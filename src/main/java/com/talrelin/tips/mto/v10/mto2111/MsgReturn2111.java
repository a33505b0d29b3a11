/*
 * Return for message 2111. It identifies an earlier check by pay bank number, check date, check
 * order and payee bank number, and adds a result and AddWord text. MSG2111 holds a single
 * instance, and every field is a plain reference with no validation, null until set.
 */
package com.talrelin.tips.mto.v10.mto2111;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class MsgReturn2111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _OriPayBankNo;
	/**
	 * Castor date-only value; it is null until set.
	 */
	private Date _OriChkDate;
	/**
	 * Kept as String, so the order value keeps any leading zeros and is never parsed here.
	 */
	private String _OriChkAcctOrd;
	private String _OriPayeeBankNo;
	private String _Result;
	private String _AddWord;

	public String getOriPayBankNo() {
		return _OriPayBankNo;
	}

	public void setOriPayBankNo(String oriPayBankNo) {
		this._OriPayBankNo = oriPayBankNo;
	}

	public Date getOriChkDate() {
		return _OriChkDate;
	}

	public void setOriChkDate(Date oriChkDate) {
		this._OriChkDate = oriChkDate;
	}

	public String getOriChkAcctOrd() {
		return _OriChkAcctOrd;
	}

	public void setOriChkAcctOrd(String oriChkAcctOrd) {
		this._OriChkAcctOrd = oriChkAcctOrd;
	}

	public String getOriPayeeBankNo() {
		return _OriPayeeBankNo;
	}

	public void setOriPayeeBankNo(String oriPayeeBankNo) {
		this._OriPayeeBankNo = oriPayeeBankNo;
	}

	public String getResult() {
		return _Result;
	}

	public void setResult(String result) {
		this._Result = result;
	}

	public String getAddWord() {
		return _AddWord;
	}

	public void setAddWord(String addWord) {
		this._AddWord = addWord;
	}
}
