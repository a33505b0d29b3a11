/*
 * Stores one row per event in IERECORD under a database-generated integer key, tying orgcode,
 * entrustdate, packno, msgno and ietime values to a required Ieresult and a required Ietype. Both
 * links are loaded eagerly and cascade nothing, so the referenced result and type rows must exist
 * before a record is saved. Every mapped column is non-nullable and there is no minimal
 * constructor, so callers either use the full constructor or set each property before persisting.
 */
package com.talrelin.front.dos;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Ierecord entity.
 */
@Entity
@Table(name = "IERECORD", uniqueConstraints = {})
public class Ierecord implements Serializable {

	// Fields

	private Integer recordid;
	// Joined through IERESULTID, which holds the primary key of Ieresult, its IERESULTCODE; this
	// side owns the link that Ieresult maps back under the name ieresult.
	private Ieresult ieresult;
	private Ietype ietype;
	private String orgcode;
	private Date entrustdate;
	private String packno;
	private String msgno;
	private Date ietime;

	// Constructors

	/** default constructor */
	public Ierecord() {
	}

	/** full constructor */
	public Ierecord(Integer recordid, Ieresult ieresult, Ietype ietype,
			String orgcode, Date entrustdate, String packno, String msgno,
			Date ietime) {
		this.recordid = recordid;
		this.ieresult = ieresult;
		this.ietype = ietype;
		this.orgcode = orgcode;
		this.entrustdate = entrustdate;
		this.packno = packno;
		this.msgno = msgno;
		this.ietime = ietime;
	}

	// Property accessors
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "RECORDID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getRecordid() {
		// With IDENTITY the database assigns the value on insert, so a record built with the
		// default constructor has a null id until it is persisted.
		return this.recordid;
	}

	public void setRecordid(Integer recordid) {
		this.recordid = recordid;
	}

	@ManyToOne(cascade = {}, fetch = FetchType.EAGER)
	@JoinColumn(name = "IERESULTID", unique = false, nullable = false, insertable = true, updatable = true)
	public Ieresult getIeresult() {
		return this.ieresult;
	}

	public void setIeresult(Ieresult ieresult) {
		this.ieresult = ieresult;
	}

	@ManyToOne(cascade = {}, fetch = FetchType.EAGER)
	@JoinColumn(name = "IETYPE", unique = false, nullable = false, insertable = true, updatable = true)
	public Ietype getIetype() {
		return this.ietype;
	}

	public void setIetype(Ietype ietype) {
		this.ietype = ietype;
	}

	@Column(name = "ORGCODE", unique = false, nullable = false, insertable = true, updatable = true, length = 12)
	public String getOrgcode() {
		return this.orgcode;
	}

	public void setOrgcode(String orgcode) {
		this.orgcode = orgcode;
	}

	// Stored as a date only, so any time of day in the Date is dropped; the length of 10 has no
	// effect on a date column.
	@Temporal(TemporalType.DATE)
	@Column(name = "ENTRUSTDATE", unique = false, nullable = false, insertable = true, updatable = true, length = 10)
	public Date getEntrustdate() {
		return this.entrustdate;
	}

	public void setEntrustdate(Date entrustdate) {
		this.entrustdate = entrustdate;
	}

	@Column(name = "PACKNO", unique = false, nullable = false, insertable = true, updatable = true, length = 8)
	public String getPackno() {
		return this.packno;
	}

	public void setPackno(String packno) {
		this.packno = packno;
	}

	@Column(name = "MSGNO", unique = false, nullable = false, insertable = true, updatable = true, length = 4)
	public String getMsgno() {
		return this.msgno;
	}

	public void setMsgno(String msgno) {
		this.msgno = msgno;
	}

	// TIMESTAMP keeps the time of day as well as the date, unlike entrustdate.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "IETIME", unique = false, nullable = false, insertable = true, updatable = true, length = 26)
	public Date getIetime() {
		return this.ietime;
	}

	public void setIetime(Date ietime) {
		this.ietime = ietime;
	}

}
