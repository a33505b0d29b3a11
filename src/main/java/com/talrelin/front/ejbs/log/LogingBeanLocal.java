/*
 * Local interface through which other beans record an operation.
 */
package com.talrelin.front.ejbs.log;

import javax.ejb.Local;

@Local
public interface LogingBeanLocal 
{
	public void log(String operation);
}
