/*
 * Wraps one MsgReturn9122 record, the only field of this body. It stays null until
 * setMsgReturn9122 runs.
 */
package com.talrelin.tips.mto.v10.mto9122;

import java.io.Serializable;

public class MSG9122 implements Serializable {

	private static final long serialVersionUID = 1L;

	private MsgReturn9122 _MsgReturn9122;

	public MsgReturn9122 getMsgReturn9122() {
		return _MsgReturn9122;
	}

	public void setMsgReturn9122(MsgReturn9122 msgReturn9122) {
		this._MsgReturn9122 = msgReturn9122;
	}
}
