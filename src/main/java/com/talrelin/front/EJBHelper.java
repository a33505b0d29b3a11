/*
 * Looks up enterprise beans through JNDI by building the name front-app/<simple class name>/local
 * or /remote, using a new InitialContext for each lookup.
 */
package com.talrelin.front;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class EJBHelper {
	
	/**
	 * For HSQLDBBean the name is front-app/HSQLDBBean/local; because the cast is unchecked, a
	 * wrong type fails only where the caller assigns the result.
	 */
	public static <T> T localInterface (Class beanClass)throws NamingException {
		String name = beanClass.getSimpleName();
		Context ctx = getInitialContext();
		String compositeName = "front-app/" + name + "/local";
    	return (T) ctx.lookup(compositeName);
	}
	
	public static Object remoteInterface (Class beanClass)throws NamingException {
		String name = beanClass.getSimpleName();
		Context ctx = getInitialContext();
		String compositeName = "front-app/" + name + "/remote";
    	return ctx.lookup(compositeName);
	}
	
	public static Context getInitialContext() throws NamingException {
		return new InitialContext();
	}
}
