/*
 * Wraps one MsgReturn9120 record, the only field of this body. It stays null until
 * setMsgReturn9120 runs.
 */
package com.talrelin.tips.mto.v10.mto9120;

import java.io.Serializable;

public class MSG9120 implements Serializable {

	private static final long serialVersionUID = 1L;

	private MsgReturn9120 _MsgReturn9120;

	public MsgReturn9120 getMsgReturn9120() {
		return _MsgReturn9120;
	}

	public void setMsgReturn9120(MsgReturn9120 msgReturn9120) {
		this._MsgReturn9120 = msgReturn9120;
	}
}
