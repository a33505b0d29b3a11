/*
 * Checked exception with no message, thrown by BranchHelperBean when an original message lookup
 * finds nothing.
 */
package com.talrelin.front.ejbs.proc;

public class OriMessageNotFoundException extends Exception {

	private static final long serialVersionUID = 432333420888L;

}
