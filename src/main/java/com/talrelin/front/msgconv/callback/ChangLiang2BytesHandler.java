/*
 * Variant of CFCCDataHandler that always writes fixed width, whatever init chose, including the 4-
 * or 9-wide loop counts. After each level-1 loop it also appends one ^ byte.
 */
package com.talrelin.front.msgconv.callback;

import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.msgconv.impl.foundmental.ElementStat;

/**
 * 用于返回字节的XML转换，不使用分隔符，一级循环结束后追加^
 * 
 */
public class ChangLiang2BytesHandler extends CFCCDataHandler {
	public void beforeElement(ElementStat state) throws ParsingException {

		sb.append(state.fieldValue, state.len, state.xsType);

	}

	public void beforeLoop(ElementStat state) throws ParsingException {
		String len = "4";
		if (msgNo.equals("9100")) {
			len = "9";
		}
		sb.append(state.fieldValue, len, state.xsType);
	}

	/* 一级循环结束后加^
	 */
	public void afterLoop(ElementStat state) throws ParsingException {
		if (state.level == 1) {
			sb.append("^", 1, "xsd.string");
		}
	}
}
