/*
 * Provides one shared instance that creates command objects and obtains the local EJB facades and
 * a queue facade. The import and export commands call getInstance to reach the database facades.
 */
package com.talrelin.defray.factory;

import com.talrelin.common.command.Command;
import com.talrelin.defray.business.payment.Import5112Command;
import com.talrelin.defray.business.payrst.Export3136Command;
import com.talrelin.defray.business.payrst.Import3136Command;
import com.talrelin.defray.service.DefrayFacadeBean;
import com.talrelin.defray.service.DefrayFacadeLocal;
import com.talrelin.front.EJBHelper;
import com.talrelin.front.ejbs.db.DBFacade;
import com.talrelin.front.ejbs.db.DBFacadeBean;
import com.talrelin.front.jms.MQJMSImpl;
import com.talrelin.front.jms.QueueFacade;

import javax.naming.NamingException;

public class DefrayFactory {

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static DefrayFactory instance = new DefrayFactory();

	/**
	 * Each call returns a new command, so no command state is shared between executions.
	 */
	public Command newImport5112Command() {
		Import5112Command command = new Import5112Command();
		return command;
	}
	
	public Command newImport3136Command() {
		Import3136Command command = new Import3136Command();
		return command;
	}
	
	public Command newExport3136Command() {
		Export3136Command command = new Export3136Command();
		return command;
	}
	
	/**
	 * Looks up the local interface on every call. The NamingException is wrapped in an unchecked
	 * exception, so callers such as the commands need not declare it.
	 */
	public DBFacade getDBFacade() throws RuntimeException {
		try {
			return EJBHelper.localInterface(DBFacadeBean.class);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}
	
	public DefrayFacadeLocal getDefrayDBFacade() throws RuntimeException {
		try {
			return EJBHelper.localInterface(DefrayFacadeBean.class);
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Builds a new queue implementation on each call rather than reusing one.
	 */
	public QueueFacade getQueueFacade() {
		return new MQJMSImpl();
	}
	
	public static DefrayFactory getInstance() {
		return instance;
	}
	
}
