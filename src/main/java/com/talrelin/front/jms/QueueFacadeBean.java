/*
 * Stateless EJB that serves both local and remote views by delegating every call to one MQJMSImpl
 * made with the no-argument constructor. Container transactions are not supported, and that
 * MQJMSImpl opens non-transacted sessions, so each send or receive takes effect at once rather
 * than at a commit.
 */
package com.talrelin.front.jms;

import com.talrelin.front.types.QueueType;

import java.util.concurrent.TimeoutException;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.JMSException;
import javax.jms.Message;

/***********************************************************************************************************************
 * JMS队列访问的无状态会话Bean
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class QueueFacadeBean implements QueueFacadeLocal, QueueFacadeRemote {
	private static final long serialVersionUID = 2352156589354610227L;
	MQJMSImpl jmsFacade = new MQJMSImpl();

	public Message receiveMessage(QueueType type, String messageSelector,
			int timeout) throws JMSException, TimeoutException {
		return jmsFacade.receiveMessage(type, messageSelector, timeout);
	}

	public String sendMessage(QueueType type, String text) throws JMSException {
		return jmsFacade.sendMessage(type, text);
	}
}
