/*
 * One tax-type line of a 3102 payment, kept in Payment3102's list. Its fields match
 * TaxTypeList3001, but it is a separate type, so a line of one type cannot be placed in the other
 * message's list.
 */
package com.talrelin.tips.mto.v10.mto3102;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

public class TaxTypeList3102 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An int, so an unset id reads as 0.
	 */
	private int _ProjectId;
	private String _TaxTypeName;
	/**
	 * Both dates use Castor's date-only type and are null until set.
	 */
	private Date _TaxStartDate;
	private Date _TaxEndDate;
	/**
	 * Exact decimal amount; it is null until set.
	 */
	private BigDecimal _TaxTypeAmt;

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

	public BigDecimal getTaxTypeAmt() {
		return _TaxTypeAmt;
	}

	public void setTaxTypeAmt(BigDecimal taxTypeAmt) {
		this._TaxTypeAmt = taxTypeAmt;
	}
}
