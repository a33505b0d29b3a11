/*
 * Holds one bill of a 5112 message: VouNo and a Castor VouDate, an AddWord string, a BudgetType1
 * value, three string codes, a BigDecimal amount, and a list of Detail5112 lines that only grows,
 * read back as an array copy, by index or by count. Unlike the 5102, 5103 and 5111 bills, it has
 * no TraNo and no StatInfNum.
 */
package com.talrelin.tipsmof.mto.v10.mto5112;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

import com.talrelin.tipsmof.mto.v10.common.types.BudgetType1;

public class Bill5112 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _VouNo;
	private Date _VouDate;
	private String _AddWord;
	private BudgetType1 _BudgetType;
	private String _BdgOrgCode;
	private String _EcnomicSubjectCode;
	private String _FuncSbtCode;
	/**
	 * Stored as given and not derived from the Detail5112 lines; with no details added it is still
	 * whatever the caller set, or null.
	 */
	private BigDecimal _Amt;
	/**
	 * Starts empty and is never replaced, so getDetail5112Count() is 0 until the first
	 * addDetail5112.
	 */
	private List<Detail5112> _Detail5112 = new ArrayList<Detail5112>();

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

	public String getAddWord() {
		return _AddWord;
	}

	public void setAddWord(String addWord) {
		this._AddWord = addWord;
	}

	public BudgetType1 getBudgetType() {
		return _BudgetType;
	}

	public void setBudgetType(BudgetType1 budgetType) {
		this._BudgetType = budgetType;
	}

	public String getBdgOrgCode() {
		return _BdgOrgCode;
	}

	public void setBdgOrgCode(String bdgOrgCode) {
		this._BdgOrgCode = bdgOrgCode;
	}

	public String getEcnomicSubjectCode() {
		return _EcnomicSubjectCode;
	}

	public void setEcnomicSubjectCode(String ecnomicSubjectCode) {
		this._EcnomicSubjectCode = ecnomicSubjectCode;
	}

	public String getFuncSbtCode() {
		return _FuncSbtCode;
	}

	public void setFuncSbtCode(String funcSbtCode) {
		this._FuncSbtCode = funcSbtCode;
	}

	public BigDecimal getAmt() {
		return _Amt;
	}

	public void setAmt(BigDecimal amt) {
		this._Amt = amt;
	}

	public void addDetail5112(Detail5112 detail5112) throws ValidationException {
		this._Detail5112.add(detail5112);
	}

	/**
	 * Returns a fresh array, so callers can sort it or null out its slots without affecting the
	 * stored list.
	 */
	public Detail5112[] getDetail5112() {
		return this._Detail5112.toArray(new Detail5112[this._Detail5112.size()]);
	}

	public Detail5112 getDetail5112(int index) {
		return this._Detail5112.get(index);
	}

	public int getDetail5112Count() {
		return this._Detail5112.size();
	}
}
