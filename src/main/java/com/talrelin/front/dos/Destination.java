/*
 * Maps one row of DESTINATION, keyed by a name of up to 100 characters, with optional links to a
 * Convertor and a Router, three short codes, two required flags and a memo. JPA uses property
 * access because the annotations are on the getters, so each column goes through its getter and
 * setter pair. Neither link cascades, so a linked Convertor or Router must already be stored
 * before a destination that names it is saved.
 */
package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Destination entity.
 */
@Entity
@Table(name = "DESTINATION", uniqueConstraints = {})
public class Destination implements Serializable {

	// Fields

	private String destName;
	// May stay null, since CONV_NAME is nullable; the same holds for router and ROUTER_NAME.
	private Convertor convertor;
	private Router router;
	private String techCode;
	private String branchCode;
	private String domain;
	private boolean sick;
	private boolean default_;
	private String memo;

	// Constructors

	/** default constructor */
	public Destination() {
	}

	/** minimal constructor */
	public Destination(String destName, boolean sick, boolean default_) {
		// Sets the name and the two flags, the only columns declared non-nullable; the links,
		// codes and memo start null.
		this.destName = destName;
		this.sick = sick;
		this.default_ = default_;
	}

	/** full constructor */
	public Destination(String destName, Convertor convertor, Router router,
			String techCode, String branchCode, String domain, boolean sick,
			boolean default_, String memo) {
		this.destName = destName;
		this.convertor = convertor;
		this.router = router;
		this.techCode = techCode;
		this.branchCode = branchCode;
		this.domain = domain;
		this.sick = sick;
		this.default_ = default_;
		this.memo = memo;
	}

	// Property accessors
	@Id
	@Column(name = "DEST_NAME", unique = true, nullable = false, insertable = true, updatable = true, length = 100)
	public String getDestName() {
		return this.destName;
	}

	public void setDestName(String destName) {
		this.destName = destName;
	}
	
	// Loaded together with the destination because fetch is eager; the empty cascade list means
	// saving or deleting a destination never saves or deletes the convertor.
	@ManyToOne(cascade={}, fetch=FetchType.EAGER)
	@JoinColumn(name="CONV_NAME", unique=false, nullable=true, insertable=true, updatable=true)
	public Convertor getConvertor() {
		return this.convertor;
	}

	public void setConvertor(Convertor convertor) {
		this.convertor = convertor;
	}

	@ManyToOne(cascade={}, fetch=FetchType.EAGER)
	@JoinColumn(name="ROUTER_NAME", unique=false, nullable=true, insertable=true, updatable=true)
	public Router getRouter() {
		return this.router;
	}

	public void setRouter(Router router) {
		this.router = router;
	}

	@Column(name = "TECH_CODE", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getTechCode() {
		return this.techCode;
	}

	public void setTechCode(String techCode) {
		this.techCode = techCode;
	}

	@Column(name = "BRANCH_CODE", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getBranchCode() {
		return this.branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	@Column(name = "DOMAIN", unique = false, nullable = true, insertable = true, updatable = true, length = 20)
	public String getDomain() {
		return this.domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	// A primitive boolean matches the non-nullable column, because a null could not be held in it;
	// the getter uses the get prefix, which JPA also accepts for boolean properties.
	@Column(name = "SICK", unique = false, nullable = false, insertable = true, updatable = true)
	public boolean getSick() {
		return this.sick;
	}

	public void setSick(boolean sick) {
		this.sick = sick;
	}

	@Column(name = "DEFAULT", unique = false, nullable = false, insertable = true, updatable = true)
	public boolean getDefault_() {
		return this.default_;
	}

	public void setDefault_(boolean default_) {
		this.default_ = default_;
	}

	@Column(name = "MEMO", unique = false, nullable = true, insertable = true, updatable = true, length = 200)
	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
