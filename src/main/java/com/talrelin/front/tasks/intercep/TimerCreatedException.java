/*
 * Checked exception that the batch merge raises when a timer for the same group already exists,
 * wrapping the ExistException from storing it.
 */
package com.talrelin.front.tasks.intercep;

public class TimerCreatedException extends Exception {

	private static final long serialVersionUID = -2172290972793792488L;

	public TimerCreatedException() {}

	public TimerCreatedException(String message, Throwable cause) {
		super(message, cause);
	}

	public TimerCreatedException(String message) {
		super(message);
	}

	public TimerCreatedException(Throwable cause) {
		super(cause);
	}

}
