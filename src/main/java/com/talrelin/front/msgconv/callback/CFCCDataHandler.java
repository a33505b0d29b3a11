/*
 * Builds an outgoing byte message from XML element callbacks, writing each value either at its
 * fixed width or followed by a separator byte. A 16-byte header is reserved at construction, and
 * result overwrites its first 8 bytes with the body length. init chooses the mode and must run
 * before the callbacks; setMsgNo must run before beforeLoop, which calls equals on msgNo.
 */
package com.talrelin.front.msgconv.callback;

import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.msgconv.impl.foundmental.BytesAppender;
import com.talrelin.front.msgconv.impl.foundmental.ElementStat;
import com.talrelin.front.msgconv.impl.foundmental.IXMLDataHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CFCCDataHandler implements IXMLDataHandler {
	private static final long serialVersionUID = 89742340230L;
	private static Log logger = LogFactory.getLog(CFCCDataHandler.class);
	private boolean usesep; // 是否使用分隔符
	private int sep; // 在使用分隔符的情况下 分隔符取值

	protected String msgNo;
	protected BytesAppender sb = new BytesAppender();

	public CFCCDataHandler() {
		// 先占位16字节报文头，前8位在result中替换为报文长度
		sb.append("1111111100000000", "16", "cfcc.counts");
	}

	/**
	 * The length counts the bytes after the 16-byte header. For example, a 116-byte buffer gets
	 * 100, written in cfcc.counts form, over bytes 0 to 7, and header bytes 8 to 15 keep their
	 * placeholder.
	 */
	public byte[] result() {
		byte[] bytes = sb.toString().getBytes();
		BytesAppender lenDef = new BytesAppender();
		lenDef.append(Integer.toString(bytes.length - 16), "8",
				"cfcc.counts");
		byte[] head = lenDef.toString().getBytes();
		System.arraycopy(head, 0, bytes, 0, 8);
		return bytes;

	}

	public void beforeElement(ElementStat state) throws ParsingException {

		if (!usesep) {
			sb.append(state.fieldValue, state.len, state.xsType);
		} else {
			sb.append(state.fieldValue, sep);
		}
	}

	/**
	 * Loop counts are 4 wide, or 9 wide for message 9100; in separator mode the 9100 rule does not
	 * apply.
	 */
	public void beforeLoop(ElementStat state) throws ParsingException {
		if (!usesep) {
			String len = "4";
			if (msgNo.equals("9100")) {
				len = "9";
			}
			sb.append(state.fieldValue, len, state.xsType);
		} else {

			sb.append(state.fieldValue, sep);
		}
	}

	public void afterLoop(ElementStat state) throws ParsingException {

	}

	/**
	 * Semicolons become line breaks so that Properties reads a list such as a=1;sep=124 as
	 * separate keys, and sep=124 gives the separator byte 124. A null or empty parameter selects
	 * fixed-width mode, and a missing or non-numeric sep throws IllegalArgumentException.
	 */
	public void init(String parameter) {
		if (parameter == null || parameter.equals("")) {
			usesep = false;

		} else {
			usesep = true;
			Properties p = new Properties();
			parameter = parameter.replace(';', '\r');
			try {
				p.load(new ByteArrayInputStream(parameter.getBytes()));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			String sep_str = p.getProperty("sep");
			if (sep_str == null) {
				logger.error("配置错误，Converter sep属性必需设置");
				throw new IllegalArgumentException("配置错误，Converter sep属性必需设置");
			}
			try {
				sep = Integer.parseInt(sep_str);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException(
						"配置错误，Converter sep属性必需设置为ASC数值");
			}
		}
	}

	public void setMsgNo(String msgNo) {
		this.msgNo = msgNo;
	}

	public boolean nillableAsLoop() {
		return false;
	}
}
