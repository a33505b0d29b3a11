/*
 * Describes one pack entry in a 3112 message: the original message, sender, entrust date and pack
 * number it refers to, the overall and successful counts and amounts, a stop count and a pack
 * type. It is a plain Serializable holder whose getters return the stored references unchanged.
 */
package com.talrelin.tips.mto.v10.mto3112;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tips.mto.v10.common.types.PackTypeType;

public class BankCompare3112 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _OriMsgNo;
	private String _OriSendOrgCode;
	private Date _OriEntrustDate;
	private String _OriPackNo;
	/**
	 * The int counts read 0 when unset; nothing here requires SuccNum to stay at or below AllNum.
	 */
	private int _AllNum;
	/**
	 * Amounts are stored as given; for example, a SuccAmt of 5.00 and an AllAmt of 5.0 compare
	 * equal with compareTo but not with equals.
	 */
	private BigDecimal _AllAmt;
	private int _SuccNum;
	private BigDecimal _SuccAmt;
	private int _AllStopTraNum;
	private PackTypeType _PackType;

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

	public int getAllStopTraNum() {
		return _AllStopTraNum;
	}

	public void setAllStopTraNum(int allStopTraNum) {
		this._AllStopTraNum = allStopTraNum;
	}

	public PackTypeType getPackType() {
		return _PackType;
	}

	public void setPackType(PackTypeType packType) {
		this._PackType = packType;
	}
}
