/*
 * Tax type entry of a 1009 message, held in Payment1009's list, with its own ordered list of
 * TaxSubjectList1009 lines. Unlike Payment1009 it has no bulk setter, so lines enter only through
 * addTaxSubjectList1009 and this class offers no way to remove them. _DetailNum is stored
 * separately from the list count.
 */
package com.talrelin.tips.mto.v10.mto1009;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.talrelin.tips.mto.v10.common.types.TaxTypeType;
import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class TaxTypeList1009 implements Serializable {

	private static final long serialVersionUID = 1L;

	private int _ProjectId;
	private String _TaxTypeName;
	private String _TaxTypeCode;
	private Date _TaxStartDate;
	private Date _TaxEndDate;
	private TaxTypeType _TaxType;
	/**
	 * Starts empty and grows in call order; index 0 is the first line added.
	 */
	private int _DetailNum;
	private List<TaxSubjectList1009> _TaxSubjectList1009 = new ArrayList<TaxSubjectList1009>();

	public int getProjectId() {
		return _ProjectId;
	}

	public void setProjectId(int projectId) {
		this._ProjectId = projectId;
	}

	public String getTaxTypeName() {
		return _TaxTypeName;
	}

	public void setTaxTypeName(String taxTypeName) {
		this._TaxTypeName = taxTypeName;
	}

	public String getTaxTypeCode() {
		return _TaxTypeCode;
	}

	public void setTaxTypeCode(String taxTypeCode) {
		this._TaxTypeCode = taxTypeCode;
	}

	public Date getTaxStartDate() {
		return _TaxStartDate;
	}

	public void setTaxStartDate(Date taxStartDate) {
		this._TaxStartDate = taxStartDate;
	}

	public Date getTaxEndDate() {
		return _TaxEndDate;
	}

	public void setTaxEndDate(Date taxEndDate) {
		this._TaxEndDate = taxEndDate;
	}

	public TaxTypeType getTaxType() {
		return _TaxType;
	}

	public void setTaxType(TaxTypeType taxType) {
		this._TaxType = taxType;
	}

	public int getDetailNum() {
		return _DetailNum;
	}

	public void setDetailNum(int detailNum) {
		this._DetailNum = detailNum;
	}

	/**
	 * Accepts null and repeated references. The checked exception in the signature must be caught
	 * or declared by callers.
	 */
	public void addTaxSubjectList1009(TaxSubjectList1009 taxSubjectList1009) throws ValidationException {
		this._TaxSubjectList1009.add(taxSubjectList1009);
	}

	/**
	 * Returns a fresh array on each call, so edits to the array do not reach the list.
	 */
	public TaxSubjectList1009[] getTaxSubjectList1009() {
		return this._TaxSubjectList1009.toArray(new TaxSubjectList1009[this._TaxSubjectList1009.size()]);
	}

	/**
	 * Throws IndexOutOfBoundsException unless 0 <= index < getTaxSubjectList1009Count().
	 */
	public TaxSubjectList1009 getTaxSubjectList1009(int index) {
		return this._TaxSubjectList1009.get(index);
	}

	public int getTaxSubjectList1009Count() {
		return this._TaxSubjectList1009.size();
	}
}
