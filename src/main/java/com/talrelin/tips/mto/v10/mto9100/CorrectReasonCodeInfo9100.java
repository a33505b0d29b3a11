/*
 * Wraps the CorrectReasonCode107 block of a 9100 message: DataType and UpdateNum strings and an
 * ordered list of CorrectReasonCode107 entries.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class CorrectReasonCodeInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	private String _UpdateNum;
	/**
	 * None of the methods here clears or replaces this list; it only grows through
	 * addCorrectReasonCode107.
	 */
	private List<CorrectReasonCode107> _CorrectReasonCode107 = new ArrayList<CorrectReasonCode107>();

	public String getDataType() {
		return _DataType;
	}

	public void setDataType(String dataType) {
		this._DataType = dataType;
	}

	public String getUpdateNum() {
		return _UpdateNum;
	}

	public void setUpdateNum(String updateNum) {
		this._UpdateNum = updateNum;
	}

	public void addCorrectReasonCode107(CorrectReasonCode107 correctReasonCode107) throws ValidationException {
		this._CorrectReasonCode107.add(correctReasonCode107);
	}

	/**
	 * Returns a new array each time, holding the same element objects.
	 */
	public CorrectReasonCode107[] getCorrectReasonCode107() {
		return this._CorrectReasonCode107.toArray(new CorrectReasonCode107[this._CorrectReasonCode107.size()]);
	}

	/**
	 * Valid indices run from 0 to count minus 1; with two entries, index 2 throws
	 * IndexOutOfBoundsException.
	 */
	public CorrectReasonCode107 getCorrectReasonCode107(int index) {
		return this._CorrectReasonCode107.get(index);
	}

	public int getCorrectReasonCode107Count() {
		return this._CorrectReasonCode107.size();
	}
}
