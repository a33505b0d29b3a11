/*
 * Body of the 9117 message, with one GetMsg9117 element that stays null until the setter is
 * called.
 */
package com.talrelin.tipssoc.mto.v10.mto9117;

import java.io.Serializable;

public class MSG9117 implements Serializable {

	private static final long serialVersionUID = 1L;

	private GetMsg9117 _GetMsg9117;

	public GetMsg9117 getGetMsg9117() {
		return _GetMsg9117;
	}

	public void setGetMsg9117(GetMsg9117 getMsg9117) {
		this._GetMsg9117 = getMsg9117;
	}
}
