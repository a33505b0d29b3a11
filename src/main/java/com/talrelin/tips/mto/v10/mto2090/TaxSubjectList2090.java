/*
 * Detail line of a 2090 message, collected in TaxTypeList2090: a code string, the ints _DetailNo
 * and _TaxNumber, and the BigDecimal amounts _TaxAmt and _FactTaxAmt, all with plain accessors.
 * Unset ints read 0 and unset amounts read null. Nothing here computes one amount from the other.
 */
package com.talrelin.tips.mto.v10.mto2090;

import java.io.Serializable;
import java.math.BigDecimal;

public class TaxSubjectList2090 implements Serializable {

	private static final long serialVersionUID = 1L;

	private int _DetailNo;
	private String _TaxSubjectCode;
	private int _TaxNumber;
	private BigDecimal _TaxAmt;
	private BigDecimal _FactTaxAmt;

	public int getDetailNo() {
		return _DetailNo;
	}

	public void setDetailNo(int detailNo) {
		this._DetailNo = detailNo;
	}

	public String getTaxSubjectCode() {
		return _TaxSubjectCode;
	}

	public void setTaxSubjectCode(String taxSubjectCode) {
		this._TaxSubjectCode = taxSubjectCode;
	}

	public int getTaxNumber() {
		return _TaxNumber;
	}

	public void setTaxNumber(int taxNumber) {
		this._TaxNumber = taxNumber;
	}

	public BigDecimal getTaxAmt() {
		return _TaxAmt;
	}

	public void setTaxAmt(BigDecimal taxAmt) {
		this._TaxAmt = taxAmt;
	}

	public BigDecimal getFactTaxAmt() {
		return _FactTaxAmt;
	}

	public void setFactTaxAmt(BigDecimal factTaxAmt) {
		this._FactTaxAmt = factTaxAmt;
	}
}
