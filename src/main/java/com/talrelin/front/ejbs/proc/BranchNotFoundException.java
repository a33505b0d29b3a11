/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.talrelin.front.ejbs.proc;

public class BranchNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 433399990888L;
	
	public BranchNotFoundException(String msg)
	{
		super(msg);
	}
	
	
}
