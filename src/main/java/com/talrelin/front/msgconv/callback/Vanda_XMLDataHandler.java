/*
 * Writes a byte message from XML element callbacks: level-0 fields at fixed width, while deeper
 * fields and nested loop counts are each followed by ^, which matches what Vanda_BytesDataReader
 * reads. An 8-byte placeholder comes first, and result replaces it with the number of bytes after
 * it, so 8 plus 50 bytes stores 50.
 */
package com.talrelin.front.msgconv.callback;

import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.msgconv.impl.foundmental.BytesAppender;
import com.talrelin.front.msgconv.impl.foundmental.ElementStat;
import com.talrelin.front.msgconv.impl.foundmental.IXMLDataHandler;

public class Vanda_XMLDataHandler implements IXMLDataHandler {
	private String msgNo;
	protected BytesAppender sb = new BytesAppender();

	public Vanda_XMLDataHandler() {
		// 前8位占位，在result中替换为报文长度
		sb.append("11111111", "8", "cfcc.counts");
	}

	public byte[] result() {
		byte[] bytes = sb.toString().getBytes();
		BytesAppender lenDef = new BytesAppender();
		lenDef.append(Integer.toString(bytes.length - 8), "8",
				"cfcc.counts");
		byte[] head = lenDef.toString().getBytes();
		System.arraycopy(head, 0, bytes, 0, 8);
		return bytes;
	}

	public void beforeElement(ElementStat state) throws ParsingException {

		if (state.level > 0) {
			sb.append(state.fieldValue, '^');
		} else {
			sb.append(state.fieldValue, state.len, state.xsType);
		}
		// A fixed 9-byte block follows the Reserve element, and the reader skips exactly these 9
		// bytes.
		if (state.XPath.equalsIgnoreCase("/CFX/HEAD/Reserve")) {
			sb.append("100000000", "9", "xsd.string");
		}
	}

	public void beforeLoop(ElementStat state) throws ParsingException {
		// Loop counts at level 0 or 1 stay fixed width, as the reader expects.
		if (state.level > 1) {
			sb.append(state.fieldValue, '^');
		} else {
			sb.append(state.fieldValue, state.len, state.xsType);
		}
	}

	public void afterLoop(ElementStat state) throws ParsingException {

	}

	public void init(String parameter) {

	}

	public void setMsgNo(String msgNo) {
		this.msgNo = msgNo;
	}

	public boolean nillableAsLoop() {
		return true;
	}
}
