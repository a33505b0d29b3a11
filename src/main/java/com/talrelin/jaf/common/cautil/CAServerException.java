/*
 * Checked exception for failed signing or signature verification, carrying a message and
 * optionally the underlying cause.
 */
package com.talrelin.jaf.common.cautil;

/**
 * 签名或验签失败
 */
public class CAServerException extends Exception {

	private static final long serialVersionUID = 1L;

	public CAServerException(String message) {
		super(message);
	}

	public CAServerException(String message, Throwable cause) {
		super(message, cause);
	}
}
