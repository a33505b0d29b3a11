/*
 * Holds one BatchHead3200 and an ordered list of CompDeduct3200 entries that only grows; callers
 * set the head, append entries with addCompDeduct3200, and read them back as an array, by index or
 * as a count.
 */
package com.talrelin.tipsmof.mto.v10.mto3200;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG3200 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead3200 _BatchHead3200;
	/**
	 * Created empty and never replaced or cleared, so entries build up in the order they were
	 * added.
	 */
	private List<CompDeduct3200> _CompDeduct3200 = new ArrayList<CompDeduct3200>();

	public BatchHead3200 getBatchHead3200() {
		return _BatchHead3200;
	}

	public void setBatchHead3200(BatchHead3200 batchHead3200) {
		this._BatchHead3200 = batchHead3200;
	}

	public void addCompDeduct3200(CompDeduct3200 compDeduct3200) throws ValidationException {
		this._CompDeduct3200.add(compDeduct3200);
	}

	public CompDeduct3200[] getCompDeduct3200() {
		return this._CompDeduct3200.toArray(new CompDeduct3200[this._CompDeduct3200.size()]);
	}

	public CompDeduct3200 getCompDeduct3200(int index) {
		return this._CompDeduct3200.get(index);
	}

	public int getCompDeduct3200Count() {
		return this._CompDeduct3200.size();
	}
}
