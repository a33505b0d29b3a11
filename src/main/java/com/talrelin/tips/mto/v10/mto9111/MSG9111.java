/*
 * Wraps exactly one GetMsg9111 item, null until set; the getter hands back the stored object
 * itself.
 */
package com.talrelin.tips.mto.v10.mto9111;

import java.io.Serializable;

public class MSG9111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private GetMsg9111 _GetMsg9111;

	public GetMsg9111 getGetMsg9111() {
		return _GetMsg9111;
	}

	public void setGetMsg9111(GetMsg9111 getMsg9111) {
		this._GetMsg9111 = getMsg9111;
	}
}
