/*
 * Checked exception for message handling failures; its single constructor needs both a message and
 * a cause.
 */
package com.talrelin.tips.common.exception;

/**
 * 报文处理失败
 */
public class MessageException extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageException(String message, Throwable cause) {
		super(message, cause);
	}
}
