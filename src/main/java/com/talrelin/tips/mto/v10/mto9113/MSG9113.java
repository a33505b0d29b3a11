/*
 * Wraps exactly one GetMsg9113 item, null until set; the getter hands back the stored object
 * itself.
 */
package com.talrelin.tips.mto.v10.mto9113;

import java.io.Serializable;

public class MSG9113 implements Serializable {

	private static final long serialVersionUID = 1L;

	private GetMsg9113 _GetMsg9113;

	public GetMsg9113 getGetMsg9113() {
		return _GetMsg9113;
	}

	public void setGetMsg9113(GetMsg9113 getMsg9113) {
		this._GetMsg9113 = getMsg9113;
	}
}
