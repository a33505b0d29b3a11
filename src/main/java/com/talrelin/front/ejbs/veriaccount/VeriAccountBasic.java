/*
 * Holds the shared send and cleanup steps for reconciliation handling, and picks a VeriAccount
 * implementation by message number. Both send methods serialize the Mto to XML and read the
 * message number back from that XML to choose an outgoing queue. They then send through a queue
 * facade looked up on each call, logging lookup and JMS failures and rethrowing them as
 * MQException. The delete methods remove stored message and timer records through a database
 * facade, printing lookup failures instead of throwing.
 */
package com.talrelin.front.ejbs.veriaccount;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.dos.MessageTemp;
import com.talrelin.front.dos.MessageTimer;
import com.talrelin.front.ejbs.db.DBFacadeBean;
import com.talrelin.front.ejbs.db.DBFacadeLocal;
import com.talrelin.front.ejbs.jms.MQException;
import com.talrelin.front.jms.QueueFacade;
import com.talrelin.front.jms.QueueFacadeBean;
import com.talrelin.front.types.QueueType;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.common.Mto;

import java.util.Iterator;
import java.util.List;

import javax.jms.JMSException;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VeriAccountBasic {
	
	private static Log logger = LogFactory.getLog(VeriAccountBasic.class);
	
	/**
	 * Set by the message-number constructor or by setVa; the no-arg constructor leaves it null.
	 */
	private VeriAccount va;

	public VeriAccountBasic() {
		
	}
	
	/**
	 * Only 3111, 3113, 3200 and 3201 select an implementation; any other number leaves va null,
	 * and a null msgNo throws NullPointerException.
	 */
	public VeriAccountBasic(String msgNo) {
		if (msgNo.equals("3111"))
			va = new VeriAccount3111();
		else if (msgNo.equals("3113"))
			va = new VeriAccount3113();
		else if (msgNo.equals("3200"))
			va = new VeriAccount3200();
		else if (msgNo.equals("3201"))
			va = new VeriAccount3201();
	}
	
	public void sendMsg2Bank(Mto mto) throws MQException {
		String xmlString = FrontUtil.mto2XML(mto);
		// The queue is chosen from the message number parsed out of the generated XML rather than
		// from the Mto object.
		QueueType qTypeOUT = FrontUtil.getQueueType2BANK(FrontUtil.parseMsgNo(xmlString));
		try {
			QueueFacade mqFacade = EJBHelper.localInterface(QueueFacadeBean.class);
			mqFacade.sendMessage(qTypeOUT, xmlString);
		} catch (NamingException e) {
			logger.error("发送消息给银行失败", e);
			throw new MQException("发送消息给银行失败", e);
		} catch (JMSException e) {
			logger.error("发送消息给银行失败", e);
			throw new MQException("发送消息给银行失败", e);
		}
	}
	/**
	 * 发送给TIPS
	 * @param mto
	 * @throws MQException
	 */
	public void sendMsg2Tips(Mto mto) throws MQException {
		String xmlString = FrontUtil.mto2XML(mto);
		String msgNo = FrontUtil.parseMsgNo(xmlString);
		QueueType qTypeOUT = FrontUtil.getQueueType2TIPS(msgNo);
		try {
			QueueFacade mqFacade = EJBHelper.localInterface(QueueFacadeBean.class);
			mqFacade.sendMessage(qTypeOUT, xmlString);
		} catch (NamingException e) {
			logger.error("发送消息给银行失败", e);
			throw new MQException("发送消息给银行失败", e);
		} catch (JMSException e) {
			logger.error("发送消息给银行失败", e);
			throw new MQException("发送消息给银行失败", e);
		}
	}

	/**
	 * Every element must be a MessageTemp. A lookup failure ends the loop, so records after the
	 * failing one stay undeleted.
	 */
	public void deleteMsgTemp(List messList) {
		DBFacadeLocal dbFacade;
		try {
			for (Iterator it = messList.iterator(); it.hasNext();) {
				MessageTemp mt = (MessageTemp) it.next();
				dbFacade = EJBHelper
						.localInterface(DBFacadeBean.class);
				dbFacade.delete(mt);
			}
		} catch (NamingException e1) {
			e1.printStackTrace();
		}
	}

	public void deleteMsgTimer(MessageTimer mt) {
		DBFacadeLocal dbFacade;
		try {
			dbFacade = EJBHelper
					.localInterface(DBFacadeBean.class);
			dbFacade.delete(mt);
		} catch (NamingException e1) {
			e1.printStackTrace();
		}

	}

	public VeriAccount getVa() {
		return va;
	}

	public void setVa(VeriAccount va) {
		this.va = va;
	}
	
	
}
