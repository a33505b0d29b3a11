/*
 * Checked base exception for database access failures, carrying only a message.
 */
package com.talrelin.jaf.persistence.dao.exception;

/**
 * 数据库访问失败
 */
public class JAFDatabaseException extends Exception {

	private static final long serialVersionUID = 1L;

	public JAFDatabaseException(String message) {
		super(message);
	}
}
