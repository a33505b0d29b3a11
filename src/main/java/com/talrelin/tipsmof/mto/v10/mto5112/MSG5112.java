/*
 * Body of the 5112 message, pairing one batch head with one bill. Both start null and are set
 * separately, and nothing here checks that they agree.
 */
package com.talrelin.tipsmof.mto.v10.mto5112;

import java.io.Serializable;

public class MSG5112 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead5112 _BatchHead5112;
	private Bill5112 _Bill5112;

	public BatchHead5112 getBatchHead5112() {
		return _BatchHead5112;
	}

	public void setBatchHead5112(BatchHead5112 batchHead5112) {
		this._BatchHead5112 = batchHead5112;
	}

	public Bill5112 getBill5112() {
		return _Bill5112;
	}

	public void setBill5112(Bill5112 bill5112) {
		this._Bill5112 = bill5112;
	}
}
