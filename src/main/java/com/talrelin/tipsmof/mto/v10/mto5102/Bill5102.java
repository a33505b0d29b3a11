/*
 * Holds one bill of a 5102 message. It has scalar fields for numbers, a voucher date, a BigDecimal
 * sum, a BudgetType1 value and string codes, plus a list of Detail5102 lines that only grows.
 * Scalars go through plain setters; details are added one by one and read back as an array copy,
 * by index or by count.
 */
package com.talrelin.tipsmof.mto.v10.mto5102;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

import com.talrelin.tipsmof.mto.v10.common.types.BudgetType1;

public class Bill5102 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TraNo;
	private String _VouNo;
	private Date _VouDate;
	/**
	 * Not derived from the details: two details of 10.00 and 5.50 leave this null until the caller
	 * sets 15.50 itself.
	 */
	private BigDecimal _SumAmt;
	private BudgetType1 _BudgetType;
	private String _OfYear;
	private String _RransactOrg;
	private String _AmtKind;
	/**
	 * A separate int set by the caller; addDetail5102 does not update it, and it stays 0 unless
	 * set.
	 */
	private int _StatInfNum;
	private List<Detail5102> _Detail5102 = new ArrayList<Detail5102>();

	public String getTraNo() {
		return _TraNo;
	}

	public void setTraNo(String traNo) {
		this._TraNo = traNo;
	}

	public String getVouNo() {
		return _VouNo;
	}

	public void setVouNo(String vouNo) {
		this._VouNo = vouNo;
	}

	public Date getVouDate() {
		return _VouDate;
	}

	public void setVouDate(Date vouDate) {
		this._VouDate = vouDate;
	}

	public BigDecimal getSumAmt() {
		return _SumAmt;
	}

	public void setSumAmt(BigDecimal sumAmt) {
		this._SumAmt = sumAmt;
	}

	public BudgetType1 getBudgetType() {
		return _BudgetType;
	}

	public void setBudgetType(BudgetType1 budgetType) {
		this._BudgetType = budgetType;
	}

	public String getOfYear() {
		return _OfYear;
	}

	public void setOfYear(String ofYear) {
		this._OfYear = ofYear;
	}

	public String getRransactOrg() {
		return _RransactOrg;
	}

	public void setRransactOrg(String rransactOrg) {
		this._RransactOrg = rransactOrg;
	}

	public String getAmtKind() {
		return _AmtKind;
	}

	public void setAmtKind(String amtKind) {
		this._AmtKind = amtKind;
	}

	public int getStatInfNum() {
		return _StatInfNum;
	}

	public void setStatInfNum(int statInfNum) {
		this._StatInfNum = statInfNum;
	}

	public void addDetail5102(Detail5102 detail5102) throws ValidationException {
		this._Detail5102.add(detail5102);
	}

	/**
	 * Returns a new array on each call, so reordering it does not touch the stored list, though
	 * the Detail5102 objects themselves are shared.
	 */
	public Detail5102[] getDetail5102() {
		return this._Detail5102.toArray(new Detail5102[this._Detail5102.size()]);
	}

	public Detail5102 getDetail5102(int index) {
		return this._Detail5102.get(index);
	}

	public int getDetail5102Count() {
		return this._Detail5102.size();
	}
}
