/*
 * Checked exception with an optional message and cause. The cause must be an Exception, not any
 * Throwable.
 */
package com.talrelin.front.ejbs.jms;

public class MQException extends Exception {
	private static final long serialVersionUID = 3457878768768L;
	public MQException() {

	}
	public MQException(String msg) {
		super(msg);
	}
	public MQException(String msg, Exception ex) {
		super(msg, ex);
	}
}
