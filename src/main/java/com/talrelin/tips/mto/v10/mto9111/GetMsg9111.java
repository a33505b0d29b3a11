/*
 * Holds a 9111 body item as plain values, each with one getter and one setter: a SendOrgCode and
 * EntrustDate, four Ori-prefixed fields and an OrgTypeType code. Nothing is checked or derived,
 * and every field stays null until its setter runs.
 */
package com.talrelin.tips.mto.v10.mto9111;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.OrgTypeType;
import org.exolab.castor.types.Date;

public class GetMsg9111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SendOrgCode;
	/**
	 * Castor's date type holds a calendar day with no time part.
	 */
	private Date _EntrustDate;
	private String _OriPackMsgNo;
	private String _OriSendOrgCode;
	private Date _OriEntrustDate;
	private String _OriPackNo;
	/**
	 * This field is a code object rather than a String, so only values wrapped in OrgTypeType can
	 * be stored here.
	 */
	private OrgTypeType _OrgType;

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

	public OrgTypeType getOrgType() {
		return _OrgType;
	}

	public void setOrgType(OrgTypeType orgType) {
		this._OrgType = orgType;
	}
}
