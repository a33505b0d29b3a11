/*
 * Stand-in for TIPS, which cannot be had here. A command and a class for tests. It connects to the
 * running front's broker (system property front.broker.url, default tcp://127.0.0.1:61616).
 *
 *   java com.talrelin.stubs.peers.TipsPeer send onlineOut|batchOut XML_FILE
 *     puts the bytes of XML_FILE on that queue (from TIPS to the bank) as a BytesMessage.
 *   java com.talrelin.stubs.peers.TipsPeer listen [REPLY_FILE]
 *     prints every message the front puts on onlineIn and batchIn (to TIPS) until stopped; with
 *     REPLY_FILE it answers each one with the bytes of that file as a BytesMessage whose
 *     JMSCorrelationID is the message's JMSMessageID, on onlineOut for onlineIn and on batchOut for
 *     batchIn, where ProcUtil.recieveJMSMessage waits for it. The file is sent as it is.
 */
package com.talrelin.stubs.peers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * TIPS替身：向前置发送报文，接收前置发往TIPS的报文并可应答
 */
public class TipsPeer implements AutoCloseable {

	private final Connection connection;

	private final Session sendSession;

	private final BlockingQueue<String> received = new LinkedBlockingQueue<String>();

	/**
	 * Connects to the broker at brokerUrl.
	 */
	public TipsPeer(String brokerUrl) throws JMSException {
		connection = new ActiveMQConnectionFactory(brokerUrl).createConnection();
		connection.start();
		sendSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
	}

	/**
	 * Puts the bytes on the queue (onlineOut or batchOut) and returns the JMSMessageID.
	 */
	public String send(String queue, byte[] xml) throws JMSException {
		synchronized (sendSession) {
			MessageProducer producer = sendSession.createProducer(sendSession.createQueue(queue));
			BytesMessage message = sendSession.createBytesMessage();
			message.writeBytes(xml);
			producer.send(message);
			producer.close();
			return message.getJMSMessageID();
		}
	}

	/**
	 * From now on prints each message on onlineIn and batchIn, keeps its text for take, and answers
	 * it with reply when reply is not null.
	 */
	public TipsPeer listen(final byte[] reply) throws JMSException {
		final Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		String[][] pairs = { { "onlineIn", "onlineOut" }, { "batchIn", "batchOut" } };
		for (final String[] pair : pairs) {
			MessageConsumer consumer = session.createConsumer(session.createQueue(pair[0]));
			consumer.setMessageListener(new MessageListener() {
				public void onMessage(Message message) {
					try {
						String text = text(message);
						System.out.println("TipsPeer: " + pair[0] + " " + message.getJMSMessageID() + "\n" + text);
						if (reply != null) {
							MessageProducer producer = session.createProducer(session.createQueue(pair[1]));
							BytesMessage answer = session.createBytesMessage();
							answer.writeBytes(reply);
							answer.setJMSCorrelationID(message.getJMSMessageID());
							producer.send(answer);
							producer.close();
							System.out.println("TipsPeer: answered on " + pair[1]);
						}
						received.add(text);
					} catch (JMSException e) {
						System.out.println("TipsPeer: " + e);
					}
				}
			});
		}
		return this;
	}

	/**
	 * The text of the next message received by listen, or null after timeoutMs.
	 */
	public String take(long timeoutMs) throws InterruptedException {
		return received.poll(timeoutMs, TimeUnit.MILLISECONDS);
	}

	public void close() throws JMSException {
		connection.close();
	}

	public static void main(String[] args) throws Exception {
		String url = System.getProperty("front.broker.url", "tcp://127.0.0.1:61616");
		if (args.length == 3 && args[0].equals("send")) {
			TipsPeer peer = new TipsPeer(url);
			System.out.println("TipsPeer: sent " + peer.send(args[1], Files.readAllBytes(Paths.get(args[2]))));
			peer.close();
		} else if ((args.length == 1 || args.length == 2) && args[0].equals("listen")) {
			new TipsPeer(url).listen(args.length == 2 ? Files.readAllBytes(Paths.get(args[1])) : null);
			System.out.println("TipsPeer: listening on onlineIn, batchIn at " + url);
			Thread.currentThread().join();
		} else {
			System.err.println("usage: TipsPeer send onlineOut|batchOut XML_FILE | TipsPeer listen [REPLY_FILE]"
					+ " (-Dfront.broker.url=URL, default tcp://127.0.0.1:61616)");
			System.exit(2);
		}
	}

	private static String text(Message message) throws JMSException {
		if (message instanceof TextMessage) {
			return ((TextMessage) message).getText();
		}
		BytesMessage bytes = (BytesMessage) message;
		byte[] buf = new byte[(int) bytes.getBodyLength()];
		bytes.readBytes(buf);
		return new String(buf);
	}
}
