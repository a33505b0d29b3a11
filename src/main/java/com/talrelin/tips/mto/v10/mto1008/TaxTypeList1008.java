/*
 * Groups one tax type entry of a 1008 message with its detail lines. Scalar fields describe the
 * entry, and _TaxSubjectList1008 holds TaxSubjectList1008 objects in insertion order. Lines go in
 * only through addTaxSubjectList1008 and come out as a whole array, by index, or as a count.
 * _DetailNum is a separate int that no method compares with the list size, so callers keep the two
 * in step.
 */
package com.talrelin.tips.mto.v10.mto1008;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.talrelin.tips.mto.v10.common.types.BudgetLevelCodeType;
import com.talrelin.tips.mto.v10.common.types.TaxTypeType;
import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class TaxTypeList1008 implements Serializable {

	private static final long serialVersionUID = 1L;

	private int _ProjectId;
	private String _BudgetSubjectCode;
	private Date _LimitDate;
	private String _TaxTypeName;
	private BudgetLevelCodeType _BudgetLevelCode;
	private String _BudgetLevelName;
	private Date _TaxStartDate;
	private Date _TaxEndDate;
	private String _ViceSign;
	private TaxTypeType _TaxType;
	private BigDecimal _TaxTypeAmt;
	/**
	 * Changed only by setDetailNum; adding lines leaves it alone. After three adds it still reads
	 * 0 unless setDetailNum(3) is called.
	 */
	private int _DetailNum;
	/**
	 * Created empty with the object and never reassigned in this class. Before any add, the count
	 * is 0 and the array getter returns a zero-length array, not null.
	 */
	private List<TaxSubjectList1008> _TaxSubjectList1008 = new ArrayList<TaxSubjectList1008>();

	public int getProjectId() {
		return _ProjectId;
	}

	public void setProjectId(int projectId) {
		this._ProjectId = projectId;
	}

	public String getBudgetSubjectCode() {
		return _BudgetSubjectCode;
	}

	public void setBudgetSubjectCode(String budgetSubjectCode) {
		this._BudgetSubjectCode = budgetSubjectCode;
	}

	public Date getLimitDate() {
		return _LimitDate;
	}

	public void setLimitDate(Date limitDate) {
		this._LimitDate = limitDate;
	}

	public String getTaxTypeName() {
		return _TaxTypeName;
	}

	public void setTaxTypeName(String taxTypeName) {
		this._TaxTypeName = taxTypeName;
	}

	public BudgetLevelCodeType getBudgetLevelCode() {
		return _BudgetLevelCode;
	}

	public void setBudgetLevelCode(BudgetLevelCodeType budgetLevelCode) {
		this._BudgetLevelCode = budgetLevelCode;
	}

	public String getBudgetLevelName() {
		return _BudgetLevelName;
	}

	public void setBudgetLevelName(String budgetLevelName) {
		this._BudgetLevelName = budgetLevelName;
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

	public String getViceSign() {
		return _ViceSign;
	}

	public void setViceSign(String viceSign) {
		this._ViceSign = viceSign;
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
	 * Appends the reference as given, accepting null and duplicates. The checked exception in the
	 * signature means callers must catch or declare ValidationException.
	 */
	public void addTaxSubjectList1008(TaxSubjectList1008 taxSubjectList1008) throws ValidationException {
		this._TaxSubjectList1008.add(taxSubjectList1008);
	}

	/**
	 * Copies the current references into a new array sized to the list. Replacing slots in the
	 * returned array leaves the list unchanged, but changes made to the line objects themselves
	 * show through.
	 */
	public TaxSubjectList1008[] getTaxSubjectList1008() {
		return this._TaxSubjectList1008.toArray(new TaxSubjectList1008[this._TaxSubjectList1008.size()]);
	}

	/**
	 * Valid indexes run from 0 to count minus 1; any other index makes the list throw
	 * IndexOutOfBoundsException.
	 */
	public TaxSubjectList1008 getTaxSubjectList1008(int index) {
		return this._TaxSubjectList1008.get(index);
	}

	public int getTaxSubjectList1008Count() {
		return this._TaxSubjectList1008.size();
	}
}
