/*
 * Renders message XML from Velocity templates loaded as resources. initContext fills the header
 * fields every message shares: source and destination node code, message ID and work date. Each
 * generator then adds its own fields and evaluates its template. Any failure becomes a
 * MessageGenerateException, except in generate9120bytes, which also turns the rendered XML into an
 * Mto and then into BytesData through the supplied converter.
 */
package com.talrelin.front.util;

import com.talrelin.front.FrontConfig;
import com.talrelin.front.ex.MessageGenerateException;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;

import java.io.StringWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class MessageFactory {
	private static Log logger = LogFactory.getLog(MessageFactory.class);
	/**
	 * Result codes for the stat argument of the 9120 generators; the chosen value is written as
	 * decimal text into the Result field.
	 */
	public static final int STATE_ASYN_SENDED = 90000;
	public static final int STATE_SYN_TIMEOUT = 99002;
	public static final int STATE_READINGERROR = 99002;
	public static final int STATE_MESSAGE_FORMAT_ERROR = 92002;
	public static final int STATE_UNSUER_EXCEPTION = 99090;
	public static final int STATE_SYS_ERROR = 99004;

	/**
	 * Any exception from rendering, the Mto conversion or the converter is logged with its stack
	 * trace and null is returned, so callers must check for null.
	 */
	public static BytesData generate9120bytes(int stat, String message,
			IConverter coverter) {
		BytesData result = null;
		try {

			String xml = generate9120xml(stat, message);
			result = coverter.xml2Bytes(FrontUtil.xml2Mto("9120", xml), "9120");

		} catch (Exception e) {
			logger.error("尝试组装9120报文时发生错误："
					+ FrontUtil.stackTrace(e));
		}

		return result;

	}
	/**
	 * Public entry to the 9120 renderer; unlike generate9120bytes, a rendering failure reaches the
	 * caller as MessageGenerateException.
	 */
	public static String generate9120XML(int stat, String message){
		return generate9120xml(stat, message);
	
	}
	private static String generate9120xml(int stat, String message) {
		try {
			// The Velocity singleton must be initialized before evaluate; every generator does
			// this itself, so none depends on another having run first.
			Velocity.init();
			String template = IOUtil.readResourceAsString("vm/9120.vm", true);
			StringWriter sw = new StringWriter();

			VelocityContext context = new VelocityContext();
			initContext(context);
			// MsgRef and OriMsgNo are fixed constants, not taken from any argument.
			context.put("MsgRef", "00000000000000000000");
			context.put("OriMsgNo", "0000");
			// A null message becomes "NA", and text longer than 29 characters keeps only its first
			// 29: a 40-character message keeps indices 0 to 28.
			if(message==null){message="NA";}
			if (message != null && message.length() > 29) {
				message = message.substring(0, 29);
			}
			
			
			// For example, stat 90001 is written as "90001".
			context.put("Result", Integer.toString(stat));
			context.put("AddWord", message);

			 // The class name is passed as the log tag Velocity uses when it reports template
			 // errors.
			 Velocity.evaluate(context,sw, MessageFactory.class.getName(),
			 template);

			return sw.toString();

		} catch (Exception e) {
			throw new MessageGenerateException("生成报文失败", e);
		}
	}

	/**
	 * Only the shared header fields from initContext are put into this template.
	 */
	public static String generate9005xml() {
		try {
			Velocity.init();
			String template = IOUtil.readResourceAsString("vm/9005.vm", true);

			StringWriter sw = new StringWriter();

			VelocityContext context = new VelocityContext();
			initContext(context);
			Velocity.evaluate(context, sw, MessageFactory.class.getName(),
					template);
			return sw.toString();
		} catch (Exception e) {
			throw new MessageGenerateException("生成报文失败", e);
		}
	}

	/**
	 * 生成登入报文
	 * 
	 * @param password 密码
	 * @return 报文xml
	 */
	public static String generate9006login_xml(String password) {
		// Same rendering steps as the other generators, with Password as the only field beyond the
		// shared header.
		try {
			Velocity.init();
			String template = IOUtil.readResourceAsString(
					"vm/9006.login.vm", true);
			StringWriter sw = new StringWriter();
			VelocityContext context = new VelocityContext();
			initContext(context);
			context.put("Password", password);
			Velocity.evaluate(context, sw, MessageFactory.class.getName(),
					template);
			return sw.toString();

		} catch (Exception e) {
			throw new MessageGenerateException("生成报文失败", e);
		}
	}
	/**
	 * Puts both the current Password and NewPassword into the template.
	 */
	public static String generate9006chpassword_xml(String password,String newPassword) {
		try {
			Velocity.init();
			String template = IOUtil.readResourceAsString(
					"vm/9006.chpassword.vm", true);
			StringWriter sw = new StringWriter();
			VelocityContext context = new VelocityContext();
			initContext(context);
			context.put("Password", password);
			context.put("NewPassword", newPassword);
			Velocity.evaluate(context, sw, MessageFactory.class.getName(),
					template);
			return sw.toString();

		} catch (Exception e) {
			throw new MessageGenerateException("生成报文失败", e);
		}
	} 
	/**
	 * Renders the 9008 template with the shared header plus Password.
	 */
	public static String generate9008logout(String password) {
		try {
			Velocity.init();
			String template = IOUtil.readResourceAsString("vm/9008.vm", true);
			StringWriter sw = new StringWriter();

			VelocityContext context = new VelocityContext();
			initContext(context);
			context.put("Password", password);
			Velocity.evaluate(context, sw, MessageFactory.class.getName(),
					template);
			return sw.toString();
		} catch (Exception e) {
			throw new MessageGenerateException("生成报文失败", e);
		}
	}

	/**
	 * SRC and DES both get the local node code from the current setting. MsgID and WorkDate are
	 * fetched from FrontUtil on each call.
	 */
	private static void initContext(VelocityContext context) {
		context.put("SRC", FrontConfig.currentSetting().getNodeCode());
		context.put("DES", FrontConfig.currentSetting().getNodeCode());
		context.put("MsgID", FrontUtil.getMsgID());
		context.put("WorkDate", FrontUtil.getWorkDate());

	}

	/**
	 * Renders a sample 9120 message with stat 90001 and text "jj"; the result is discarded.
	 */
	public static void main(String... s)
	
	{
		try {
			 generate9120xml(90001,"jj");
		} catch (Exception e) {
			throw new MessageGenerateException("生成报文失败", e);
		}
	}

	
}
