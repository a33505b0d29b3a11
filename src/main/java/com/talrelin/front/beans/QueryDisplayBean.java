/*
 * Serializable row of a status-query result, for display. Besides the sender and the original
 * message's number, entrust date, pack and trade numbers, it holds a check date and the message
 * ID. It has only a no-argument constructor and plain accessors, with no validation, so every
 * field starts null.
 */
package com.talrelin.front.beans;

import java.io.Serializable;
import java.sql.Date;

/**
 * 9004 业务状态查询结果的显示对象：原报文信息与转换后的状态文字。
 */
public class QueryDisplayBean implements Serializable {

	/**
	 * A fixed value keeps older serialized instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 178032381329798561L;

	// Fields

	private String sendOrgCode;
	// Display text of the search type, not the enumerated value.
	private String searchType;
	private String oriMsgNo;
	/**
	 * java.sql.Date, unlike the java.util.Date fields of MessageDisplay, so only SQL dates can be
	 * set here.
	 */
	private Date oriEntrustDate;
	private String oriPackNo;
	private String oriTraNo;
	/**
	 * Also java.sql.Date; carries no time of day.
	 */
	private Date chkDate;
	// Display text of the operation status, looked up from the numeric OpStat.
	private String opStat;
	private String msgId;

	// Constructors

	/** default constructor */
	public QueryDisplayBean() {
	}

	// Property accessors

	public String getSendOrgCode() {
		return this.sendOrgCode;
	}

	public void setSendOrgCode(String sendOrgCode) {
		this.sendOrgCode = sendOrgCode;
	}

	public String getSearchType() {
		return this.searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public String getOriMsgNo() {
		return this.oriMsgNo;
	}

	public void setOriMsgNo(String oriMsgNo) {
		this.oriMsgNo = oriMsgNo;
	}

	public Date getOriEntrustDate() {
		return this.oriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this.oriEntrustDate = oriEntrustDate;
	}

	public String getOriPackNo() {
		return this.oriPackNo;
	}

	public void setOriPackNo(String oriPackNo) {
		this.oriPackNo = oriPackNo;
	}

	public String getOriTraNo() {
		return this.oriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this.oriTraNo = oriTraNo;
	}

	public Date getChkDate() {
		return this.chkDate;
	}

	public void setChkDate(Date chkDate) {
		this.chkDate = chkDate;
	}

	public String getOpStat() {
		return this.opStat;
	}

	/**
	 * Stores whatever text it is given; no code-to-text mapping happens in this class.
	 */
	public void setOpStat(String opStat) {
		this.opStat = opStat;
	}

	public String getMsgId() {
		return this.msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

}
