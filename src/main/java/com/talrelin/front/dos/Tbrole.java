package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 用户角色表 TBROLE：每行把一个角色授予一个用户。
 */
@Entity
@Table(name = "TBROLE", uniqueConstraints = {})
public class Tbrole implements Serializable {

	private static final long serialVersionUID = -2982948438271746018L;

	// Fields

	// The key is the pair of userName and roleName, so one user may hold several roles. With two
	// @Id properties and no id class, Hibernate uses the entity itself as its identifier, hence
	// equals and hashCode below.
	private String userName;
	private String roleName;

	// Constructors

	/** default constructor */
	public Tbrole() {
	}

	/** full constructor */
	public Tbrole(String userName, String roleName) {
		this.userName = userName;
		this.roleName = roleName;
	}

	// Property accessors
	// USER_NAME names a TBUSER row; it is kept as a plain column, not an association.
	@Id
	@Column(name = "USER_NAME", unique = false, nullable = false, insertable = true, updatable = true, length = 20)
	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Id
	@Column(name = "ROLE_NAME", unique = false, nullable = false, insertable = true, updatable = true, length = 20)
	public String getRoleName() {
		return this.roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * Two rows are equal when both userName and roleName are equal; null parts count as equal to
	 * null.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof Tbrole))
			return false;
		Tbrole castOther = (Tbrole) other;

		return ((this.getUserName() == castOther.getUserName()) || (this.getUserName() != null
				&& castOther.getUserName() != null && this.getUserName().equals(castOther.getUserName())))
				&& ((this.getRoleName() == castOther.getRoleName()) || (this.getRoleName() != null
						&& castOther.getRoleName() != null && this.getRoleName().equals(castOther.getRoleName())));
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result + (getUserName() == null ? 0 : this.getUserName().hashCode());
		result = 37 * result + (getRoleName() == null ? 0 : this.getRoleName().hashCode());
		return result;
	}

}
