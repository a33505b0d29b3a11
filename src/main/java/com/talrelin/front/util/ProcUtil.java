/*
 * Static helpers for the message-processing flow. They verify and sign messages according to
 * configuration, save messages through a database facade and exchange them through a JMS queue
 * facade. Both facades are shared static fields, looked up once when the class loads. The store
 * methods look dbFacade up again if it is null. Duplicate-record errors are logged and dropped
 * everywhere except in storeMsgTimer, which reports them to its caller.
 */
package com.talrelin.front.util;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.FrontConfig;
import com.talrelin.front.ejbs.db.DBFacadeBean;
import com.talrelin.front.ejbs.db.DBFacadeLocal;
import com.talrelin.front.ejbs.db.ExistException;
import com.talrelin.front.ex.FrontTechException;
import com.talrelin.front.jms.QueueFacadeBean;
import com.talrelin.front.jms.QueueFacadeLocal;
import com.talrelin.front.types.QueueType;
import com.talrelin.jaf.common.cautil.CAServerException;
import com.talrelin.tips.mto.common.Mto;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeoutException;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProcUtil {
	private static Log logger = LogFactory.getLog(ProcUtil.class);
	/**
	 * Shared by all callers. Set by the static block, and reassigned by the store methods if still
	 * null.
	 */
	static DBFacadeLocal dbFacade;
	static QueueFacadeLocal mqFacade;
	static{
		// Runs once at class load. A failed lookup is rethrown unchecked, which makes class
		// initialization fail, so the class cannot be used afterwards.
		try {
			if(dbFacade == null){
				dbFacade = EJBHelper.localInterface(DBFacadeBean.class);
			}
			if(mqFacade == null){
				mqFacade = EJBHelper.localInterface(QueueFacadeBean.class);
			}
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}	
	}
	
	/**
	 * Verifies only when getVerifySign is true. A failed check throws CAServerException from
	 * SignUtil to the caller, and the returned DN is only logged.
	 */
	public static void policiedVerifySign(String xml) throws CAServerException{
		if(FrontConfig.currentSetting().getVerifySign()){
			logger.info("效验签名...");
			String dn = SignUtil.verifySign(xml);
			logger.info("效验通过,报文中DN为:{"+dn+"}");
		}else{
			logger.info("不效验签名");
		}
	}
	/**
	 * Returns the signed text when getSign is true and the input unchanged otherwise. Signing
	 * errors are wrapped in the unchecked FrontTechException.
	 */
	public static String policiedSign(String xml){
		//需要签名
		try {
			if(FrontConfig.currentSetting().getSign()){
				logger.info("签名...");
				xml = SignUtil.signXML(xml);	
			}else{
				logger.info("不签名");
			}
		} catch (CAServerException e) {
			throw new FrontTechException(e);
		}				
		return xml;
	}
	/**
	 * 按配置策略报文持久化
	 * @param xml
	 */
	public static void policiedStoreMessage(String xml){
		// When persistence is off, nothing is written.
		boolean persist = FrontConfig.currentSetting().getMsgPersist();
		if(persist){
			logger.debug("消息存储，开启");
			// If the work date parsed from the message cannot be converted, a warning is logged
			// and the message is still saved with a null date.
			String dateStr = FrontUtil.parseWorkDate(xml);
			Date date = null;
			try {
				date = FrontUtil.toDate(dateStr);
			} catch (ParseException e) {
				logger.warn("非法日期格式："+dateStr);
			}
			try {
				if(dbFacade == null){
					try {
						dbFacade = EJBHelper.localInterface(DBFacadeLocal.class);
					} catch (NamingException e) {
						throw new RuntimeException(e);
					}
				}
				// A duplicate (ExistException) is logged as a warning and the message is not
				// stored; no error reaches the caller.
				dbFacade.saveMessage(xml,date);
			} catch (ExistException e) {
				logger.warn("消息序号重复，放弃存储");
			}
		}else{
			logger.debug("消息不存储");
		}
	}
	/**
	 * 报文序列化到消息队列
	 * @param xml 报文xml
	 * @param qTypeOut 队列类型
	 * @return jmsID 发送消息jms标识符
	 * @throws JMSException
	 */
	public static String sendJMSMessage(String xml,QueueType qTypeOut) throws JMSException{
		logger.info("发送消息-> QUEUE ："+qTypeOut);
		// The returned JMS ID is what recieveJMSMessage takes as its selector to pick the matching
		// reply.
		String jmsID = mqFacade.sendMessage(qTypeOut, xml);	
		return jmsID;
	}
	/**
	 * 从消息队列中接收报文消息
	 * @param jmsID 接收消息jms标识符
	 * @param qTypeIN 队列类型
	 * @return 接受到的消息
	 * @throws TimeoutException 超时
	 * @throws JMSException
	 */
	public static Message recieveJMSMessage(String jmsID,QueueType qTypeIN) throws TimeoutException, JMSException{
		logger.info("接受消息<- QUEUE ："+qTypeIN+" msg selector:"+jmsID);
		// Waits at most 60*1000 = 60000 ms, i.e. 60 seconds.
		Message msg = mqFacade.receiveMessage(qTypeIN, jmsID,
				60*1000);
		return msg;
	}
	/**
	 * 报文备份
	 * @param xml
	 */
	public static void policiedStoreMsgBak(String xml){
			// Same date handling as policiedStoreMessage, but with no configuration check: the
			// backup copy is written on every call.
			String dateStr = FrontUtil.parseWorkDate(xml);
			Date date = null;
			try {
				date = FrontUtil.toDate(dateStr);
			} catch (ParseException e) {
				logger.warn("非法日期格式："+dateStr);
			}
			try {
				if(dbFacade == null){
					try {
						dbFacade = EJBHelper.localInterface(DBFacadeLocal.class);
					} catch (NamingException e) {
						throw new RuntimeException(e);
					}
				}
				
				
				dbFacade.saveMessageBak(xml,date);
				
			} catch (ExistException e) {
				logger.warn("消息序号重复，放弃存储");
			}
	}
	/**
	 * 存储客户请求流程过程中的临时表
	 * @param xml
	 */
	public static void storeMsgTemp(String xml,Date date,Mto mto){
			// The caller supplies the date and Mto directly. A duplicate is logged and ignored.
			try {
			    if(dbFacade == null){
					try {
						dbFacade = EJBHelper.localInterface(DBFacadeLocal.class);
					} catch (NamingException e) {
						throw new RuntimeException(e);
					}
				}
				dbFacade.saveMessageTemp(xml,date, mto);
			} catch (ExistException e) {
				logger.warn("消息序号重复，放弃存储");
			}
	}
	/**
	 * 存储定时报文的临时表
	 * @param msgNo
	 * @param date
	 * @param pkgNo
	 */
	public static void storeMsgTimer(String msgNo,Date date,String pkgNo ) throws ExistException {
			// A duplicate is logged at error level with the message number, work date and
			// batch/package number. It is then rethrown as a new ExistException carrying that
			// text, so the caller sees the details but the original exception appears only in the
			// log.
			try {
			    if(dbFacade == null){
					try {
						dbFacade = EJBHelper.localInterface(DBFacadeLocal.class);
					} catch (NamingException e) {
						throw new RuntimeException(e);
					}
				}
				dbFacade.saveMessageTimer(msgNo,date,pkgNo );
		} catch (ExistException e) {
			StringBuffer sb =new StringBuffer();
			sb.append("定时任务重复报文号:").append(msgNo).append("工作日期:").append(date).append("批次或包流水号:").append(pkgNo);
			String str =sb.toString();
			if (logger.isErrorEnabled()) {
				logger.error(str, e);
			}
			throw new ExistException(str);
		}
	}
}
