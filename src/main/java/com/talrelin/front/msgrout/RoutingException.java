/*
 * Checked exception that the routers throw when delivery fails, optionally keeping the underlying
 * cause.
 */
package com.talrelin.front.msgrout;

public class RoutingException extends Exception {

	private static final long serialVersionUID = 8988014243893921921L;
	public RoutingException (String msg){
		super(msg);
	}
	public RoutingException(String msg, Exception ex){
		super(msg,ex);
	}

}
