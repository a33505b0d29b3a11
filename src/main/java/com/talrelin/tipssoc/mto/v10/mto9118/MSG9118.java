/*
 * Body of a 9118 message: one BatchHead9118 and an ordered list of ProveInfo9118 entries. Callers
 * append entries and read them back by index, as an array or as a count.
 */
package com.talrelin.tipssoc.mto.v10.mto9118;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG9118 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead9118 _BatchHead9118;
	/**
	 * Starts as an empty list, so add and count work before anything is stored; there is no setter
	 * and no remover.
	 */
	private List<ProveInfo9118> _ProveInfo9118 = new ArrayList<ProveInfo9118>();

	public BatchHead9118 getBatchHead9118() {
		return _BatchHead9118;
	}

	public void setBatchHead9118(BatchHead9118 batchHead9118) {
		this._BatchHead9118 = batchHead9118;
	}

	/**
	 * Appends in call order and accepts null; the body only appends, so the declared
	 * ValidationException is not raised here.
	 */
	public void addProveInfo9118(ProveInfo9118 proveInfo9118) throws ValidationException {
		this._ProveInfo9118.add(proveInfo9118);
	}

	public ProveInfo9118[] getProveInfo9118() {
		// Copies the entries into a new array sized to the list, so changes to the returned array
		// do not reach the list.
		return this._ProveInfo9118.toArray(new ProveInfo9118[this._ProveInfo9118.size()]);
	}

	public ProveInfo9118 getProveInfo9118(int index) {
		// Throws IndexOutOfBoundsException for any index outside 0 to count minus one.
		return this._ProveInfo9118.get(index);
	}

	public int getProveInfo9118Count() {
		return this._ProveInfo9118.size();
	}
}
