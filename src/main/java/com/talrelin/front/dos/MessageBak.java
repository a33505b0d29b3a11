/*
 * Maps MESSAGE_BAK with the same composite key and columns as Message, keyed by a MessageBakId
 * over SRC and MSG_ID. Unlike Message, the XML body carries no lazy-fetch hint, so loading a row
 * loads the body too. The minimal constructor fills the required columns and the full one sets
 * every property.
 */
package com.talrelin.front.dos;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * MessageBak entity.
 */
@Entity
@Table(name = "MESSAGE_BAK", uniqueConstraints = {})
public class MessageBak implements Serializable {

	// Fields

	private MessageBakId id;
	// MSG_NO holds at most 4 characters and DES at most 12, the same widths as in Message and
	// MessageTemp.
	private String msgNo;
	private String msgRef;
	private String des;
	private Date workDate;
	private String xmlMessage;
	private Date ts;

	// Constructors

	/** default constructor */
	public MessageBak() {
	}

	/** minimal constructor */
	public MessageBak(MessageBakId id, String msgNo, String des, String xmlMessage) {
		// Fills the non-nullable columns only; msgRef, workDate and ts start null.
		this.id = id;
		this.msgNo = msgNo;
		this.des = des;
		this.xmlMessage = xmlMessage;
	}

	/** full constructor */
	public MessageBak(MessageBakId id, String msgNo, String msgRef, String des,
			Date workDate, String xmlMessage, Date ts) {
		// id must carry both key parts, since both SRC and MSG_ID are non-nullable.
		this.id = id;
		this.msgNo = msgNo;
		this.msgRef = msgRef;
		this.des = des;
		this.workDate = workDate;
		this.xmlMessage = xmlMessage;
		this.ts = ts;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// These overrides must name the attributes of MessageBakId exactly; the widths of 12
			// and 20 match those used for Message and MessageTemp.
			@AttributeOverride(name = "src", column = @Column(name = "SRC", unique = false, nullable = false, insertable = true, updatable = true, length = 12)),
			@AttributeOverride(name = "msgId", column = @Column(name = "MSG_ID", unique = false, nullable = false, insertable = true, updatable = true, length = 20)) })
	public MessageBakId getId() {
		return this.id;
	}

	public void setId(MessageBakId id) {
		this.id = id;
	}

	@Column(name = "MSG_NO", unique = false, nullable = false, insertable = true, updatable = true, length = 4)
	public String getMsgNo() {
		return this.msgNo;
	}

	public void setMsgNo(String msgNo) {
		this.msgNo = msgNo;
	}

	@Column(name = "MSG_REF", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getMsgRef() {
		return this.msgRef;
	}

	public void setMsgRef(String msgRef) {
		this.msgRef = msgRef;
	}

	@Column(name = "DES", unique = false, nullable = false, insertable = true, updatable = true, length = 12)
	public String getDes() {
		return this.des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	// Date-only column, so the time part of workDate is not stored.
	@Temporal(TemporalType.DATE)
	@Column(name = "WORK_DATE", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public Date getWorkDate() {
		return this.workDate;
	}

	public void setWorkDate(Date workDate) {
		this.workDate = workDate;
	}

	@Column(name = "XML_MESSAGE", unique = false, nullable = false, insertable = true, updatable = true)
	public String getXmlMessage() {
		return this.xmlMessage;
	}

	public void setXmlMessage(String xmlMessage) {
		this.xmlMessage = xmlMessage;
	}

	// ts is the insert time, time of day included.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "TS", unique = false, nullable = true, insertable = true, updatable = true, length = 26)
	public Date getTs() {
		return this.ts;
	}

	public void setTs(Date ts) {
		this.ts = ts;
	}

}
