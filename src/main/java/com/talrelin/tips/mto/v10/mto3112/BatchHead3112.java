/*
 * Carries the header of a 3112 message: bank code, check date, pack number, per-pack counters and
 * amount, overall send, receive and stop counts, and the account type. Each value passes through
 * its getter and setter untouched, with no derivation or validation between related fields.
 */
package com.talrelin.tips.mto.v10.mto3112;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tips.mto.v10.common.types.ChkAcctTypeType;

public class BatchHead3112 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _PayBkCode;
	private Date _ChkDate;
	private String _PackNo;
	/**
	 * These int counters and the three totals below default to 0, so an unset field and an
	 * explicit zero look the same to readers.
	 */
	private int _ChildPackNum;
	private int _CurPackNo;
	private int _CurPackNum;
	/**
	 * Null until set; the BigDecimal keeps its scale, so compare amounts with compareTo rather
	 * than equals.
	 */
	private BigDecimal _CurPackAmt;
	private int _AllSendNum;
	private int _AllRcvNum;
	private int _AllStopPackNum;
	/**
	 * Same ChkAcctTypeType as BatchHead3111 uses, stored by reference.
	 */
	private ChkAcctTypeType _ChkAcctType;

	public String getPayBkCode() {
		return _PayBkCode;
	}

	public void setPayBkCode(String payBkCode) {
		this._PayBkCode = payBkCode;
	}

	public Date getChkDate() {
		return _ChkDate;
	}

	public void setChkDate(Date chkDate) {
		this._ChkDate = chkDate;
	}

	public String getPackNo() {
		return _PackNo;
	}

	public void setPackNo(String packNo) {
		this._PackNo = packNo;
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

	public int getAllSendNum() {
		return _AllSendNum;
	}

	public void setAllSendNum(int allSendNum) {
		this._AllSendNum = allSendNum;
	}

	public int getAllRcvNum() {
		return _AllRcvNum;
	}

	public void setAllRcvNum(int allRcvNum) {
		this._AllRcvNum = allRcvNum;
	}

	public int getAllStopPackNum() {
		return _AllStopPackNum;
	}

	public void setAllStopPackNum(int allStopPackNum) {
		this._AllStopPackNum = allStopPackNum;
	}

	public ChkAcctTypeType getChkAcctType() {
		return _ChkAcctType;
	}

	public void setChkAcctType(ChkAcctTypeType chkAcctType) {
		this._ChkAcctType = chkAcctType;
	}
}
