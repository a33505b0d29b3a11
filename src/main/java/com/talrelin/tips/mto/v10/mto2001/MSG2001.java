/*
 * Body of the 2001 message held by CFX2001, wrapping a single SingleReturn2001 reference that is
 * stored as given and null until set.
 */
package com.talrelin.tips.mto.v10.mto2001;

import java.io.Serializable;

public class MSG2001 implements Serializable {

	private static final long serialVersionUID = 1L;

	private SingleReturn2001 _SingleReturn2001;

	public SingleReturn2001 getSingleReturn2001() {
		return _SingleReturn2001;
	}

	public void setSingleReturn2001(SingleReturn2001 singleReturn2001) {
		this._SingleReturn2001 = singleReturn2001;
	}
}
