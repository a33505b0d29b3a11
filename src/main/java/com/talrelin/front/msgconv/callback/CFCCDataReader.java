package com.talrelin.front.msgconv.callback;

import com.talrelin.front.msgconv.impl.foundmental.ElementStat;
import com.talrelin.front.msgconv.impl.foundmental.IBytesDataReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 非线程安全
 */
public class CFCCDataReader implements IBytesDataReader {
	private static Log logger = LogFactory.getLog(CFCCDataReader.class);

	/**
	 * Reading starts after the 16-byte header that CFCCDataHandler writes.
	 */
	protected int index = 16;
	private boolean usesep = false; // 是否使用分隔符
	private int sep; // 在使用分隔符的情况下 分隔符取值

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
			sep = Integer.parseInt(sep_str);
		}

	}

	/**
	 * cfcc.counts fields are always read 4 wide, whatever length the state carries.
	 */
	public String readNext(ElementStat state) {
		if (state.xsType != null
				&& state.xsType.equalsIgnoreCase("cfcc.counts")) {
			state.len = "4";
		}
		String val = "";
		if (usesep) {
			// In separator mode a field runs up to the next sep byte, and that byte is skipped.
			int len=0;
			for (int i = 0; i < state.bytes.length; i++) {
				if (state.bytes[index + i] == sep) {
					len=i;
					break;
				}
			}
			val = new String(state.bytes, index, len);
			index += len;
			index++;
			return val;
		} else {
			int len = Integer.parseInt(state.len);
			val = new String(state.bytes, index, len);
			index += len;
			return val;
		}
	}

	/**
	 * 得到长报文中的报文号
	 * 
	 * @param bytes
	 * @return 四位 字符型报文号
	 */
	public String parseMsgNo(byte[] bytes) {
		// In separator mode the message number is the 4 bytes after the fourth sep byte, e.g. with
		// seps at 3, 7, 9 and 15 it starts at 16. Fewer than four seps throw.
		if (usesep) {
			String msgNo;
			int index = 0;
			int count = 0;
			// 找第四个分隔符，报文号紧随其后
			for (int i = 0; i < bytes.length - 1; i++) {
				if (bytes[i] == (byte) sep) {
					count++;
				}
				if (count == 4) {
					index=i;
					break;
				}
			}
			if (count < 4) {
				throw new IllegalArgumentException("bytes消息分隔符不足：'" + new String(bytes) + "'");
			}
			msgNo = new String(bytes, index + 1, 4);
			return msgNo;
		} else {
			String msgNo;
			// In fixed-width mode the number sits at offset 123, so 127 bytes are needed. A
			// shorter array throws.
			if (bytes.length < 127) {
				throw new IllegalArgumentException("bytes消息不够长：'" + new String(bytes) + "'");
			}
			msgNo = new String(bytes, 123, 4);
			return msgNo;
		}
	}

	public boolean nillableAsLoop() {
		return false;
	}
}
