/*
 * Groups two header strings with an ordered list of NodeCodeInfo103 entries. The list can only
 * grow. Entries are appended, counted, read by index or copied out as an array, and no method here
 * replaces or removes them.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class NodeCodeInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	private String _UpdateNum;
	/**
	 * Starts empty rather than null. Before any add, the count is 0 and the array getter returns a
	 * zero-length array.
	 */
	private List<NodeCodeInfo103> _NodeCodeInfo103 = new ArrayList<NodeCodeInfo103>();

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

	public void addNodeCodeInfo103(NodeCodeInfo103 nodeCodeInfo103) throws ValidationException {
		// Appends in call order. As with any ArrayList, a null entry and the same instance added
		// twice are both kept.
		this._NodeCodeInfo103.add(nodeCodeInfo103);
	}

	public NodeCodeInfo103[] getNodeCodeInfo103() {
		// Copies into a new array sized to the current count. Changing the array's slots leaves
		// the list untouched, though the elements themselves are shared.
		return this._NodeCodeInfo103.toArray(new NodeCodeInfo103[this._NodeCodeInfo103.size()]);
	}

	public NodeCodeInfo103 getNodeCodeInfo103(int index) {
		// Indexes from 0. A negative index, or one equal to or above the count, throws
		// IndexOutOfBoundsException.
		return this._NodeCodeInfo103.get(index);
	}

	public int getNodeCodeInfo103Count() {
		return this._NodeCodeInfo103.size();
	}
}
