/*
 * Holds one result row of a 3144 message, kept in MSG3144's list. It has this row's voucher number
 * and date, Ori-prefixed voucher and OriTraNo fields, an AcctDate, an amount, and Result and
 * Description strings.
 */
package com.talrelin.tipsmof.mto.v10.mto3144;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

public class BatchReturn3144 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _VouNo;
	private Date _VouDate;
	/**
	 * The Ori-prefixed fields are set separately from VouNo and VouDate; no check relates them.
	 */
	private String _OriVouNo;
	private Date _OriVouDate;
	private String _OriTraNo;
	private Date _AcctDate;
	/**
	 * Null until set; equals compares scale too, so 3.0 and 3.00 differ under equals.
	 */
	private BigDecimal _Amt;
	/**
	 * Result is a plain String rather than an enum, so any text or null is stored; Description is
	 * equally unchecked.
	 */
	private String _Result;
	private String _Description;

	public String getVouNo() {
		return _VouNo;
	}

	public void setVouNo(String vouNo) {
		this._VouNo = vouNo;
	}

	public Date getVouDate() {
		return _VouDate;
	}

	public void setVouDate(Date vouDate) {
		this._VouDate = vouDate;
	}

	public String getOriVouNo() {
		return _OriVouNo;
	}

	public void setOriVouNo(String oriVouNo) {
		this._OriVouNo = oriVouNo;
	}

	public Date getOriVouDate() {
		return _OriVouDate;
	}

	public void setOriVouDate(Date oriVouDate) {
		this._OriVouDate = oriVouDate;
	}

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public Date getAcctDate() {
		return _AcctDate;
	}

	public void setAcctDate(Date acctDate) {
		this._AcctDate = acctDate;
	}

	public BigDecimal getAmt() {
		return _Amt;
	}

	public void setAmt(BigDecimal amt) {
		this._Amt = amt;
	}

	public String getResult() {
		return _Result;
	}

	public void setResult(String result) {
		this._Result = result;
	}

	public String getDescription() {
		return _Description;
	}

	public void setDescription(String description) {
		this._Description = description;
	}
}
