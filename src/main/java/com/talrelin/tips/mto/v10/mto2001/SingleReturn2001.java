/*
 * Result part of a 2001 message, held by MSG2001: five strings and two Castor dates,
 * _OriEntrustDate and _TaxDate, each with a plain getter and setter pair. Values are stored
 * exactly as passed; _Result is not parsed and the dates are not checked for order. All fields
 * read null until set, and setting null is allowed.
 */
package com.talrelin.tips.mto.v10.mto2001;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class SingleReturn2001 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _OriTaxOrgCode;
	private String _OriTraNo;
	private Date _OriEntrustDate;
	private String _TaxVouNo;
	private Date _TaxDate;
	private String _Result;
	private String _AddWord;

	public String getOriTaxOrgCode() {
		return _OriTaxOrgCode;
	}

	public void setOriTaxOrgCode(String oriTaxOrgCode) {
		this._OriTaxOrgCode = oriTaxOrgCode;
	}

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getTaxVouNo() {
		return _TaxVouNo;
	}

	public void setTaxVouNo(String taxVouNo) {
		this._TaxVouNo = taxVouNo;
	}

	public Date getTaxDate() {
		return _TaxDate;
	}

	public void setTaxDate(Date taxDate) {
		this._TaxDate = taxDate;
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
