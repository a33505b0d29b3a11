/*
 * Maps the IERESULT lookup table, a code of up to 10 characters with a required description, and
 * exposes every Ierecord that points at that code. The collection is the inverse side, loaded
 * lazily and cascaded with ALL, so removing a result also removes the records in it.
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
 * Ieresult entity.
 */
@Entity
@Table(name = "IERESULT", uniqueConstraints = {})
public class Ieresult implements Serializable {

	// Fields

	private String ieresultcode;
	private String ieresult;
	// Empty by default, so a new result returns an empty set rather than null; only the full
	// constructor or the setter can replace it.
	private Set<Ierecord> ierecords = new HashSet<Ierecord>(0);

	// Constructors

	/** default constructor */
	public Ieresult() {
	}

	/** minimal constructor */
	public Ieresult(String ieresultcode, String ieresult) {
		this.ieresultcode = ieresultcode;
		this.ieresult = ieresult;
	}

	/** full constructor */
	public Ieresult(String ieresultcode, String ieresult,
			Set<Ierecord> ierecords) {
		this.ieresultcode = ieresultcode;
		this.ieresult = ieresult;
		this.ierecords = ierecords;
	}

	// Property accessors
	@Id
	@Column(name = "IERESULTCODE", unique = true, nullable = false, insertable = true, updatable = true, length = 10)
	public String getIeresultcode() {
		return this.ieresultcode;
	}

	public void setIeresultcode(String ieresultcode) {
		this.ieresultcode = ieresultcode;
	}

	@Column(name = "IERESULT", unique = false, nullable = false, insertable = true, updatable = true, length = 40)
	public String getIeresult() {
		return this.ieresult;
	}

	public void setIeresult(String ieresult) {
		this.ieresult = ieresult;
	}

	// Owned by the ieresult property of Ierecord; putting a record in this set does not fill its
	// IERESULTID, so that property must be set on the record itself.
	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, mappedBy = "ieresult")
	public Set<Ierecord> getIerecords() {
		return this.ierecords;
	}

	public void setIerecords(Set<Ierecord> ierecords) {
		this.ierecords = ierecords;
	}

}
