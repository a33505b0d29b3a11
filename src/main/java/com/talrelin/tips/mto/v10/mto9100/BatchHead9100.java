/*
 * Holds one UpdateBatch string for the 9100 header, null until set and returned unchanged.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;

public class BatchHead9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _UpdateBatch;

	public String getUpdateBatch() {
		return _UpdateBatch;
	}

	public void setUpdateBatch(String updateBatch) {
		this._UpdateBatch = updateBatch;
	}
}
