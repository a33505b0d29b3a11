/*
 * Carries the answer to a transaction status query: the same six identifying fields as
 * TraStatusCheck9003, plus a check date and an OpStat string. The two classes share no type, so
 * values are copied between them field by field.
 */
package com.talrelin.tips.mto.v10.mto9004;

import java.io.Serializable;

import org.exolab.castor.types.Date;

import com.talrelin.tips.mto.v10.common.types.SearchTypeType;

public class TraStatusReturn9004 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SendOrgCode;
	private SearchTypeType _SearchType;
	private String _OriMsgNo;
	private Date _OriEntrustDate;
	private String _OriPackNo;
	private String _OriTraNo;
	private Date _ChkDate;
	/**
	 * A plain String with no fixed set of values checked here; any text, including null or empty,
	 * is accepted.
	 */
	private String _OpStat;

	public String getSendOrgCode() {
		return _SendOrgCode;
	}

	public void setSendOrgCode(String sendOrgCode) {
		this._SendOrgCode = sendOrgCode;
	}

	public SearchTypeType getSearchType() {
		return _SearchType;
	}

	public void setSearchType(SearchTypeType searchType) {
		this._SearchType = searchType;
	}

	public String getOriMsgNo() {
		return _OriMsgNo;
	}

	public void setOriMsgNo(String oriMsgNo) {
		this._OriMsgNo = oriMsgNo;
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

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public Date getChkDate() {
		return _ChkDate;
	}

	public void setChkDate(Date chkDate) {
		this._ChkDate = chkDate;
	}

	public String getOpStat() {
		return _OpStat;
	}

	public void setOpStat(String opStat) {
		this._OpStat = opStat;
	}
}
