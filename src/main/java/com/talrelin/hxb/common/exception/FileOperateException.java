/*
 * Checked exception for a failed file operation; every instance carries a message and a cause.
 */
package com.talrelin.hxb.common.exception;

/**
 * 文件读写失败
 */
public class FileOperateException extends Exception {

	private static final long serialVersionUID = 1L;

	public FileOperateException(String message, Throwable cause) {
		super(message, cause);
	}
}
