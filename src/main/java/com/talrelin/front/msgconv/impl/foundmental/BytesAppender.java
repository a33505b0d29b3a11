/*
 * Builds a fixed-width text record by appending values to one StringBuffer, padding each to a
 * declared byte length. When the class loads, a static block reads a type table from a classpath
 * properties file. For each value, isNumeric looks up its xsType in that table: numeric types are
 * zero-padded on the left (after any leading minus), and all others are padded with trailing
 * spaces. toString returns the buffer after a round trip through the platform default charset.
 */
package com.talrelin.front.msgconv.impl.foundmental;

import com.talrelin.front.ex.FrontTechException;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BytesAppender implements Serializable {
	private static final long serialVersionUID = 12343342483544232L;
	private static Log logger = LogFactory.getLog(BytesAppender.class);
	/**
	 * Maps xsType names, with ':' written as '.', to "true" or "false" numeric flags.
	 */
	private static Properties types = new Properties();
	private final static String typeFile = "config/types.properties";

	static {
		try {
			logger.info("加载文件：" + typeFile);
			types.load(BytesAppender.class.getClassLoader().getResourceAsStream(typeFile));
		} catch (IOException e) {
			logger.fatal("致命：资源加载失败" + typeFile, e);
			// Throwing here makes class initialization fail, so the class is unusable when the
			// table cannot be loaded.
			throw new RuntimeException("加载资源失败:" + typeFile);
		}
	}

	private StringBuffer sb = null;

	public BytesAppender() {
		sb = new StringBuffer("");
	}

	public void appendBasic(char cc) {
		this.sb.append(cc);
	}

	/**
	 * The separator is given as a character code and appended as one char.
	 */
	public void append(String val, int sep) {
		sb.append(val);
		sb.append((char) sep);
	}

	public void append(String val, String len, String xsType) {
		try {
			// A length such as "8" becomes 8; a non-numeric length is reported as
			// IllegalArgumentException.
			int stdLen = Integer.parseInt(len);
			append(val, stdLen, xsType);
		} catch (NumberFormatException e) {
			String msg = "appending error, value:" + val + " ,len:" + len + " ,xsType" + xsType;
			logger.error(msg);
			throw new IllegalArgumentException(msg);
		}

	}

	public void append(String val, int stdLen, String xsType) {
		// The gap is measured in bytes of the default charset, so a multi-byte character uses more
		// than one position. For example, "12" with stdLen 5 gives a gap of 3.
		int gap = stdLen - val.getBytes().length;
		// An overlong value is rejected, never truncated.
		if (gap < 0) {
			throw new FrontTechException("要素超长，实际长度:" + val.length() + "定义长度：" + stdLen + "值为：" + val);
		}
		// Blank and non-numeric values are space-padded on the right; for example, "ab" with
		// length 4 becomes "ab  ".
		if (val == null || val.equals("") || !isNumeric(xsType)) {
			sb.append(val);
			for (; gap > 0; gap--) {
				sb.append(" ");
			}
			return;
		}
		// The zeros go after the sign: "-12" with length 5 has a gap of 2 and becomes "-0012".
		if(val.length()>1 && val.charAt(0)=='-'){
			this.sb.append('-');
			for (; gap > 0; gap--) {
				sb.append("0");
			}
			this.sb.append( val.substring(1,val.length()));
			return;
		}
		// Unsigned numbers are left-padded with zeros: "12" with length 5 becomes "00012".
		for (; gap > 0; gap--) {
			sb.append("0");
		}
		sb.append(val);
	}

	private boolean isNumeric(String xsType) {
		xsType = xsType.replace(':', '.');
		String result = (String) types.get(xsType);
		// A type missing from the table is rejected, not treated as text.
		if (result == null) {
			throw new FrontTechException("未知数据类型 " + xsType);
		}
		return Boolean.valueOf(result);
	}

	@Override
	public String toString() {
		String charset = "0";
		String str = sb.toString();
		String newStr = "";
		try {
			if (charset.equals("0")) {
				newStr = new String(str.getBytes());
			} else {
				newStr = new String(str.getBytes(charset));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return newStr;
	}

}
