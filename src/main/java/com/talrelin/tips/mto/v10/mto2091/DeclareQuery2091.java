/*
 * Plain serializable holder for the fields of a 2091 query. It is reached through MSG2091, which
 * holds exactly one instance. Every getter returns the stored reference and every setter
 * overwrites it without checks, so any field may be null until it is set.
 */
package com.talrelin.tips.mto.v10.mto2091;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class DeclareQuery2091 implements Serializable {

	/**
	 * The version id is fixed at 1. If fields are renamed or retyped while it stays the same,
	 * instances written under the old layout can fail or mis-load when deserialized.
	 */
	private static final long serialVersionUID = 1L;

	private String _BankNo;
	/**
	 * Uses Castor's Date, an XML-schema style calendar date, instead of java.util.Date; it is null
	 * until set.
	 */
	private Date _EntrustDate;
	private String _QueryNo;
	private String _PayOpBkCode;
	private String _BankName;
	private String _TaxOrgCode;
	private String _CorpCode;
	/**
	 * These code fields are kept as String, so any leading zeros are preserved exactly as
	 * received.
	 */
	private String _TaxPayCode;
	private String _OuterLevyNo;

	public String getBankNo() {
		return _BankNo;
	}

	public void setBankNo(String bankNo) {
		this._BankNo = bankNo;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getQueryNo() {
		return _QueryNo;
	}

	public void setQueryNo(String queryNo) {
		this._QueryNo = queryNo;
	}

	public String getPayOpBkCode() {
		return _PayOpBkCode;
	}

	public void setPayOpBkCode(String payOpBkCode) {
		this._PayOpBkCode = payOpBkCode;
	}

	public String getBankName() {
		return _BankName;
	}

	public void setBankName(String bankName) {
		this._BankName = bankName;
	}

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public String getCorpCode() {
		return _CorpCode;
	}

	public void setCorpCode(String corpCode) {
		this._CorpCode = corpCode;
	}

	public String getTaxPayCode() {
		return _TaxPayCode;
	}

	public void setTaxPayCode(String taxPayCode) {
		this._TaxPayCode = taxPayCode;
	}

	public String getOuterLevyNo() {
		return _OuterLevyNo;
	}

	public void setOuterLevyNo(String outerLevyNo) {
		this._OuterLevyNo = outerLevyNo;
	}
}
