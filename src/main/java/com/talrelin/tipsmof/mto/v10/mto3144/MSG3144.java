/*
 * Groups one BatchHead3144 with an ordered BatchReturn3144 list that only grows through
 * addBatchReturn3144 and is read by index, by count or as an array snapshot.
 */
package com.talrelin.tipsmof.mto.v10.mto3144;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG3144 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead3144 _BatchHead3144;
	private List<BatchReturn3144> _BatchReturn3144 = new ArrayList<BatchReturn3144>();

	public BatchHead3144 getBatchHead3144() {
		return _BatchHead3144;
	}

	public void setBatchHead3144(BatchHead3144 batchHead3144) {
		this._BatchHead3144 = batchHead3144;
	}

	/**
	 * Appends in call order with no null or duplicate checks; this body never raises the declared
	 * ValidationException.
	 */
	public void addBatchReturn3144(BatchReturn3144 batchReturn3144) throws ValidationException {
		this._BatchReturn3144.add(batchReturn3144);
	}

	/**
	 * Builds a new array of the current size, so changes to its slots do not reach the list; the
	 * elements are shared.
	 */
	public BatchReturn3144[] getBatchReturn3144() {
		return this._BatchReturn3144.toArray(new BatchReturn3144[this._BatchReturn3144.size()]);
	}

	/**
	 * Valid indexes run from 0 to getBatchReturn3144Count() - 1, and others throw
	 * IndexOutOfBoundsException.
	 */
	public BatchReturn3144 getBatchReturn3144(int index) {
		return this._BatchReturn3144.get(index);
	}

	public int getBatchReturn3144Count() {
		return this._BatchReturn3144.size();
	}
}
