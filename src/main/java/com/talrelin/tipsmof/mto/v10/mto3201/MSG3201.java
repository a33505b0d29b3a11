/*
 * Groups one BatchHead3201 with an ordered list of CompDeduct3201 entries. The head is set by its
 * setter, entries are appended one at a time, and readers get them as an array copy, by position
 * or as a count.
 */
package com.talrelin.tipsmof.mto.v10.mto3201;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG3201 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead3201 _BatchHead3201;
	private List<CompDeduct3201> _CompDeduct3201 = new ArrayList<CompDeduct3201>();

	public BatchHead3201 getBatchHead3201() {
		return _BatchHead3201;
	}

	public void setBatchHead3201(BatchHead3201 batchHead3201) {
		this._BatchHead3201 = batchHead3201;
	}

	public void addCompDeduct3201(CompDeduct3201 compDeduct3201) throws ValidationException {
		this._CompDeduct3201.add(compDeduct3201);
	}

	public CompDeduct3201[] getCompDeduct3201() {
		return this._CompDeduct3201.toArray(new CompDeduct3201[this._CompDeduct3201.size()]);
	}

	/**
	 * Index must run from 0 to count minus 1, otherwise ArrayList throws
	 * IndexOutOfBoundsException.
	 */
	public CompDeduct3201 getCompDeduct3201(int index) {
		return this._CompDeduct3201.get(index);
	}

	public int getCompDeduct3201Count() {
		return this._CompDeduct3201.size();
	}
}
