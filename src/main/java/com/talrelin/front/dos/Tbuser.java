package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 系统用户表 TBUSER：用户名与口令，供安全域登录校验。
 */
@Entity
@Table(name = "TBUSER", uniqueConstraints = {})
public class Tbuser implements Serializable {

	private static final long serialVersionUID = 4071573362756004575L;

	// Fields

	private String userName;
	private String password;

	// Constructors

	/** default constructor */
	public Tbuser() {
	}

	// Property accessors
	// The roles of a user are the TBROLE rows with the same USER_NAME.
	@Id
	@Column(name = "USER_NAME", unique = true, nullable = false, insertable = true, updatable = true, length = 20)
	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Column(name = "PASSWORD", unique = false, nullable = false, insertable = true, updatable = true, length = 64)
	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
