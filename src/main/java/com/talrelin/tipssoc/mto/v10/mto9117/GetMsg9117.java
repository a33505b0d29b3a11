/*
 * Content of a 9117 query: the sending organisation code and entrust date, the original pack's
 * message number, check date and pack number, and an organisation type.
 */
package com.talrelin.tipssoc.mto.v10.mto9117;

import java.io.Serializable;

import org.exolab.castor.types.Date;

import com.talrelin.tipssoc.mto.v10.common.types.OrgType;

public class GetMsg9117 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SendOrgCode;
	/**
	 * Uses Castor's Date type, the date-only value Castor binds for schema dates, rather than
	 * java.util.Date.
	 */
	private Date _EntrustDate;
	private String _OriPackMsgNo;
	private Date _OriChkDate;
	private String _OriPackNo;
	/**
	 * Held as an OrgType code object, which OrgType.valueOf builds from any string without
	 * checking it.
	 */
	private OrgType _OrgType;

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

	public Date getOriChkDate() {
		return _OriChkDate;
	}

	public void setOriChkDate(Date oriChkDate) {
		this._OriChkDate = oriChkDate;
	}

	public String getOriPackNo() {
		return _OriPackNo;
	}

	public void setOriPackNo(String oriPackNo) {
		this._OriPackNo = oriPackNo;
	}

	public OrgType getOrgType() {
		return _OrgType;
	}

	public void setOrgType(OrgType orgType) {
		this._OrgType = orgType;
	}
}
