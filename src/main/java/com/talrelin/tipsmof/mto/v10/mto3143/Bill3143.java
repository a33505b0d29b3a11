/*
 * Holds one bill result row of a 3143 message, kept in MSG3143's list. It has a voucher number and
 * date, an OriTraNo, Pay-prefixed fields, a PayResult enum, AddWord text, an AcctDate and an
 * amount, with no nested list.
 */
package com.talrelin.tipsmof.mto.v10.mto3143;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tipsmof.mto.v10.common.types.PayResult;

public class Bill3143 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _VouNo;
	private Date _VouDate;
	/**
	 * OriTraNo and the Pay-prefixed fields are plain values; nothing here looks them up or checks
	 * them against each other.
	 */
	private String _OriTraNo;
	private String _PayDictateNo;
	private String _PayMsgNo;
	private Date _PayEntrustDate;
	private String _PaySndBnkNo;
	/**
	 * Enum-typed and null until set; AddWord beside it is free text with no link to this value.
	 */
	private PayResult _PayResult;
	private String _AddWord;
	private Date _AcctDate;
	/**
	 * Null until set; equals also compares scale, so 1.0 and 1.00 differ under equals but not
	 * under compareTo.
	 */
	private BigDecimal _Amt;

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

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public String getPayDictateNo() {
		return _PayDictateNo;
	}

	public void setPayDictateNo(String payDictateNo) {
		this._PayDictateNo = payDictateNo;
	}

	public String getPayMsgNo() {
		return _PayMsgNo;
	}

	public void setPayMsgNo(String payMsgNo) {
		this._PayMsgNo = payMsgNo;
	}

	public Date getPayEntrustDate() {
		return _PayEntrustDate;
	}

	public void setPayEntrustDate(Date payEntrustDate) {
		this._PayEntrustDate = payEntrustDate;
	}

	public String getPaySndBnkNo() {
		return _PaySndBnkNo;
	}

	public void setPaySndBnkNo(String paySndBnkNo) {
		this._PaySndBnkNo = paySndBnkNo;
	}

	public PayResult getPayResult() {
		return _PayResult;
	}

	public void setPayResult(PayResult payResult) {
		this._PayResult = payResult;
	}

	public String getAddWord() {
		return _AddWord;
	}

	public void setAddWord(String addWord) {
		this._AddWord = addWord;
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
}
