/*
 * Checked exception the database beans throw when saving an entity fails, with optional message
 * and cause.
 */
package com.talrelin.front.ejbs.db;

public class ExistException extends Exception {

	private static final long serialVersionUID = 3457878768768L;
	
	public ExistException(){
		
	}

	public ExistException(String msg){
		super(msg);
	}
	public ExistException(String msg,Exception ex){
		super(msg,ex);
	}
}
