/*
 * Wraps the budget subject block of a 9100 message: DataType and UpdateNum strings plus an ordered
 * list of BudgetSubjectCodeInfo105 records. Records enter one at a time through add or all at once
 * through the array setter. They leave through indexed access, a count or a copied array.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class BudgetSubjectCodeInfo9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _DataType;
	private String _UpdateNum;
	/**
	 * Starts empty, so the count is 0 and getBudgetSubjectCodeInfo105() returns a zero-length
	 * array until something is added.
	 */
	private List<BudgetSubjectCodeInfo105> _BudgetSubjectCodeInfo105 = new ArrayList<BudgetSubjectCodeInfo105>();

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

	public void addBudgetSubjectCodeInfo105(BudgetSubjectCodeInfo105 budgetSubjectCodeInfo105) throws ValidationException {
		this._BudgetSubjectCodeInfo105.add(budgetSubjectCodeInfo105);
	}

	public BudgetSubjectCodeInfo105[] getBudgetSubjectCodeInfo105() {
		return this._BudgetSubjectCodeInfo105.toArray(new BudgetSubjectCodeInfo105[this._BudgetSubjectCodeInfo105.size()]);
	}

	public BudgetSubjectCodeInfo105 getBudgetSubjectCodeInfo105(int index) {
		return this._BudgetSubjectCodeInfo105.get(index);
	}

	public int getBudgetSubjectCodeInfo105Count() {
		return this._BudgetSubjectCodeInfo105.size();
	}

	/**
	 * The clear happens before the copy loop, so passing null empties the list and then throws
	 * NullPointerException.
	 */
	public void setBudgetSubjectCodeInfo105(BudgetSubjectCodeInfo105[] budgetSubjectCodeInfo105Array) {
		this._BudgetSubjectCodeInfo105.clear();
		for (int i = 0; i < budgetSubjectCodeInfo105Array.length; i++) {
			this._BudgetSubjectCodeInfo105.add(budgetSubjectCodeInfo105Array[i]);
		}
	}
}
