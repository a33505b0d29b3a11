/*
 * Header of message 3001: tax org code, entrust date and transaction number. It is stored
 * alongside the transfer and payment parts in MSG3001, and each field is null until set.
 */
package com.talrelin.tips.mto.v10.mto3001;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class RealHead3001 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TaxOrgCode;
	private Date _EntrustDate;
	/**
	 * Kept as String so any leading zeros in the transaction number survive.
	 */
	private String _TraNo;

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
}
