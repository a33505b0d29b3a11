/*
 * Concrete subclass of JAFDatabaseException that only passes its message up to the parent.
 */
package com.talrelin.jaf.persistence.dao.exception;

/**
 * 数据库访问失败的缺省实现
 */
public class DefaultDatabaseException extends JAFDatabaseException {

	private static final long serialVersionUID = 1L;

	public DefaultDatabaseException(String message) {
		super(message);
	}
}
