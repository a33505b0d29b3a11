/*
 * Holds the fields shown for one message in a list: number, ID, reference, source, destination,
 * treCode, oriBillOrg, original entrust date and pack number, work date and a timestamp. It is a
 * serializable bean with a no-argument constructor and plain accessors. Nothing is validated or
 * defaulted, so unset fields stay null.
 */
package com.talrelin.front.dos;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * 报文列表显示对象：一条 3136 报文的关键字段，不是实体。
 */
public class MessageDisplay implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 7744820218845522367L;

	// Fields

	private String msgNo;
	private String msgId;
	private String msgRef;
	private String src;
	private String des;
	private String treCode;
	private String oriBillOrg;
	/**
	 * Typed java.util.Date, so a java.sql.Date from a query can be stored as is, being a subclass.
	 */
	private Date oriEntrustDate;
	private String oriPackNo;
	private Date workDate;
	/**
	 * Timestamp keeps the time of day down to nanoseconds, unlike the two Date fields.
	 */
	private Timestamp ts;

	// Constructors

	/** default constructor */
	public MessageDisplay() {
	}

	// Property accessors

	public String getMsgNo() {
		return this.msgNo;
	}

	public void setMsgNo(String msgNo) {
		this.msgNo = msgNo;
	}

	public String getMsgId() {
		return this.msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMsgRef() {
		return this.msgRef;
	}

	public void setMsgRef(String msgRef) {
		this.msgRef = msgRef;
	}

	public String getSrc() {
		return this.src;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public String getDes() {
		return this.des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getTreCode() {
		return this.treCode;
	}

	public void setTreCode(String treCode) {
		this.treCode = treCode;
	}

	public String getOriBillOrg() {
		return this.oriBillOrg;
	}

	public void setOriBillOrg(String oriBillOrg) {
		this.oriBillOrg = oriBillOrg;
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

	public Date getWorkDate() {
		return this.workDate;
	}

	public void setWorkDate(Date workDate) {
		this.workDate = workDate;
	}

	public Timestamp getTs() {
		return this.ts;
	}

	public void setTs(Timestamp ts) {
		this.ts = ts;
	}

}
