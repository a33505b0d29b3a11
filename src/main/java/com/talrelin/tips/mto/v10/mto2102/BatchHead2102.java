/*
 * Header of a 2102 batch return, held in MSG2102 next to its list of BatchReturn2102 items. It
 * stores the current pack's bank code, date and pack number, and the original pack it answers in
 * the Ori* fields. It also stores total and success counts and amounts, and an overall result with
 * AddWord text. Accessors store and return values with no validation and derive nothing.
 */
package com.talrelin.tips.mto.v10.mto2102;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

public class BatchHead2102 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _PayBkCode;
	private Date _EntrustDate;
	private String _PackNo;
	private String _OriTaxOrgCode;
	private Date _OriEntrustDate;
	private String _OriPackNo;
	/**
	 * This count is an int, so an unset value reads as 0 rather than null. Nothing here compares
	 * it with the number of items held in MSG2102.
	 */
	private int _AllNum;
	/**
	 * BigDecimal keeps amounts exact. Unlike the int counts, it stays null when unset.
	 */
	private BigDecimal _AllAmt;
	/**
	 * This count also defaults to 0. No code here keeps it at or below _AllNum, and no code
	 * relates _SuccAmt to _AllAmt.
	 */
	private int _SuccNum;
	private BigDecimal _SuccAmt;
	/**
	 * The header-level result string is stored independently of each item's own _Result in
	 * BatchReturn2102.
	 */
	private String _Result;
	private String _AddWord;

	public String getPayBkCode() {
		return _PayBkCode;
	}

	public void setPayBkCode(String payBkCode) {
		this._PayBkCode = payBkCode;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getPackNo() {
		return _PackNo;
	}

	public void setPackNo(String packNo) {
		this._PackNo = packNo;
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

	public String getOriPackNo() {
		return _OriPackNo;
	}

	public void setOriPackNo(String oriPackNo) {
		this._OriPackNo = oriPackNo;
	}

	public int getAllNum() {
		return _AllNum;
	}

	public void setAllNum(int allNum) {
		this._AllNum = allNum;
	}

	public BigDecimal getAllAmt() {
		return _AllAmt;
	}

	public void setAllAmt(BigDecimal allAmt) {
		this._AllAmt = allAmt;
	}

	public int getSuccNum() {
		return _SuccNum;
	}

	public void setSuccNum(int succNum) {
		this._SuccNum = succNum;
	}

	public BigDecimal getSuccAmt() {
		return _SuccAmt;
	}

	public void setSuccAmt(BigDecimal succAmt) {
		this._SuccAmt = succAmt;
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
