/*
 * Holds one bill record of a 2201 message as a plain serializable bean. Scalar fields are set and
 * read through paired accessors. The detail list it owns grows with addDetail2201 and is read back
 * by index, by count or as an array snapshot. MSG2201 collects these bills into its own list, and
 * no accessor here validates or converts its argument.
 */
package com.talrelin.tipsmof.mto.v10.mto2201;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

import com.talrelin.tipsmof.mto.v10.common.types.BudgetType1;
import com.talrelin.tipsmof.mto.v10.common.types.TrimSign;

public class Bill2201 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * String fields keep whatever is passed, including null or empty text; none is trimmed or
	 * length-checked here.
	 */
	private String _TraNo;
	private String _VouNo;
	private Date _VouDate;
	private String _PayerAcct;
	private String _PayerName;
	private String _PayerAddr;
	private String _PayeeAcct;
	private String _PayeeName;
	private String _PayeeAddr;
	private String _PayeeOpnBnkNo;
	private String _AddWord;
	private BudgetType1 _BudgetType;
	private TrimSign _TrimSign;
	private String _OfYear;
	/**
	 * Starts null, unlike the int field below, which starts at 0, so code that sums amounts has to
	 * handle an unset value.
	 */
	private BigDecimal _Amt;
	/**
	 * Stored separately from the detail list: adding details does not change it, and nothing here
	 * compares it with getDetail2201Count().
	 */
	private int _StatInfNum;
	/**
	 * Created eagerly so the list is never null; an unfilled bill reports a count of 0 and an
	 * empty array.
	 */
	private List<Detail2201> _Detail2201 = new ArrayList<Detail2201>();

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

	public String getPayerAcct() {
		return _PayerAcct;
	}

	public void setPayerAcct(String payerAcct) {
		this._PayerAcct = payerAcct;
	}

	public String getPayerName() {
		return _PayerName;
	}

	public void setPayerName(String payerName) {
		this._PayerName = payerName;
	}

	public String getPayerAddr() {
		return _PayerAddr;
	}

	public void setPayerAddr(String payerAddr) {
		this._PayerAddr = payerAddr;
	}

	public String getPayeeAcct() {
		return _PayeeAcct;
	}

	public void setPayeeAcct(String payeeAcct) {
		this._PayeeAcct = payeeAcct;
	}

	public String getPayeeName() {
		return _PayeeName;
	}

	public void setPayeeName(String payeeName) {
		this._PayeeName = payeeName;
	}

	public String getPayeeAddr() {
		return _PayeeAddr;
	}

	public void setPayeeAddr(String payeeAddr) {
		this._PayeeAddr = payeeAddr;
	}

	public String getPayeeOpnBnkNo() {
		return _PayeeOpnBnkNo;
	}

	public void setPayeeOpnBnkNo(String payeeOpnBnkNo) {
		this._PayeeOpnBnkNo = payeeOpnBnkNo;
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

	public TrimSign getTrimSign() {
		return _TrimSign;
	}

	public void setTrimSign(TrimSign trimSign) {
		this._TrimSign = trimSign;
	}

	public String getOfYear() {
		return _OfYear;
	}

	public void setOfYear(String ofYear) {
		this._OfYear = ofYear;
	}

	public BigDecimal getAmt() {
		return _Amt;
	}

	public void setAmt(BigDecimal amt) {
		this._Amt = amt;
	}

	public int getStatInfNum() {
		return _StatInfNum;
	}

	public void setStatInfNum(int statInfNum) {
		this._StatInfNum = statInfNum;
	}

	/**
	 * Appends in call order without checking for null or duplicates. This body never raises the
	 * declared ValidationException, but callers must still handle it.
	 */
	public void addDetail2201(Detail2201 detail2201) throws ValidationException {
		this._Detail2201.add(detail2201);
	}

	/**
	 * Builds a new array sized to the current count, so replacing slots in it leaves the list
	 * unchanged; the Detail2201 objects themselves are shared.
	 */
	public Detail2201[] getDetail2201() {
		return this._Detail2201.toArray(new Detail2201[this._Detail2201.size()]);
	}

	/**
	 * Valid indexes run from 0 to getDetail2201Count() - 1; with 2 details, index 2 throws
	 * IndexOutOfBoundsException.
	 */
	public Detail2201 getDetail2201(int index) {
		return this._Detail2201.get(index);
	}

	public int getDetail2201Count() {
		return this._Detail2201.size();
	}
}
