/*
 * Carries the header values of a 3111 batch: bank codes, a check date, two order strings, an
 * account type, and counts and amounts for both the whole batch and the current pack. Values go in
 * and out unchanged through setters and getters, and the class computes and checks nothing. Any
 * consistency between the overall figures and the current-pack figures is up to the code that
 * fills it.
 */
package com.talrelin.tips.mto.v10.mto3111;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tips.mto.v10.common.types.ChkAcctTypeType;

public class BatchHead3111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _PayBkCode;
	private String _PayeeBankNo;
	private Date _ChkDate;
	private String _ChkAcctOrd;
	private String _PriorChkAcctOrd;
	private ChkAcctTypeType _ChkAcctType;
	/**
	 * The four int counters default to 0 when never set, so a reader cannot tell an absent count
	 * from zero.
	 */
	private int _AllNum;
	/**
	 * BigDecimal keeps the scale it was given: 10.0 and 10.00 are equal under compareTo but not
	 * under equals, so compare amounts with compareTo.
	 */
	private BigDecimal _AllAmt;
	private int _ChildPackNum;
	private int _CurPackNo;
	private int _CurPackNum;
	private BigDecimal _CurPackAmt;

	public String getPayBkCode() {
		return _PayBkCode;
	}

	public void setPayBkCode(String payBkCode) {
		this._PayBkCode = payBkCode;
	}

	public String getPayeeBankNo() {
		return _PayeeBankNo;
	}

	public void setPayeeBankNo(String payeeBankNo) {
		this._PayeeBankNo = payeeBankNo;
	}

	public Date getChkDate() {
		return _ChkDate;
	}

	public void setChkDate(Date chkDate) {
		this._ChkDate = chkDate;
	}

	public String getChkAcctOrd() {
		return _ChkAcctOrd;
	}

	public void setChkAcctOrd(String chkAcctOrd) {
		this._ChkAcctOrd = chkAcctOrd;
	}

	public String getPriorChkAcctOrd() {
		return _PriorChkAcctOrd;
	}

	public void setPriorChkAcctOrd(String priorChkAcctOrd) {
		this._PriorChkAcctOrd = priorChkAcctOrd;
	}

	public ChkAcctTypeType getChkAcctType() {
		return _ChkAcctType;
	}

	public void setChkAcctType(ChkAcctTypeType chkAcctType) {
		this._ChkAcctType = chkAcctType;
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

	public int getChildPackNum() {
		return _ChildPackNum;
	}

	public void setChildPackNum(int childPackNum) {
		this._ChildPackNum = childPackNum;
	}

	public int getCurPackNo() {
		return _CurPackNo;
	}

	public void setCurPackNo(int curPackNo) {
		this._CurPackNo = curPackNo;
	}

	public int getCurPackNum() {
		return _CurPackNum;
	}

	public void setCurPackNum(int curPackNum) {
		this._CurPackNum = curPackNum;
	}

	public BigDecimal getCurPackAmt() {
		return _CurPackAmt;
	}

	public void setCurPackAmt(BigDecimal curPackAmt) {
		this._CurPackAmt = curPackAmt;
	}
}
