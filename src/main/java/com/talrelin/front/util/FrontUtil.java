/*
 * Static helpers used along the message path. One group pulls header fields out of raw XML text by
 * plain tag search. Another looks up the per-message descriptor bean for a message number and
 * answers routing questions from it: branch info, domain, reply patterns, resend support and
 * target queue. Further helpers convert between XML and Mto objects with Castor, read JMS message
 * bodies as text, build the JNDI context from the stored settings, and choose the handler flow.
 * The static flags in CommonConstants are shared state: setBusiType writes them and getHandlerFlow
 * reads them.
 */
package com.talrelin.front.util;

import com.talrelin.common.util.MessageUtil;
import com.talrelin.front.EJBHelper;
import com.talrelin.front.beans.DefaultObjects;
import com.talrelin.front.beans.MessageDesp;
import com.talrelin.front.constant.CommonConstants;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.front.ejbs.jms.MDBBasic;
import com.talrelin.front.ex.FrontTechException;
import com.talrelin.front.types.QueueType;
import com.talrelin.jaf.core.loader.ContextFactory;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tool.flow.Flow;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.exolab.castor.xml.ClassDescriptorResolver;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.util.ClassDescriptorResolverImpl;
import org.xml.sax.InputSource;

/**
 * 前置通用方法类 包含消息解析、消息持久化等功能。
 * 
 * 
 */
public class FrontUtil implements Serializable {

	private static Log logger = LogFactory.getLog(FrontUtil.class);
	private static final long serialVersionUID = -6325574575599327818L;

	/**
	 * Every descriptor lookup below goes through this name. A message number "abc" is looked up as
	 * the application-context bean "tips_msg_abc", so changing the prefix affects all lookups at
	 * once.
	 */
	private static String genMsgDes_BeanID(String msgNo) {
		// 内置工厂型bean的ID名称方法
		return "tips_msg_" + msgNo;
	}

	/**
	 * Null or empty input gives null instead of throwing. A new formatter is made on each call
	 * because SimpleDateFormat is not thread-safe.
	 */
	public static Date toDate(String msgDate) throws ParseException {
		if (msgDate == null || msgDate.equals("")) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.parse(msgDate);
	}

	/**
	 * 从文本xml中解析出报文编号
	 * 
	 * @param xml
	 *            报文
	 * @return 报文编号的字符串，null如果没找到
	 */
	public static String parseMsgNo(String xml) {
		return extractXML(xml, "MsgNo");
	}

	/**
	 * 从文本xml中解析出消息ID
	 * 
	 * @param xml
	 *            报文
	 * @return 消息ID，null如果没找到
	 */
	public static String parseID(String xml) {
		return extractXML(xml, "MsgID");
	}

	/**
	 * 从文本xml中解析出消息参考号
	 * 
	 * @param xml
	 *            报文
	 * @return 参考号，null如果没找到
	 */
	public static String parseRef(String xml) {
		return extractXML(xml, "MsgRef");
	}

	/**
	 * 从文本xml中解析出消息发起方
	 * 
	 * @param xml
	 *            报文
	 * @return 发起方，null如果没找到
	 */
	public static String parseSRC(String xml) {
		return extractXML(xml, "SRC");
	}

	/**
	 * 从文本xml中解析出消息目的方
	 * 
	 * @param xml
	 *            报文
	 * @return 目的方，null如果没找到
	 */
	public static String parseDES(String xml) {
		return extractXML(xml, "DES");
	}

	/**
	 * 从文本xml中解析出工作日期
	 * 
	 * @param xml
	 *            报文
	 * @return 工作日期，null如果没找到
	 */
	public static String parseWorkDate(String xml) {
		return extractXML(xml, "WorkDate");
	}

	/**
	 * Plain text search, not an XML parse. It takes the first "<tag>" and the first "</tag>" and
	 * returns the trimmed text between them, so "<MsgNo> 123 </MsgNo>" gives "123". It returns
	 * null only when the opening tag is absent, and a tag written with attributes or a namespace
	 * prefix is not matched.
	 */
	private static String extractXML(String xml, String tag) {
		String begin = new StringBuilder("<").append(tag).append(">").toString();
		int beginIndex = xml.indexOf(begin);
		if (beginIndex < 0) {
			return null;
		}
		beginIndex += begin.length();
		int endIndex = xml.indexOf(new StringBuilder("</").append(tag).append(">").toString());
		return xml.substring(beginIndex, endIndex).trim();
	}

	/**
	 * 根据报文编号检索此报文的分行信息定义
	 * 
	 * @param msgNo
	 *            报文编号(如ACK/NAK等无编号消息，本项无意义)
	 * @return 分行信息定义，null如果未找到
	 */
	public static String retrieveMsgBranchInfo(String msgNo) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		return des.getBranchInfo();
	}

	/**
	 * 根据报文编号检索报文归属域
	 * 
	 * @param msgNo
	 *            报文编号(如ACK/NAK等无编号消息，本项无意义)
	 * @return 报文域
	 */
	public static String messageDomain(String msgNo) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		return des.getDomain();
	}

	/**
	 * 根据报文编号查询此报文是否需要TIPS返回申请书应答
	 * 
	 * @param msgNo
	 *            报文编号(如ACK/NAK等无编号消息，本项无意义)
	 * @return true 是
	 */
	public static boolean isTIPSMessgeASYN(String msgNo) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		// Only a tips pattern of exactly "2" gives false. Any other value gives true, and a null
		// pattern throws NullPointerException.
		if (des.getTipsPattern().equals("2")) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * 是否允许后续交易事务层的处理（即MDB后继的的业务流程）。
	 */
	public static boolean isMessgeWithActions(String msgNo) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		return des.isWithActions();
	}

	/**
	 * 根据报文编号查询此报文是否需要BANK返回申请书应答
	 * 
	 * @param msgNo
	 *            报文编号
	 * @return true if 是
	 */
	public static boolean isORGMessgeASYN(String msgNo) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		// Only a back pattern of exactly "4" gives false; every other non-null value gives true.
		if (des.getBackPattern().equals("4")) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * 根据消息编号查询此消息是否允许补发
	 * 
	 * @param msgNo
	 *            报文编号(如ACK/NAK等无编号消息，本项无意义)
	 * @return
	 */
	public static boolean isSupportResend(String msgNo) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		if (des.isSupportResend())
			return true;
		else
			return false;
	}

	/**
	 * 根据报文编号检索这个报文应该发送到那个JMS queue(TIPS上)
	 * 
	 * @param msgNo
	 *            报文编号(如ACK/NAK等无编号消息，本项无意义)
	 * @return queue type
	 */
	public static QueueType getQueueType2TIPS(String msgNo) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		// Both queue-type methods read the same descriptor field. "1" pairs ONLINEIN here with
		// ONLINEOUT in getQueueType2BANK, "2" pairs BATCHIN with BATCHOUT, and any other value is
		// treated as a configuration error.
		if (des.getQueueType().equals("1")) {
			return QueueType.ONLINEIN;
		} else if (des.getQueueType().equals("2")) {
			return QueueType.BATCHIN;
		} else {
			throw new RuntimeException("配置错误，未知queue type" + des.getQueueType());
		}

	}

	/**
	 * 根据报文编号检索这个报文应该发送到那个JMS queue(银行方向)
	 * 
	 * @param msgNo
	 *            报文编号(如ACK/NAK等无编号消息，本项无意义)
	 * @return
	 */
	public static QueueType getQueueType2BANK(String msgNo) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		if (des.getQueueType().equals("1")) {
			return QueueType.ONLINEOUT;
		} else if (des.getQueueType().equals("2")) {
			return QueueType.BATCHOUT;
		} else {
			throw new RuntimeException("配置错误，未知queue type" + des.getQueueType());
		}

	}

	/**
	 * Synchronized on the FrontUtil class, so concurrent callers reach genMsgID one at a time.
	 */
	public static synchronized String getMsgID() {
		return MessageUtil.genMsgID();
	}

	/**
	 * 取当前工作日期，周六、周日回退到周五
	 */
	public static String getWorkDate() {
		Calendar ca = Calendar.getInstance();
		ca.setTime(new Date(System.currentTimeMillis()));
		// Saturday moves to the Friday of the same calendar week and Sunday steps back two days,
		// so both weekend days give the preceding Friday. Weekdays are left unchanged, and the JVM
		// default time zone decides which day it is.
		if (ca.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
			ca.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
		} else if (ca.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			ca.add(Calendar.DAY_OF_WEEK, -2);
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(ca.getTime());
	}

	/**
	 * 将收到的消息转换为MTO对象,消息的xml必须在首行有声明
	 * 
	 * @param msgNo
	 * @param xmlBytes
	 * @return
	 */
	public static Mto xml2Mto(String msgNo, byte[] xmlBytes) {
		// The parser reads the bytes in the encoding that the XML declaration names.
		InputStream reader = new ByteArrayInputStream(xmlBytes);
		// The descriptor names the Mto class to build, and the XML is unmarshalled as an instance
		// of that class.
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		String mtoClazzName = des.getMtoClassName();
		Class mtoClazz;
		try {
			mtoClazz = Class.forName(mtoClazzName);
		} catch (ClassNotFoundException e1) {
			// Class loading, mapping and validation failures are all rethrown as
			// FrontTechException.
			throw new FrontTechException("Class not found:" + mtoClazzName, e1);
		}
		Unmarshaller um = new Unmarshaller(mtoClazz);
		// A new unmarshaller and resolver are made on each call, so no parsing state carries over
		// between messages.
		ClassDescriptorResolver cdr = new ClassDescriptorResolverImpl();
		um.setResolver(cdr);
		Mto mto = null;
		try {
			mto = (Mto) um.unmarshal(new InputSource(reader));
		} catch (MarshalException e) {
			throw new FrontTechException("xml->MTO失败", e);
		} catch (ValidationException e) {
			throw new FrontTechException("xml->MTO时效验失败", e);
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return mto;
	}

	/**
	 * 将String里的报文转换为Mto
	 * 
	 * @param msgNo
	 * @param xml
	 * @return
	 */
	public static Mto xml2Mto(String msgNo, String xml) {
		String beanID = genMsgDes_BeanID(msgNo);
		MessageDesp des = (MessageDesp) ContextFactory.getApplicationContext().getBean(beanID);
		String mtoClazzName = des.getMtoClassName();
		Class mtoClazz;
		try {
			mtoClazz = Class.forName(mtoClazzName);
		} catch (ClassNotFoundException e1) {
			throw new FrontTechException("Class not found:" + mtoClazzName, e1);
		}
		Unmarshaller um = new Unmarshaller(mtoClazz);
		ClassDescriptorResolver cdr = new ClassDescriptorResolverImpl();
		um.setResolver(cdr);
		// The text is already decoded here, so unlike the byte[] overload, an encoding in the XML
		// declaration does not drive decoding.
		StringReader reader = new StringReader(xml);
		Mto mto = null;
		try {
			mto = (Mto) um.unmarshal(reader);
		} catch (MarshalException e) {
			throw new FrontTechException("xml->MTO失败", e);
		} catch (ValidationException e) {
			throw new FrontTechException("xml->MTO时效验失败", e);
		} finally {
			reader.close();
		}
		return mto;
	}

	/**
	 * 将Mto转换为xml报文
	 * 
	 * @param mto
	 * @return
	 * @throws FrontTechException
	 */
	public static String mto2XML(Mto mto) throws FrontTechException {
		// Marshals into memory and returns the whole document as a String. Castor and I/O failures
		// become FrontTechException.
		StringWriter writer = new StringWriter();
		try {
			Marshaller marshaller = new Marshaller(writer);
			// The same GBK encoding name is given to the marshaller here and in mto2XMLFile.
			marshaller.setEncoding("GBK");
			ClassDescriptorResolver cdr = new ClassDescriptorResolverImpl();
			marshaller.setResolver(cdr);
			marshaller.marshal(mto);
		} catch (MarshalException e1) {
			throw new FrontTechException(e1);
		} catch (ValidationException e1) {
			throw new FrontTechException(e1);
		} catch (IOException e1) {
			throw new FrontTechException(e1);
		} finally {
			try {
				writer.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		String xml = writer.toString();
		return xml;

	}

	/**
	 * 将Mto转换为xml报文
	 * 
	 * @param mto
	 * @param fileName
	 *            文件名
	 * @throws FrontTechException
	 */
	public static void mto2XMLFile(Mto mto, String fileName) throws FrontTechException {
		FileWriter writer = null;
		try {
			// FileWriter creates the file, or truncates one that already exists.
			writer = new FileWriter(fileName);
			Marshaller marshaller = new Marshaller(writer);
			marshaller.setEncoding("GBK");
			ClassDescriptorResolver cdr = new ClassDescriptorResolverImpl();
			marshaller.setResolver(cdr);
			marshaller.marshal(mto);
		} catch (MarshalException e) {
			throw new FrontTechException(e);
		} catch (ValidationException e) {
			throw new FrontTechException(e);
		} catch (IOException e) {
			throw new FrontTechException(e);
		} finally {
			try {
				// Close is attempted even after a marshalling error. A close failure is logged and
				// then thrown as FrontTechException.
				if (writer != null) {
					writer.close();
				}
			} catch (IOException ex) {
				logger.error("关闭输出流时发生错误", ex);
				throw new FrontTechException(ex);
			}
		}
	}

	/**
	 * 将字节数组转换为单引号括起的十六进制字符串
	 * 
	 * @param correID
	 *            bytearray
	 * @return '十六进制串'
	 */
	public static String parseCorrid(byte[] correID) {
		// Each byte becomes two lowercase hex digits between single quotes. {0x0A, -1} gives
		// "'0aff'": -1 + 256 = 255 = "ff", and the single digit "a" is padded to "0a". An empty
		// array gives "''".
		StringBuffer sb = new StringBuffer("'");
		for (int loop : correID) {
			if (loop < 0) {
				loop = 256 + loop;
			}
			String temp = Integer.toHexString(loop);
			if (temp.length() == 1) {
				sb.append('0');
			}
			sb.append(temp);
		}
		sb.append("'");
		return sb.toString();
	}

	/**
	 * Renders the full stack trace, causes included, as one string.
	 */
	public static String stackTrace(Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	/**
	 * 读取文本消息TextMessage or BytesMessage
	 * 
	 * @param jmsMsg
	 * @return
	 * @throws JMSException
	 */
	public static String readText(Message jmsMsg) throws JMSException {
		String textMsg = null;
		// A BytesMessage body is read from its current position, so it must not have been read
		// already. The body length is cast to int, and the bytes are decoded with the platform
		// default charset. TextMessage text is returned as is, and any other message type throws.
		if (jmsMsg instanceof BytesMessage) {
			BytesMessage byteMessage = (BytesMessage) jmsMsg;
			byte[] buf = new byte[(int) byteMessage.getBodyLength()];
			byteMessage.readBytes(buf);
			String xmlMessage = new String(buf);
			return xmlMessage;
		} else if (jmsMsg instanceof TextMessage) {
			textMsg = ((TextMessage) jmsMsg).getText();
			return textMsg;
		} else {
			throw new RuntimeException("非法JMS消息类型：" + jmsMsg.getClass().getName());
		}

	}

	/**
	 * 根据业务配置来设置JNDI上下文：MQ使用默认上下文，否则使用TongJMS的上下文
	 * 
	 * @return
	 * @throws NamingException
	 */
	public static Context getInitialContext() throws NamingException {
		// The stored Setting is fetched on each call. Only a JMS server value of exactly "MQ" uses
		// the default environment; any other value, including a different casing, uses the
		// explicit factory and provider URL, and a null value throws NullPointerException.
		HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
		Setting st = hsqldbFacade.setting();
		boolean iswsmq = st.getJmsServer().equals("MQ");
		if (iswsmq) {
			return new InitialContext();
		} else {
			Hashtable<String, String> h = new Hashtable<String, String>();
			h.put(Context.INITIAL_CONTEXT_FACTORY, "com.tongtech.tmqi.naming.TongJMSInitialContextFactory");
			h.put(Context.PROVIDER_URL, "vm://localhost");
			return new InitialContext(h);
		}
	}

	public static Flow getHandlerFlow() {
		Flow flow = null;
		// Reads the flags that setBusiType writes, so that method must run first for the choice to
		// follow configuration. defray is checked before bank, so the defray flow wins when both
		// are set, and the method throws when neither is set.
		if (CommonConstants.defray) {
			flow = (Flow) ContextFactory.getApplicationContext().getBean(MDBBasic.FLOW_NAME_DEFRAY);
		} else if (CommonConstants.bank) {
			flow = (Flow) ContextFactory.getApplicationContext().getBean(MDBBasic.FLOW_NAME);
		} else {
			throw new RuntimeException("未找到业务流，请检查配置！");
		}
		return flow;
	}

	public static void setBusiType() {
		DefaultObjects dos = (DefaultObjects) ContextFactory.getApplicationContext().getBean(
				"front.defaultObjects");
		// Each call overwrites both shared static flags from the "front.defaultObjects" bean, and
		// getHandlerFlow reads them later.
		CommonConstants.bank = dos.getBusiType().isBank();
		CommonConstants.defray = dos.getBusiType().isDefray();
	}

}
