/*
 * Wraps exactly one BatchReturn3136 rather than a list; that record stays null until set.
 */
package com.talrelin.tipsmof.mto.v10.mto3136;

import java.io.Serializable;

public class MSG3136 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchReturn3136 _BatchReturn3136;

	public BatchReturn3136 getBatchReturn3136() {
		return _BatchReturn3136;
	}

	public void setBatchReturn3136(BatchReturn3136 batchReturn3136) {
		this._BatchReturn3136 = batchReturn3136;
	}
}
