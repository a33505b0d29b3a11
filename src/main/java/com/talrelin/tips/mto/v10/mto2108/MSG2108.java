/*
 * Body of message 2108: it holds a single SingleReturn2108, with no list, which is null until
 * setSingleReturn2108 is called.
 */
package com.talrelin.tips.mto.v10.mto2108;

import java.io.Serializable;

public class MSG2108 implements Serializable {

	private static final long serialVersionUID = 1L;

	private SingleReturn2108 _SingleReturn2108;

	public SingleReturn2108 getSingleReturn2108() {
		return _SingleReturn2108;
	}

	public void setSingleReturn2108(SingleReturn2108 singleReturn2108) {
		this._SingleReturn2108 = singleReturn2108;
	}
}
