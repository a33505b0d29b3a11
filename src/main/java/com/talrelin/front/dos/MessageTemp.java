/*
 * Maps MESSAGE_TEMP, which has the key and columns of Message plus three optional ones: PACK_NO,
 * CHK_ACCT_ORD and CHILD_PACK_NUM. Rows are keyed by a MessageTempId split into SRC and MSG_ID,
 * and JPA reaches every column through the annotated getters and setters. The minimal constructor
 * covers only the non-nullable columns, while the full constructor also fills the three extra
 * ones.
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
 * MessageTemp entity.
 */
@Entity
@Table(name = "MESSAGE_TEMP", uniqueConstraints = {})
public class MessageTemp implements Serializable {

	// Fields

	private MessageTempId id;
	private String msgNo;
	private String msgRef;
	private String des;
	private Date workDate;
	private String xmlMessage;
	private Date ts;
	// The three extra columns are all nullable, so a row saved through the minimal constructor
	// keeps them as null.
	private String packNo;
	private String chkAcctOrd;
	// A boxed Integer, so a missing CHILD_PACK_NUM reads back as null, which a primitive int could
	// not hold.
	private Integer childPackNum;

	// Constructors

	/** default constructor */

	public MessageTemp() {
	}

	/** minimal constructor */
	public MessageTemp(MessageTempId id, String msgNo, String des,
			String xmlMessage) {
		// Leaves msgRef, workDate, ts and the three extra properties null; all of those columns
		// accept null.
		this.id = id;
		this.msgNo = msgNo;
		this.des = des;
		this.xmlMessage = xmlMessage;
	}

	/** full constructor */

	public MessageTemp(MessageTempId id, String msgNo, String msgRef,
			String des, Date workDate, String xmlMessage, Date ts,
			String packNo, String chkAcctOrd, Integer childPackNum) {
		this.id = id;
		this.msgNo = msgNo;
		this.msgRef = msgRef;
		this.des = des;
		this.workDate = workDate;
		this.xmlMessage = xmlMessage;
		this.ts = ts;
		this.packNo = packNo;
		this.chkAcctOrd = chkAcctOrd;
		this.childPackNum = childPackNum;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// The overrides give the key attributes src and msgId the widths 12 and 20, the same
			// as for Message and MessageBak; the names must match the attributes of MessageTempId.
			@AttributeOverride(name = "src", column = @Column(name = "SRC", unique = false, nullable = false, insertable = true, updatable = true, length = 12)),
			@AttributeOverride(name = "msgId", column = @Column(name = "MSG_ID", unique = false, nullable = false, insertable = true, updatable = true, length = 20)) })
	public MessageTempId getId() {
		return this.id;
	}

	public void setId(MessageTempId id) {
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

	// Only the date is kept, so the time of day in workDate is dropped on save.
	@Temporal(TemporalType.DATE)
	@Column(name = "WORK_DATE", unique = false, nullable = true, insertable = true, updatable = true, length = 10)
	public Date getWorkDate() {
		return this.workDate;
	}

	public void setWorkDate(Date workDate) {
		this.workDate = workDate;
	}

	// No lazy hint here, so the XML body is loaded whenever the row is.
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

	// Holds at most 8 characters, the same width as PACKNO in Ierecord.
	@Column(name = "PACK_NO", unique = false, nullable = true, insertable = true, updatable = true, length = 8)
	public String getPackNo() {
		return packNo;
	}

	public void setPackNo(String packNo) {
		this.packNo = packNo;
	}

	@Column(name = "CHK_ACCT_ORD", unique = false, nullable = true, insertable = true, updatable = true, length = 4)
	public String getChkAcctOrd() {
		return chkAcctOrd;
	}

	public void setChkAcctOrd(String chkAcctOrd) {
		this.chkAcctOrd = chkAcctOrd;
	}

	// No length is given because the column is numeric.
	@Column(name = "CHILD_PACK_NUM", unique = false, nullable = true, insertable = true, updatable = true)
	public Integer getChildPackNum() {
		return childPackNum;
	}

	public void setChildPackNum(Integer childPackNum) {
		this.childPackNum = childPackNum;
	}

}
