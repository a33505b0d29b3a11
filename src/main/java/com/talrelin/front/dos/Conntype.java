/*
 * Maps the CONNTYPE table, a lookup of a code of up to 10 characters and a required value text,
 * together with the Orgsetting rows that point at it. The annotations sit on the getters, so JPA
 * reads and writes every column through the getter and setter pairs.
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
 * Conntype entity.
 */
@Entity
@Table(name = "CONNTYPE", uniqueConstraints = {})
public class Conntype implements Serializable {

	// Fields

	private String conntype;
	private String conntypevalue;
	// Starts empty, so a new entity reports no Orgsetting rows instead of null; the full
	// constructor and the setter can replace it with any set, null included.
	private Set<Orgsetting> orgsettings = new HashSet<Orgsetting>(0);

	// Constructors

	/** default constructor */
	public Conntype() {
	}

	/** minimal constructor */
	public Conntype(String conntype, String conntypevalue) {
		this.conntype = conntype;
		this.conntypevalue = conntypevalue;
	}

	/** full constructor */
	public Conntype(String conntype, String conntypevalue,
			Set<Orgsetting> orgsettings) {
		this.conntype = conntype;
		this.conntypevalue = conntypevalue;
		this.orgsettings = orgsettings;
	}

	// Property accessors
	@Id
	@Column(name = "CONNTYPE", unique = true, nullable = false, insertable = true, updatable = true, length = 10)
	public String getConntype() {
		return this.conntype;
	}

	public void setConntype(String conntype) {
		this.conntype = conntype;
	}

	@Column(name = "CONNTYPEVALUE", unique = false, nullable = false, insertable = true, updatable = true, length = 40)
	public String getConntypevalue() {
		return this.conntypevalue;
	}

	public void setConntypevalue(String conntypevalue) {
		this.conntypevalue = conntypevalue;
	}

	// Orgsetting owns the link through its conntype property, so adding to this set alone writes
	// no key; ALL cascades persist, merge and remove, so deleting a type deletes its settings.
	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, mappedBy = "conntype")
	public Set<Orgsetting> getOrgsettings() {
		return this.orgsettings;
	}

	public void setOrgsettings(Set<Orgsetting> orgsettings) {
		this.orgsettings = orgsettings;
	}

}
