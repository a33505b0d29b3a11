package com.talrelin.front.jms;

import com.talrelin.front.types.QueueType;

import java.io.Serializable;
import java.util.concurrent.TimeoutException;

import javax.jms.JMSException;
import javax.jms.Message;

/***********************************************************************************************************************
 * 对JMS的接收发送进行统一的接口
 */
public interface QueueFacade extends Serializable {
	/**
	 * Sends text to the queue for type and returns the JMS message ID assigned on send. For a
	 * transacted implementation, the returned value depends on how the session is handled.
	 */
	public String sendMessage(QueueType type, String text) throws JMSException;

	/***********************************************************************************************************************
	 * 消息接收
	 * 
	 * <p>
	 * 此方法阻塞接收，直到收到消息或超时。
	 * 
	 * @param queue
	 *            队列
	 * @param messageSelector
	 *            消息过滤
	 * @param timeout
	 *            接收超时时间(毫秒)
	 * @return 收到的消息
	 * @throws JMSException
	 * @throws TimeoutException
	 */
	public Message receiveMessage(QueueType queue, String messageSelector,
			int timeout) throws TimeoutException, JMSException;
}
