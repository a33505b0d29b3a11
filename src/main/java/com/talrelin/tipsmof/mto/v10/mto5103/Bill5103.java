/*
 * Holds one bill of a 5103 message. It has the fields of Bill5102 plus an OfMonth string and a
 * BdgOrgCode string, and owns a list of Detail5103 lines that only grows. Scalars are set and read
 * directly; details are appended by addDetail5103 and read as an array copy, by index or by count.
 */
package com.talrelin.tipsmof.mto.v10.mto5103;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

import com.talrelin.tipsmof.mto.v10.common.types.BudgetType1;

public class Bill5103 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TraNo;
	private String _VouNo;
	private Date _VouDate;
	/**
	 * Not computed from the details; a caller that adds lines of 7.00 and 3.00 must set 10.00 here
	 * itself if a total is wanted.
	 */
	private BigDecimal _SumAmt;
	private BudgetType1 _BudgetType;
	private String _OfYear;
	private String _OfMonth;
	private String _RransactOrg;
	private String _AmtKind;
	/**
	 * Stays 0 unless set; addDetail5103 does not change it, so it can differ from
	 * getDetail5103Count().
	 */
	private int _StatInfNum;
	private String _BdgOrgCode;
	/**
	 * Never reassigned, so a Bill5103 keeps its detail lines for as long as the object lives.
	 */
	private List<Detail5103> _Detail5103 = new ArrayList<Detail5103>();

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

	public String getOfMonth() {
		return _OfMonth;
	}

	public void setOfMonth(String ofMonth) {
		this._OfMonth = ofMonth;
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

	public String getBdgOrgCode() {
		return _BdgOrgCode;
	}

	public void setBdgOrgCode(String bdgOrgCode) {
		this._BdgOrgCode = bdgOrgCode;
	}

	public void addDetail5103(Detail5103 detail5103) throws ValidationException {
		this._Detail5103.add(detail5103);
	}

	public Detail5103[] getDetail5103() {
		return this._Detail5103.toArray(new Detail5103[this._Detail5103.size()]);
	}

	/**
	 * Valid indexes run from 0 to getDetail5103Count() minus 1; with three lines, index 3 throws
	 * IndexOutOfBoundsException.
	 */
	public Detail5103 getDetail5103(int index) {
		return this._Detail5103.get(index);
	}

	public int getDetail5103Count() {
		return this._Detail5103.size();
	}
}
