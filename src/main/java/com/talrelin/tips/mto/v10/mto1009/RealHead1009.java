/*
 * Header part of a 1009 message, held by MSG1009: four strings and one Castor date, each stored
 * and returned by a plain getter and setter pair. Nothing is validated or defaulted, so every
 * field reads null until set.
 */
package com.talrelin.tips.mto.v10.mto1009;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class RealHead1009 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _BankNo;
	private Date _OriEntrustDate;
	private String _OriQueryNo;
	private String _Result;
	private String _AddWord;

	public String getBankNo() {
		return _BankNo;
	}

	public void setBankNo(String bankNo) {
		this._BankNo = bankNo;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getOriQueryNo() {
		return _OriQueryNo;
	}

	public void setOriQueryNo(String oriQueryNo) {
		this._OriQueryNo = oriQueryNo;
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
