/*
 * Groups one BatchHead9110 with an ordered, growable list of BatchReturn9110 records. Records go
 * in one at a time through addBatchReturn9110 or all at once through setBatchReturn9110. The
 * array, index and count readers all read that same list.
 */
package com.talrelin.tips.mto.v10.mto9110;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG9110 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead9110 _BatchHead9110;
	private List<BatchReturn9110> _BatchReturn9110 = new ArrayList<BatchReturn9110>();

	public BatchHead9110 getBatchHead9110() {
		return _BatchHead9110;
	}

	public void setBatchHead9110(BatchHead9110 batchHead9110) {
		this._BatchHead9110 = batchHead9110;
	}

	/**
	 * Appends the record as given and in call order, keeping nulls and duplicates.
	 */
	public void addBatchReturn9110(BatchReturn9110 batchReturn9110) throws ValidationException {
		this._BatchReturn9110.add(batchReturn9110);
	}

	public BatchReturn9110[] getBatchReturn9110() {
		// Copies into a new array of exact size, so three records give length 3, and editing the
		// array leaves the list unchanged.
		return this._BatchReturn9110.toArray(new BatchReturn9110[this._BatchReturn9110.size()]);
	}

	/**
	 * Index must run from 0 to count minus 1, or ArrayList throws IndexOutOfBoundsException.
	 */
	public BatchReturn9110 getBatchReturn9110(int index) {
		return this._BatchReturn9110.get(index);
	}

	public int getBatchReturn9110Count() {
		return this._BatchReturn9110.size();
	}

	public void setBatchReturn9110(BatchReturn9110[] batchReturn9110Array) {
		// The list is cleared before the array is read, so a null array first empties it and then
		// fails with NullPointerException.
		this._BatchReturn9110.clear();
		for (int i = 0; i < batchReturn9110Array.length; i++) {
			this._BatchReturn9110.add(batchReturn9110Array[i]);
		}
	}
}
