/*
 * Body of batch message 3102: one BatchHead3102, a single TurnAccount3102 for the whole message,
 * and an ordered list of Payment3102 items that can be added one by one or replaced as a whole.
 */
package com.talrelin.tips.mto.v10.mto3102;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class MSG3102 implements Serializable {

	private static final long serialVersionUID = 1L;

	private BatchHead3102 _BatchHead3102;
	private TurnAccount3102 _TurnAccount3102;
	/**
	 * Created empty with the object, so addPayment3102 and the count work immediately. It keeps
	 * insertion order and accepts duplicates.
	 */
	private List<Payment3102> _Payment3102 = new ArrayList<Payment3102>();

	public BatchHead3102 getBatchHead3102() {
		return _BatchHead3102;
	}

	public void setBatchHead3102(BatchHead3102 batchHead3102) {
		this._BatchHead3102 = batchHead3102;
	}

	public TurnAccount3102 getTurnAccount3102() {
		return _TurnAccount3102;
	}

	public void setTurnAccount3102(TurnAccount3102 turnAccount3102) {
		this._TurnAccount3102 = turnAccount3102;
	}

	public void addPayment3102(Payment3102 payment3102) throws ValidationException {
		this._Payment3102.add(payment3102);
	}

	/**
	 * Returns a new array sized to the list on each call. Editing that array leaves the list
	 * unchanged, but the payments are the same objects.
	 */
	public Payment3102[] getPayment3102() {
		return this._Payment3102.toArray(new Payment3102[this._Payment3102.size()]);
	}

	/**
	 * Valid indexes run from 0 to count minus one; others throw IndexOutOfBoundsException.
	 */
	public Payment3102 getPayment3102(int index) {
		return this._Payment3102.get(index);
	}

	public int getPayment3102Count() {
		return this._Payment3102.size();
	}

	/**
	 * Replaces the whole list. A null array throws NullPointerException, because the list is
	 * cleared and then the array's length is read.
	 */
	public void setPayment3102(Payment3102[] payment3102Array) {
		this._Payment3102.clear();
		for (int i = 0; i < payment3102Array.length; i++) {
			this._Payment3102.add(payment3102Array[i]);
		}
	}
}
