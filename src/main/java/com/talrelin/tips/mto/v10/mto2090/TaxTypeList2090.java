/*
 * Tax type entry of a 2090 message, held in Declare2090's list. It carries two dates, a
 * TaxTypeType, the amount _TaxTypeAmt and an ordered list of TaxSubjectList2090 lines. Lines are
 * only appended and read back; this class has no bulk setter and no removal. Neither _TaxTypeAmt
 * nor _DetailNum is derived from the lines.
 */
package com.talrelin.tips.mto.v10.mto2090;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.talrelin.tips.mto.v10.common.types.TaxTypeType;
import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class TaxTypeList2090 implements Serializable {

	private static final long serialVersionUID = 1L;

	private int _ProjectId;
	private String _TaxTypeCode;
	private Date _TaxStartDate;
	private Date _TaxEndDate;
	private TaxTypeType _TaxType;
	/**
	 * Stored as set: lines whose amounts add up to 15.00 do not make this 15.00 unless a caller
	 * sets it.
	 */
	private BigDecimal _TaxTypeAmt;
	/**
	 * Separate from the list count; it reads 0 after any number of adds until setDetailNum runs.
	 */
	private int _DetailNum;
	/**
	 * Created empty with the object and grown only by addTaxSubjectList2090, so before any add the
	 * array getter returns a zero-length array rather than null.
	 */
	private List<TaxSubjectList2090> _TaxSubjectList2090 = new ArrayList<TaxSubjectList2090>();

	public int getProjectId() {
		return _ProjectId;
	}

	public void setProjectId(int projectId) {
		this._ProjectId = projectId;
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

	public BigDecimal getTaxTypeAmt() {
		return _TaxTypeAmt;
	}

	public void setTaxTypeAmt(BigDecimal taxTypeAmt) {
		this._TaxTypeAmt = taxTypeAmt;
	}

	public int getDetailNum() {
		return _DetailNum;
	}

	public void setDetailNum(int detailNum) {
		this._DetailNum = detailNum;
	}

	/**
	 * Appends the reference unchecked, null and duplicates included. Callers must catch or declare
	 * ValidationException.
	 */
	public void addTaxSubjectList2090(TaxSubjectList2090 taxSubjectList2090) throws ValidationException {
		this._TaxSubjectList2090.add(taxSubjectList2090);
	}

	/**
	 * Builds a new array sized to the current count on each call. Replacing its slots does not
	 * change the list, but the line objects are shared.
	 */
	public TaxSubjectList2090[] getTaxSubjectList2090() {
		return this._TaxSubjectList2090.toArray(new TaxSubjectList2090[this._TaxSubjectList2090.size()]);
	}

	public TaxSubjectList2090 getTaxSubjectList2090(int index) {
		return this._TaxSubjectList2090.get(index);
	}

	public int getTaxSubjectList2090Count() {
		return this._TaxSubjectList2090.size();
	}
}
