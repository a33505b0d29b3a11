package com.talrelin.front.msgconv.impl.foundmental;

import com.talrelin.front.msgconv.ParsingException;

import java.io.Serializable;

/**
 * XML handler to convert XML into bytes with {@link CoreEngine2Bytes}
 * 
 */

public interface IXMLDataHandler extends Serializable {
	/**
	 * Called with the record count before the records. beforeElement runs once per field, and
	 * afterLoop runs after each record.
	 */
	void beforeLoop(ElementStat state) throws ParsingException;

	void beforeElement(ElementStat state) throws ParsingException;

	void afterLoop(ElementStat state) throws ParsingException;

	boolean nillableAsLoop();

	byte[] result();

	/**
	 * init by a line of config
	 * 
	 * @param configLine
	 */
	void init(String configLine);

	void setMsgNo(String msgNo);
}
