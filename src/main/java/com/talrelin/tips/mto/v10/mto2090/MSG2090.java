/*
 * Body of the 2090 message held by CFX2090, pairing one DeHead2090 with one Declare2090. Each
 * reference is stored as passed and reads null until its setter runs.
 */
package com.talrelin.tips.mto.v10.mto2090;

import java.io.Serializable;

public class MSG2090 implements Serializable {

	private static final long serialVersionUID = 1L;

	private DeHead2090 _DeHead2090;
	private Declare2090 _Declare2090;

	public DeHead2090 getDeHead2090() {
		return _DeHead2090;
	}

	public void setDeHead2090(DeHead2090 deHead2090) {
		this._DeHead2090 = deHead2090;
	}

	public Declare2090 getDeclare2090() {
		return _Declare2090;
	}

	public void setDeclare2090(Declare2090 declare2090) {
		this._Declare2090 = declare2090;
	}
}
