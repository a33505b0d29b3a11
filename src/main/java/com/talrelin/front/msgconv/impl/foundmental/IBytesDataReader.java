package com.talrelin.front.msgconv.impl.foundmental;

import java.io.Serializable;

/**
 * A handler to deal bytes with {@link CoreEngine2XML}
 * 
 * 
 */
public interface IBytesDataReader extends Serializable {
	/**
	 * Returns the next field's text. For loop counts the xsType is cfcc.counts and len is null.
	 */
	String readNext(ElementStat state);

	String parseMsgNo(byte[] bytes);

	boolean nillableAsLoop();

	/**
	 * init by a line of config
	 * 
	 * @param configLine
	 */
	void init(String configLine);

}
