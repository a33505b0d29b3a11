/*
 * Holds a 9113 body item of SendOrgCode, EntrustDate, OriPackMsgNo, ChkDate and PackNo, each with
 * a plain getter and setter. No field is validated, so a caller may leave any of them null.
 */
package com.talrelin.tips.mto.v10.mto9113;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class GetMsg9113 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SendOrgCode;
	private Date _EntrustDate;
	private String _OriPackMsgNo;
	private Date _ChkDate;
	/**
	 * PackNo is stored as a String, so leading zeros survive unchanged.
	 */
	private String _PackNo;

	public String getSendOrgCode() {
		return _SendOrgCode;
	}

	public void setSendOrgCode(String sendOrgCode) {
		this._SendOrgCode = sendOrgCode;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getOriPackMsgNo() {
		return _OriPackMsgNo;
	}

	public void setOriPackMsgNo(String oriPackMsgNo) {
		this._OriPackMsgNo = oriPackMsgNo;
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
}
