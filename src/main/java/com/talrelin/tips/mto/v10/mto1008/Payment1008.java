/*
 * Serializable bean for one payment section. Plain fields are stored as given, and code fields use
 * one-digit CodeType subclasses. A repeating group of TaxTypeList1008 entries lives in an
 * ArrayList and is reached through array-style accessors. The separate tax type count is set on
 * its own, while getTaxTypeList1008Count always reports the list's real size.
 */
package com.talrelin.tips.mto.v10.mto1008;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.talrelin.tips.mto.v10.common.types.BudgetTypeType;
import com.talrelin.tips.mto.v10.common.types.PrintVouSignType;
import com.talrelin.tips.mto.v10.common.types.TrimSignType;
import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class Payment1008 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _HandOrgName;
	/**
	 * BigDecimal keeps the amount's decimal scale exactly, so no binary rounding occurs; the value
	 * is null until set.
	 */
	private BigDecimal _TraAmt;
	private String _TaxVouNo;
	/**
	 * Castor Date; DateUtil turns it into a java.sql.Date when needed.
	 */
	private Date _BillDate;
	private String _TaxPayCode;
	private String _TaxPayName;
	private String _CorpCode;
	/**
	 * BudgetType, TrimSign and PrintVouSign accept only one-digit codes, because their
	 * constructors reject anything else.
	 */
	private BudgetTypeType _BudgetType;
	private TrimSignType _TrimSign;
	private String _CorpType;
	private PrintVouSignType _PrintVouSign;
	private String _Remark;
	private String _Remark1;
	private String _Remark2;
	/**
	 * A primitive int, so it reads 0 when never set, while the object fields read null.
	 */
	private int _TaxTypeNum;
	/**
	 * Created with the object, so adding entries and counting them work on a fresh instance
	 * without a null check.
	 */
	private List<TaxTypeList1008> _TaxTypeList1008 = new ArrayList<TaxTypeList1008>();

	public String getHandOrgName() {
		return _HandOrgName;
	}

	public void setHandOrgName(String handOrgName) {
		this._HandOrgName = handOrgName;
	}

	public BigDecimal getTraAmt() {
		return _TraAmt;
	}

	public void setTraAmt(BigDecimal traAmt) {
		this._TraAmt = traAmt;
	}

	public String getTaxVouNo() {
		return _TaxVouNo;
	}

	public void setTaxVouNo(String taxVouNo) {
		this._TaxVouNo = taxVouNo;
	}

	public Date getBillDate() {
		return _BillDate;
	}

	public void setBillDate(Date billDate) {
		this._BillDate = billDate;
	}

	public String getTaxPayCode() {
		return _TaxPayCode;
	}

	public void setTaxPayCode(String taxPayCode) {
		this._TaxPayCode = taxPayCode;
	}

	public String getTaxPayName() {
		return _TaxPayName;
	}

	public void setTaxPayName(String taxPayName) {
		this._TaxPayName = taxPayName;
	}

	public String getCorpCode() {
		return _CorpCode;
	}

	public void setCorpCode(String corpCode) {
		this._CorpCode = corpCode;
	}

	public BudgetTypeType getBudgetType() {
		return _BudgetType;
	}

	public void setBudgetType(BudgetTypeType budgetType) {
		this._BudgetType = budgetType;
	}

	public TrimSignType getTrimSign() {
		return _TrimSign;
	}

	public void setTrimSign(TrimSignType trimSign) {
		this._TrimSign = trimSign;
	}

	public String getCorpType() {
		return _CorpType;
	}

	public void setCorpType(String corpType) {
		this._CorpType = corpType;
	}

	public PrintVouSignType getPrintVouSign() {
		return _PrintVouSign;
	}

	public void setPrintVouSign(PrintVouSignType printVouSign) {
		this._PrintVouSign = printVouSign;
	}

	public String getRemark() {
		return _Remark;
	}

	public void setRemark(String remark) {
		this._Remark = remark;
	}

	public String getRemark1() {
		return _Remark1;
	}

	public void setRemark1(String remark1) {
		this._Remark1 = remark1;
	}

	public String getRemark2() {
		return _Remark2;
	}

	public void setRemark2(String remark2) {
		this._Remark2 = remark2;
	}

	public int getTaxTypeNum() {
		return _TaxTypeNum;
	}

	public void setTaxTypeNum(int taxTypeNum) {
		this._TaxTypeNum = taxTypeNum;
	}

	/**
	 * Appends without checks, so duplicates and null are kept; nothing in the body throws
	 * ValidationException, but callers must still handle it.
	 */
	public void addTaxTypeList1008(TaxTypeList1008 taxTypeList1008) throws ValidationException {
		this._TaxTypeList1008.add(taxTypeList1008);
	}

	public TaxTypeList1008[] getTaxTypeList1008() {
		// Returns a new array on each call, so changing it leaves the list unchanged, though the
		// elements themselves are shared.
		return this._TaxTypeList1008.toArray(new TaxTypeList1008[this._TaxTypeList1008.size()]);
	}

	public TaxTypeList1008 getTaxTypeList1008(int index) {
		// An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
		return this._TaxTypeList1008.get(index);
	}

	public int getTaxTypeList1008Count() {
		return this._TaxTypeList1008.size();
	}

	public void setTaxTypeList1008(TaxTypeList1008[] taxTypeList1008Array) {
		// Clearing comes first, so a null array empties the list. The elements are copied in one
		// by one, so a two-element array gives a count of 2 and later edits to that array do not
		// reach the list.
		this._TaxTypeList1008.clear();
		if (taxTypeList1008Array != null) {
			for (int i = 0; i < taxTypeList1008Array.length; i++) {
				this._TaxTypeList1008.add(taxTypeList1008Array[i]);
			}
		}
	}
}
