/*
 * Unchecked exception that can carry a message, a cause, or both; as a RuntimeException it needs
 * no throws clause.
 */
package com.talrelin.front.ex;

public class FrontTechException extends RuntimeException {
	private static final long serialVersionUID = 6847506249789405157L;

	public FrontTechException(String msg){
		super(msg);
	}

    public FrontTechException(String msg, Exception ex) {
    	super(msg, ex);
    }
    
    public FrontTechException(Exception ex) {
    	super(ex);
    }

 
}
