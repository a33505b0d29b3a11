/*
 * Holds one detail line of a 3113 message: a paying bank code, three Ori-prefixed references (org
 * code, entrust date, transaction number), a voucher number and an amount. Each value is stored
 * and returned unchanged.
 */
package com.talrelin.tips.mto.v10.mto3113;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

public class BankCompare3113 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _PayOpBkCode;
	private String _OriTaxOrgCode;
	private Date _OriEntrustDate;
	private String _OriTraNo;
	private String _TaxVouNo;
	/**
	 * Null until set; BigDecimal equality depends on scale, so 100.0 and 100.00 differ under
	 * equals and match under compareTo.
	 */
	private BigDecimal _TraAmt;

	public String getPayOpBkCode() {
		return _PayOpBkCode;
	}

	public void setPayOpBkCode(String payOpBkCode) {
		this._PayOpBkCode = payOpBkCode;
	}

	public String getOriTaxOrgCode() {
		return _OriTaxOrgCode;
	}

	public void setOriTaxOrgCode(String oriTaxOrgCode) {
		this._OriTaxOrgCode = oriTaxOrgCode;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public String getTaxVouNo() {
		return _TaxVouNo;
	}

	public void setTaxVouNo(String taxVouNo) {
		this._TaxVouNo = taxVouNo;
	}

	public BigDecimal getTraAmt() {
		return _TraAmt;
	}

	public void setTraAmt(BigDecimal traAmt) {
		this._TraAmt = traAmt;
	}
}
