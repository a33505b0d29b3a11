/*
 * Holds a reply record with the same six fields and types as MsgReturn9121, each with a plain
 * getter and setter. It is a distinct type, though, so one cannot be passed where the other is
 * expected, and values must be copied field by field between them.
 */
package com.talrelin.tips.mto.v10.mto9122;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class MsgReturn9122 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _OriMsgNo;
	private String _OriSendOrgCode;
	private Date _OriEntrustDate;
	private String _OriRequestNo;
	/**
	 * Result is a free String, so any text is stored unchecked; null until set.
	 */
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

	public String getOriRequestNo() {
		return _OriRequestNo;
	}

	public void setOriRequestNo(String oriRequestNo) {
		this._OriRequestNo = oriRequestNo;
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
