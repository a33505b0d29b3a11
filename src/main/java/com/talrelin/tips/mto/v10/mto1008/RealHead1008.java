/*
 * Plain serializable holder for eight values of a 1008 message part: six strings and two Castor
 * dates. Each value is set and read through its own getter and setter, with no checks or
 * conversion. Every field is null until its setter runs, and setters accept null, so readers must
 * handle missing values.
 */
package com.talrelin.tips.mto.v10.mto1008;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class RealHead1008 implements Serializable {

	/**
	 * Fixed at 1L, so the stream format stays tied to this number. Adding or removing fields
	 * without changing it affects reading data that was serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	private String _TaxOrgCode;
	private Date _EntrustDate;
	private String _TraNo;
	private String _OriBankNo;
	private Date _OriEntrustDate;
	private String _OriLevyNo;
	private String _Result;
	private String _AddWord;

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getTraNo() {
		return _TraNo;
	}

	public void setTraNo(String traNo) {
		this._TraNo = traNo;
	}

	public String getOriBankNo() {
		return _OriBankNo;
	}

	public void setOriBankNo(String oriBankNo) {
		this._OriBankNo = oriBankNo;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getOriLevyNo() {
		return _OriLevyNo;
	}

	public void setOriLevyNo(String oriLevyNo) {
		this._OriLevyNo = oriLevyNo;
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
