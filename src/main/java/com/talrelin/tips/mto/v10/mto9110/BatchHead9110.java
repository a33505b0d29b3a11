/*
 * Header values for a batch result: the original message number, sender code, entrust date and
 * package number, a total count and amount, and a result with extra words. Fields are plain
 * storage with no checks. Nothing in this class ties the totals to any list of BatchReturn9110
 * entries.
 */
package com.talrelin.tips.mto.v10.mto9110;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

public class BatchHead9110 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _OriMsgNo;
	private String _OriSendOrgCode;
	/**
	 * Castor Date type rather than java.util.Date.
	 */
	private Date _OriEntrustDate;
	private String _OriPackNo;
	/**
	 * Primitive int, so it is 0 until set and can never be null.
	 */
	private int _AllNum;
	/**
	 * Null until set. A BigDecimal keeps exact decimal values and their scale as given, so 10.5
	 * and 10.50 are unequal under equals but compareTo returns 0 for them.
	 */
	private BigDecimal _AllAmt;
	private String _Result;
	private String _AddWord;

	public String getOriMsgNo() {
		return _OriMsgNo;
	}

	public void setOriMsgNo(String oriMsgNo) {
		this._OriMsgNo = oriMsgNo;
	}

	public String getOriSendOrgCode() {
		return _OriSendOrgCode;
	}

	public void setOriSendOrgCode(String oriSendOrgCode) {
		this._OriSendOrgCode = oriSendOrgCode;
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
