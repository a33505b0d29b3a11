/*
 * One detail line of a 1008 message, added to TaxTypeList1008 through its add method. It holds two
 * strings, two ints and five BigDecimal amounts, each stored and returned unchanged by plain
 * accessors. No method computes one amount from another, so callers set each of _TaxAmt,
 * _ExpTaxAmt, _DiscountTaxAmt and _FactTaxAmt themselves.
 */
package com.talrelin.tips.mto.v10.mto1008;

import java.io.Serializable;
import java.math.BigDecimal;

public class TaxSubjectList1008 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive ints start at 0 rather than null, so an unset _DetailNo or _TaxNumber reads as 0
	 * and looks the same as an explicit 0.
	 */
	private int _DetailNo;
	private String _TaxSubjectCode;
	private String _TaxSubjectName;
	private int _TaxNumber;
	/**
	 * BigDecimal keeps decimal digits exactly, for example 12.30 stays 12.30 with scale 2. These
	 * amount fields stay null until set.
	 */
	private BigDecimal _TaxAmt;
	private BigDecimal _TaxRate;
	private BigDecimal _ExpTaxAmt;
	private BigDecimal _DiscountTaxAmt;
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

	public String getTaxSubjectName() {
		return _TaxSubjectName;
	}

	public void setTaxSubjectName(String taxSubjectName) {
		this._TaxSubjectName = taxSubjectName;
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

	public BigDecimal getTaxRate() {
		return _TaxRate;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this._TaxRate = taxRate;
	}

	public BigDecimal getExpTaxAmt() {
		return _ExpTaxAmt;
	}

	public void setExpTaxAmt(BigDecimal expTaxAmt) {
		this._ExpTaxAmt = expTaxAmt;
	}

	public BigDecimal getDiscountTaxAmt() {
		return _DiscountTaxAmt;
	}

	public void setDiscountTaxAmt(BigDecimal discountTaxAmt) {
		this._DiscountTaxAmt = discountTaxAmt;
	}

	public BigDecimal getFactTaxAmt() {
		return _FactTaxAmt;
	}

	public void setFactTaxAmt(BigDecimal factTaxAmt) {
		this._FactTaxAmt = factTaxAmt;
	}
}
