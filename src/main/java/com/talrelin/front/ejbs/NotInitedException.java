/*
 * Checked exception with no message or cause of its own, only a serial version id.
 */
package com.talrelin.front.ejbs;

public class NotInitedException extends Exception {

	private static final long serialVersionUID = -1268588470170254759L;

}
