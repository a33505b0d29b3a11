/*
 * Checked exception type with only the default no-argument constructor.
 */
package com.talrelin.front.socket;

public class ListenerException extends Exception {

	private static final long serialVersionUID = 3208745504634024151L;

}
