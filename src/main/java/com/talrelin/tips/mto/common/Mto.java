/*
 * Base message object holding only the header; messages with a body, such as CFX1008, extend it
 * and add a body field.
 */
package com.talrelin.tips.mto.common;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.HEAD;

/**
 * TIPS报文对象的公共基类：只有报文头的报文（9005、9006、9008等）直接使用本类。
 */
public class Mto implements Serializable {

	private static final long serialVersionUID = 1L;

	private HEAD _HEAD;

	public HEAD getHEAD() {
		return _HEAD;
	}

	public void setHEAD(HEAD head) {
		this._HEAD = head;
	}
}
