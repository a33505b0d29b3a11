/*
 * Checked exception, carrying only a message, raised when a file transfer fails.
 */
package com.talrelin.jaf.core.service.filetransfer;

/**
 * 文件传输失败
 */
public class FileTransferException extends Exception {

	private static final long serialVersionUID = 1L;

	public FileTransferException(String message) {
		super(message);
	}
}
