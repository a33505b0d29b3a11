/*
 * Unchecked exception built from a message, a wrapped cause, or both; as a RuntimeException
 * callers need not declare it.
 */
package com.talrelin.front.ex;

public class MessageGenerateException extends RuntimeException {
	private static final long serialVersionUID = 6621144363835178689L;
	
	public MessageGenerateException(String msg){
		super(msg);
	}
	
    public MessageGenerateException(Exception ex) {
    	super(ex);
    }
    
    public MessageGenerateException(String msg, Exception ex) {
    	super(msg, ex);
    }
}
