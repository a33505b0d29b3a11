/*
 * Holds the field currently being converted and is passed to the reader and handler callbacks;
 * resetValue clears the per-field values but keeps level and bytes.
 */
package com.talrelin.front.msgconv.impl.foundmental;

import java.io.Serializable;

public class ElementStat implements Serializable {
	private static final long serialVersionUID = -2652598009878581063L;
	public int level = 0;
	public String len;
	public String XPath;
	public String xsType;
	public String fieldValue;
	public byte[] bytes;

	public void resetValue() {
		this.len = null;
		this.fieldValue = null;
		this.XPath = null;
		this.xsType = null;
	}

}
