/*
 * Wraps exactly one GetMsg9112 item, null until set; the getter hands back the stored object
 * itself.
 */
package com.talrelin.tips.mto.v10.mto9112;

import java.io.Serializable;

public class MSG9112 implements Serializable {

	private static final long serialVersionUID = 1L;

	private GetMsg9112 _GetMsg9112;

	public GetMsg9112 getGetMsg9112() {
		return _GetMsg9112;
	}

	public void setGetMsg9112(GetMsg9112 getMsg9112) {
		this._GetMsg9112 = getMsg9112;
	}
}
