/*
 * Serializable pair of a byte array and an optional file name.
 */
package com.talrelin.front.msgconv;

import java.io.Serializable;

/**
 * 银行方向的字节报文，可附带一个附件文件名。
 */
public class BytesData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored and returned by reference, never copied, so changes to the caller's array show
	 * through. FrontServer reads and writes this class with Java object streams.
	 */
	private byte[] bytes;
	private String file;

	public BytesData() {
	}

	public BytesData(byte[] bytes) {
		this.bytes = bytes;
	}

	public BytesData(byte[] bytes, String file) {
		this.bytes = bytes;
		this.file = file;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
