/*
 * Resolves a JMS ConnectionFactory from JNDI for the Cache that MQJMSImpl builds around it and
 * queries with the key jms/tips/qcf. create passes the key straight to jndiLookup as the JNDI
 * name. A NamingException is logged and rethrown as ConfigurationException carrying the name and
 * cause, while a bound object of another type fails the cast with ClassCastException.
 */
package com.talrelin.front.jms;

import com.talrelin.front.ex.ConfigurationException;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.cache.CachableFactory;

import javax.jms.ConnectionFactory;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***********************************************************************************************************************
 * 
 * 通过JNDI查找JMS ConnectionFactory对象的缓存工厂
 */
public class MQJMSConnectionFactoryFactory implements
		CachableFactory<String, ConnectionFactory> {
	private static Log logger = LogFactory
			.getLog(MQJMSConnectionFactoryFactory.class);
	private static final long serialVersionUID = 5519188444160913667L;

	public ConnectionFactory create(String factoryName) {
		return jndiLookup(factoryName);
	}

	protected ConnectionFactory jndiLookup(String jndi) {
		try {
			return (ConnectionFactory) FrontUtil.getInitialContext().lookup(
					jndi);
		} catch (NamingException e) {
			logger.error("JMS ConnectionFactory不存在:" + jndi);
			throw new ConfigurationException("JMS ConnectionFactory不存在:"
					+ jndi, e);
		}
	}
}
