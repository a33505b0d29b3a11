/*
 * Maps the IETYPE lookup table, a 10-character code with a required value text, and the Ierecord
 * rows that reference it through their IETYPE column. It follows the same pattern as Ieresult: the
 * record side owns the link, and the lazy collection cascades every operation, removal included.
 */
package com.talrelin.front.dos;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Ietype entity.
 */
@Entity
@Table(name = "IETYPE", uniqueConstraints = {})
public class Ietype implements Serializable {

	// Fields

	private String ietype;
	private String ievalue;
	// Starts as an empty set, so getIerecords on a fresh entity yields no records instead of null.
	private Set<Ierecord> ierecords = new HashSet<Ierecord>(0);

	// Constructors

	/** default constructor */
	public Ietype() {
	}

	/** minimal constructor */
	public Ietype(String ietype, String ievalue) {
		this.ietype = ietype;
		this.ievalue = ievalue;
	}

	/** full constructor */
	public Ietype(String ietype, String ievalue, Set<Ierecord> ierecords) {
		this.ietype = ietype;
		this.ievalue = ievalue;
		this.ierecords = ierecords;
	}

	// Property accessors
	@Id
	@Column(name = "IETYPE", unique = true, nullable = false, insertable = true, updatable = true, length = 10)
	public String getIetype() {
		return this.ietype;
	}

	public void setIetype(String ietype) {
		this.ietype = ietype;
	}

	@Column(name = "IEVALUE", unique = false, nullable = false, insertable = true, updatable = true, length = 40)
	public String getIevalue() {
		return this.ievalue;
	}

	public void setIevalue(String ievalue) {
		this.ievalue = ievalue;
	}

	// mappedBy names the ietype property of Ierecord, which must stay the owner for the key column
	// to be written.
	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, mappedBy = "ietype")
	public Set<Ierecord> getIerecords() {
		return this.ierecords;
	}

	public void setIerecords(Set<Ierecord> ierecords) {
		this.ierecords = ierecords;
	}

}
