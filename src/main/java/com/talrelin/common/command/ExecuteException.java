/*
 * Checked exception for a failed command execution, built from a message, a cause, or both.
 */
package com.talrelin.common.command;

/**
 * 命令执行失败
 */
public class ExecuteException extends Exception {

	private static final long serialVersionUID = 1L;

	public ExecuteException(String message) {
		super(message);
	}

	public ExecuteException(Throwable cause) {
		super(cause);
	}

	public ExecuteException(String message, Throwable cause) {
		super(message, cause);
	}
}
