/*
 * Wraps one MsgReturn9121 record, the only field of this body. It stays null until
 * setMsgReturn9121 runs.
 */
package com.talrelin.tips.mto.v10.mto9121;

import java.io.Serializable;

public class MSG9121 implements Serializable {

	private static final long serialVersionUID = 1L;

	private MsgReturn9121 _MsgReturn9121;

	public MsgReturn9121 getMsgReturn9121() {
		return _MsgReturn9121;
	}

	public void setMsgReturn9121(MsgReturn9121 msgReturn9121) {
		this._MsgReturn9121 = msgReturn9121;
	}
}
