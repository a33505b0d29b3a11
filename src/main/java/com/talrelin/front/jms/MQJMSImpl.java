/*
 * Sends and receives byte messages on the queues named by QueueType, opening a fresh connection
 * and session on every call and closing them in a finally block. Destinations and the connection
 * factory come from two static caches backed by the JNDI factories. Each call overwrites the
 * fields jmsConn, jmsSession, msgProducer and msgConsumer, so they only describe the call in
 * progress. When tranType is true, sessions are transacted and commit on success.
 */
package com.talrelin.front.jms;

import com.talrelin.front.types.QueueType;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.cache.Cache;

import java.util.concurrent.TimeoutException;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MQJMSImpl implements QueueFacade {
	private static Log logger = LogFactory.getLog(MQJMSImpl.class);
	private static Cache<QueueType, Destination> qCache = new Cache<QueueType, Destination>(
			new MQJMSDesinationFactory());
	private static Cache<String, ConnectionFactory> qcfCache = new Cache<String, ConnectionFactory>(
			new MQJMSConnectionFactoryFactory());

	private static final long serialVersionUID = -3402397017818168423L;

	/** JMS事务 */
	private boolean tranType = false;

	public MQJMSImpl() {
		tranType = false;
	}

	public MQJMSImpl(boolean tranType) {
		this.tranType = tranType;
	}

	public static final byte[] corrid = new byte[24];
	/**
	 * Decoded from the 24 bytes with the platform charset and set as the correlation ID of every
	 * message sendMessage writes.
	 */
	public final static String correlationID;
	static {
		// 24字节的关联ID，以"REQ"开头，其余为0
		byte[] reqId = new byte[24];
		for (int i = 0; i < 3; i++) {
			reqId[i] = 0;
		}
		reqId[0] = (byte) 'R';
		reqId[1] = (byte) 'E';
		reqId[2] = (byte) 'Q';
		correlationID = new String(reqId);
	}

	/** 连接 */
	Connection jmsConn;
	/** 会话 */
	Session jmsSession;
	/** 消息发送者 */
	MessageProducer msgProducer;
	/** 消息接收者 */
	MessageConsumer msgConsumer;

	/**
	 * A null or empty corrID takes the next message on the destination; any other value takes only
	 * a message with that correlation ID. With nothing received within timeout milliseconds, a
	 * TimeoutException reports whole seconds, e.g. 5000 gives 5 and 1500 gives 1.
	 */
	public Message receiveMessage(QueueType type, String corrID, int timeout)
			throws JMSException, TimeoutException {
		Destination dest = qCache.get(type);
		try {
			prepareConnection();
			if (corrID != null && !corrID.equals("")) {
				// Single quotes are doubled to stay inside the selector literal, e.g. a'b becomes
				// JMSCorrelationID='a''b'.
				String selector = "JMSCorrelationID='"
						+ corrID.replace("'", "''") + "'";
				logger.debug("wait msg using:" + selector + " timeout(ms):"
						+ timeout);
				msgConsumer = jmsSession.createConsumer(dest, selector);
			} else {
				msgConsumer = jmsSession.createConsumer(dest);
			}
			Message jmsMessage = msgConsumer.receive(timeout);
			if (jmsMessage == null)
				throw new TimeoutException("超时无JMS消息，已等待：" + timeout / 1000 + "秒");
			// A timeout throws before this point, so no commit happens then.
			if (jmsSession.getTransacted())
				jmsSession.commit();
			return jmsMessage;
		} finally {
			// Closed in reverse order of creation; each close logs its own JMSException so the
			// later closes still run.
			closeMessageConsumer(msgConsumer);
			closeSession(jmsSession);
			closeConnection(jmsConn);
		}
	}

	public String sendMessage(QueueType type, String text) throws JMSException {
		Destination dest = qCache.get(type);
		logger.info("发送报文" + text);
		try {
			prepareConnection();
			msgProducer = jmsSession.createProducer(dest);

			BytesMessage bytesMessage = jmsSession.createBytesMessage();
			bytesMessage.setJMSCorrelationID(correlationID);
			// getBytes uses the platform default charset, so the receiver must decode with the
			// same one.
			bytesMessage.writeBytes(text.getBytes());
			msgProducer.send(bytesMessage);
			if (jmsSession.getTransacted())
				jmsSession.commit();

			logger.info("--- msg id sended:" + bytesMessage.getJMSMessageID());
			// The provider assigns the message ID during send, so it can only be read after send
			// returns.
			return bytesMessage.getJMSMessageID();
		} finally {
			closeMessageProducer(msgProducer);
			closeSession(jmsSession);
			closeConnection(jmsConn);
		}
	}

	/**
	 * Must run before the session is used in a call; AUTO_ACKNOWLEDGE applies only when tranType
	 * is false.
	 */
	private void prepareConnection() throws JMSException {
		// 创建连接
		jmsConn = getQCF().createConnection();
		// 启动连接
		jmsConn.start();
		// 创建session,自动应答
		jmsSession = jmsConn.createSession(tranType, Session.AUTO_ACKNOWLEDGE);
	}

	private ConnectionFactory getQCF() {
		return qcfCache.get("jms/tips/qcf");
	}

	private void closeSession(Session s) {
		if (s != null) {
			try {
				s.close();
			} catch (JMSException e) {
				logger.error(FrontUtil.stackTrace(e));
			}
		}
	}

	private void closeConnection(Connection c) {
		if (c != null) {
			try {
				c.close();
			} catch (JMSException e) {
				logger.error(FrontUtil.stackTrace(e));
			}
		}
	}

	private void closeMessageProducer(MessageProducer p) {
		if (p != null) {
			try {
				p.close();
			} catch (JMSException e) {
				logger.error(FrontUtil.stackTrace(e));
			}
		}
	}

	private void closeMessageConsumer(MessageConsumer rcv) {
		if (rcv != null) {
			try {
				rcv.close();
			} catch (JMSException e) {
				logger.error(FrontUtil.stackTrace(e));
			}
		}
	}

	public static void main(String[] ag) throws Exception {
		MQJMSImpl jmsFacade = new MQJMSImpl();
		jmsFacade.receiveMessage(QueueType.ONLINEOUT, "asddd", 5000);
	}
}
