/*
 * Body of a 2102 batch return: one BatchHead2102 plus an ordered, growable list of BatchReturn2102
 * items that can be filled one at a time or replaced as a whole.
 */
package com.talrelin.tips.mto.v10.mto2102;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG2102 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead2102 _BatchHead2102;
	/**
	 * The list is created with the object and starts empty, so add, count and get work on a fresh
	 * instance.
	 */
	private List<BatchReturn2102> _BatchReturn2102 = new ArrayList<BatchReturn2102>();

	public BatchHead2102 getBatchHead2102() {
		return _BatchHead2102;
	}

	public void setBatchHead2102(BatchHead2102 batchHead2102) {
		this._BatchHead2102 = batchHead2102;
	}

	public void addBatchReturn2102(BatchReturn2102 batchReturn2102) throws ValidationException {
		this._BatchReturn2102.add(batchReturn2102);
	}

	/**
	 * Returns a new array sized to the list on each call. Replacing entries in that array leaves
	 * the list unchanged, although the items themselves are shared objects.
	 */
	public BatchReturn2102[] getBatchReturn2102() {
		return this._BatchReturn2102.toArray(new BatchReturn2102[this._BatchReturn2102.size()]);
	}

	/**
	 * Valid indexes run from 0 to count minus one; any other index makes ArrayList throw
	 * IndexOutOfBoundsException.
	 */
	public BatchReturn2102 getBatchReturn2102(int index) {
		return this._BatchReturn2102.get(index);
	}

	public int getBatchReturn2102Count() {
		return this._BatchReturn2102.size();
	}

	/**
	 * This replaces the list rather than appending to it. With 5 items held, passing a 3-element
	 * array leaves 3 items. Passing null leaves the list empty.
	 */
	public void setBatchReturn2102(BatchReturn2102[] batchReturn2102Array) {
		this._BatchReturn2102.clear();
		if (batchReturn2102Array != null) {
			for (int i = 0; i < batchReturn2102Array.length; i++) {
				this._BatchReturn2102.add(batchReturn2102Array[i]);
			}
		}
	}
}
