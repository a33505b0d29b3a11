/*
 * Stateless bean that stores one OperLog row per log call. Each row is stamped with the caller
 * principal's name and the current time.
 */
package com.talrelin.front.ejbs.log;

import com.talrelin.front.dos.OperLog;

import java.util.Date;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class LogingBean implements LogingBeanLocal
{

	@PersistenceContext(unitName="hsqldbPU")
	EntityManager em;
	
	@Resource
	SessionContext ctx;
	
	public void log(String operation) 
	{
		OperLog operLog = new OperLog();
		
		operLog.setOperation(operation);
		operLog.setUserName(ctx.getCallerPrincipal().getName());
		operLog.setTs(new Date(System.currentTimeMillis()));
		
		em.persist(operLog);
		
		// Flushing writes the row at once, so database errors surface inside log rather than at
		// commit.
		em.flush();

	}

}
