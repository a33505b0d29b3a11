/*
 * Body of message 2111: it holds exactly one MsgReturn2111, which is null until setMsgReturn2111
 * is called.
 */
package com.talrelin.tips.mto.v10.mto2111;

import java.io.Serializable;

public class MSG2111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private MsgReturn2111 _MsgReturn2111;

	public MsgReturn2111 getMsgReturn2111() {
		return _MsgReturn2111;
	}

	public void setMsgReturn2111(MsgReturn2111 msgReturn2111) {
		this._MsgReturn2111 = msgReturn2111;
	}
}
