/*
 * Maps each queue type to a fixed JNDI name and looks up the Destination bound there, for the
 * Cache that MQJMSImpl keys by QueueType. ONLINEIN, ONLINEOUT, BATCHIN and BATCHOUT are the only
 * accepted values; any other value, including null, ends in a RuntimeException that names it.
 */
package com.talrelin.front.jms;

import com.talrelin.front.ex.ConfigurationException;
import com.talrelin.front.types.QueueType;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.cache.CachableFactory;

import javax.jms.Destination;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***********************************************************************************************************************
 * 得到JMS Destination对象的简单工厂
 * 
 */
public class MQJMSDesinationFactory implements
		CachableFactory<QueueType, Destination> {
	private static Log logger = LogFactory.getLog(MQJMSDesinationFactory.class);
	private static final long serialVersionUID = -6796909078064289326L;

	public Destination create(QueueType type) {
		if (type == QueueType.ONLINEIN)
			return jndiLookup("jms/tips/onlineIn");
		else if (type == QueueType.ONLINEOUT)
			return jndiLookup("jms/tips/onlineOut");
		else if (type == QueueType.BATCHIN)
			return jndiLookup("jms/tips/batchIn");
		else if (type == QueueType.BATCHOUT)
			return jndiLookup("jms/tips/batchOut");
		throw new RuntimeException("系统错误:" + type);
	}

	/**
	 * Failures split three ways: a wrong bound type is logged with its actual class and wrapped, a
	 * missing name becomes ConfigurationException, and anything else is printed and wrapped. An
	 * exception thrown inside one catch block is not caught by the later Throwable catch.
	 */
	protected Destination jndiLookup(String jndi) {
		Object obj = null;
		try {
			obj = FrontUtil.getInitialContext().lookup(jndi);
			return (Destination) obj;
		} catch (ClassCastException e) {
			logger.error("ClassCastException when looking " + jndi);
			// obj was assigned before the cast, so it is non-null here.
			logger.error("ClassCastException from "
					+ obj.getClass().getName() + " to "
					+ Destination.class.getName());
			throw new RuntimeException(e);
		} catch (NamingException e) {
			logger.error("JMS Destination不存在:" + jndi);
			throw new ConfigurationException("JMS Destination不存在:" + jndi, e);
		} catch (Throwable th) {
			th.printStackTrace();
			throw new RuntimeException(th);
		}
	}
}
