/*
 * Body of a 9119 reply: a BatchHead9119 and an ordered list of ProveReturn9119 entries. Unlike
 * MSG9118, it can also replace the whole list from an array.
 */
package com.talrelin.tipssoc.mto.v10.mto9119;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG9119 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead9119 _BatchHead9119;
	/**
	 * Starts empty, so count and the array getter work before any entry is added.
	 */
	private List<ProveReturn9119> _ProveReturn9119 = new ArrayList<ProveReturn9119>();

	public BatchHead9119 getBatchHead9119() {
		return _BatchHead9119;
	}

	public void setBatchHead9119(BatchHead9119 batchHead9119) {
		this._BatchHead9119 = batchHead9119;
	}

	public void addProveReturn9119(ProveReturn9119 proveReturn9119) throws ValidationException {
		this._ProveReturn9119.add(proveReturn9119);
	}

	/**
	 * Returns a newly filled array, so editing it leaves the stored list unchanged.
	 */
	public ProveReturn9119[] getProveReturn9119() {
		return this._ProveReturn9119.toArray(new ProveReturn9119[this._ProveReturn9119.size()]);
	}

	public ProveReturn9119 getProveReturn9119(int index) {
		return this._ProveReturn9119.get(index);
	}

	public int getProveReturn9119Count() {
		return this._ProveReturn9119.size();
	}

	/**
	 * Clears the list, then copies the array's elements in order, so later changes to the array do
	 * not affect the list; a null array makes Arrays.asList throw NullPointerException after the
	 * clear.
	 */
	public void setProveReturn9119(ProveReturn9119[] proveReturn9119Array) {
		this._ProveReturn9119.clear();
		this._ProveReturn9119.addAll(Arrays.asList(proveReturn9119Array));
	}
}
