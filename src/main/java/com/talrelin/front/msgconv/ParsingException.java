/*
 * Checked exception for dictionary loading and coding errors; both constructors take the causing
 * exception.
 */
package com.talrelin.front.msgconv;

/**
 * 字典载入和编解码错误统一抽象的异常
 * 
 *
 */
public class ParsingException extends Exception {
	private static final long serialVersionUID = 4724287523029746767L;

	public ParsingException(Exception e) {
		super(e);
	}

	public ParsingException(String msg, Exception e) {
		super(msg, e);
	}
}
