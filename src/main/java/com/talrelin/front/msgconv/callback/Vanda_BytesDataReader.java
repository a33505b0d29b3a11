/*
 * Reads field values back from a byte message laid out like Vanda_XMLDataHandler's output. index
 * keeps the position from one readNext call to the next, starting after the 8-byte length header,
 * so one instance serves one message.
 */
package com.talrelin.front.msgconv.callback;

import com.talrelin.front.msgconv.impl.foundmental.ElementStat;
import com.talrelin.front.msgconv.impl.foundmental.IBytesDataReader;

/**
 * 
 * 非线程安全
 */
public class Vanda_BytesDataReader implements IBytesDataReader {
	protected int index = 8;

	/**
	 * 得到长报文中的报文号
	 * 
	 * @param bytes
	 * @return 四位 字符型报文号
	 */
	public String parseMsgNo(byte[] bytes) {
		return new String(bytes, 115, 4);
	}

	public void init(String parameter) {
	}

	public String readNext(ElementStat state) {
		boolean isCount = "cfcc.counts".equals(state.xsType);
		String val;
		// Nested values and non-count fields at level 1 or deeper end at the next ^, which is
		// skipped. For example, ab^c at index returns ab and moves index by 3.
		if (state.level > 1 || (state.level > 0 && !isCount)) {
			int span = 0;
			for (int i = 0; i < state.bytes.length; i++) {
				if (state.bytes[index + i] == (byte) '^') {
					span = i;
					break;
				}
			}
			val = new String(state.bytes, index, span);
			index += span;
			index++;
		} else {
			int len = 0;
			if (state.len != null) {
				len = Integer.parseInt(state.len);
			}
			if (state.xsType != null
					&& state.xsType.equalsIgnoreCase("cfcc.counts")) {
				len = 4;
			}
			val = new String(state.bytes, index, len);
			index += len;
			state.len = Integer.toString(len);
		}
		// Skips the 9 bytes that the writer inserts after the Reserve element.
		if (state.XPath.equalsIgnoreCase("/CFX/HEAD/Reserve")) {
			index += 9;
		}
		return val;
	}

	public boolean nillableAsLoop() {
		return true;
	}

}
