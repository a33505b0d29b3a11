/*
 * One item of a 2102 batch return. It refers back to the original transaction number and carries
 * that transaction's amount, tax voucher number, tax date, result and AddWord text. MSG2102 keeps
 * these items in insertion order, and every field is stored as given and may be null.
 */
package com.talrelin.tips.mto.v10.mto2102;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

public class BatchReturn2102 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _OriTraNo;
	/**
	 * Exact decimal amount; it is null until set.
	 */
	private BigDecimal _TraAmt;
	private String _TaxVouNo;
	/**
	 * Date-only Castor value; it is null until set.
	 */
	private Date _TaxDate;
	private String _Result;
	private String _AddWord;

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public BigDecimal getTraAmt() {
		return _TraAmt;
	}

	public void setTraAmt(BigDecimal traAmt) {
		this._TraAmt = traAmt;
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
