/*
 * Holds the fields of a transaction status query: the sending org code, a SearchTypeType, and the
 * Ori-prefixed message number, entrust date, pack number and transaction number that identify what
 * is asked about. All six are references that stay null until set.
 */
package com.talrelin.tips.mto.v10.mto9003;

import java.io.Serializable;

import org.exolab.castor.types.Date;

import com.talrelin.tips.mto.v10.common.types.SearchTypeType;

public class TraStatusCheck9003 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SendOrgCode;
	/**
	 * Which Ori fields matter for a given SearchTypeType is not enforced here; every field is
	 * stored regardless of the search type.
	 */
	private SearchTypeType _SearchType;
	private String _OriMsgNo;
	private Date _OriEntrustDate;
	private String _OriPackNo;
	private String _OriTraNo;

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
}
