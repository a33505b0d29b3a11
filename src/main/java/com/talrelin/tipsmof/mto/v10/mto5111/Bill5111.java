/*
 * Holds one bill of a 5111 message. It has payer and payee string fields, VouNo and a Castor
 * VouDate, BudgetType1, BdgAdmType and TrimSign values, a BigDecimal amount, two reserve strings,
 * an int counter and a list of Detail5111 lines that only grows. Scalars use plain getters and
 * setters with no validation. Details are appended through addDetail5111 and read as an array
 * copy, by index or by count, always in insertion order.
 */
package com.talrelin.tipsmof.mto.v10.mto5111;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

import com.talrelin.tipsmof.mto.v10.common.types.BdgAdmType;
import com.talrelin.tipsmof.mto.v10.common.types.BudgetType1;
import com.talrelin.tipsmof.mto.v10.common.types.TrimSign;

public class Bill5111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TraNo;
	private String _PayOrderNo;
	private String _VouNo;
	/**
	 * Castor's org.exolab.castor.types.Date, not java.util.Date; null until set.
	 */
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
	private BdgAdmType _BdgAdmType;
	private TrimSign _TrimSign;
	private String _OfYear;
	/**
	 * Set by the caller, not summed from the details: with lines of 100.00 and 20.00 the field
	 * stays null until the caller stores 120.00 or any other value.
	 */
	private BigDecimal _Amt;
	private String _BalanceMode;
	private String _Reserve1;
	private String _Reserve2;
	/**
	 * Defaults to 0 and is not touched by addDetail5111, so it can differ from
	 * getDetail5111Count().
	 */
	private int _StatInfNum;
	/**
	 * Created empty along with the object and never replaced, so getDetail5111Count() starts at 0
	 * and rises by 1 per add.
	 */
	private List<Detail5111> _Detail5111 = new ArrayList<Detail5111>();

	public String getTraNo() {
		return _TraNo;
	}

	public void setTraNo(String traNo) {
		this._TraNo = traNo;
	}

	public String getPayOrderNo() {
		return _PayOrderNo;
	}

	public void setPayOrderNo(String payOrderNo) {
		this._PayOrderNo = payOrderNo;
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

	public BdgAdmType getBdgAdmType() {
		return _BdgAdmType;
	}

	public void setBdgAdmType(BdgAdmType bdgAdmType) {
		this._BdgAdmType = bdgAdmType;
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

	public String getBalanceMode() {
		return _BalanceMode;
	}

	public void setBalanceMode(String balanceMode) {
		this._BalanceMode = balanceMode;
	}

	public String getReserve1() {
		return _Reserve1;
	}

	public void setReserve1(String reserve1) {
		this._Reserve1 = reserve1;
	}

	public String getReserve2() {
		return _Reserve2;
	}

	public void setReserve2(String reserve2) {
		this._Reserve2 = reserve2;
	}

	public int getStatInfNum() {
		return _StatInfNum;
	}

	public void setStatInfNum(int statInfNum) {
		this._StatInfNum = statInfNum;
	}

	/**
	 * Appends at the end with no null or duplicate check; callers must still handle the declared
	 * ValidationException.
	 */
	public void addDetail5111(Detail5111 detail5111) throws ValidationException {
		this._Detail5111.add(detail5111);
	}

	/**
	 * Builds a new array on each call, so changing it leaves the list unchanged, but each
	 * Detail5111 in it is the same object the bill holds.
	 */
	public Detail5111[] getDetail5111() {
		return this._Detail5111.toArray(new Detail5111[this._Detail5111.size()]);
	}

	/**
	 * Index runs from 0 to count minus 1; with two lines, getDetail5111(2) throws
	 * IndexOutOfBoundsException.
	 */
	public Detail5111 getDetail5111(int index) {
		return this._Detail5111.get(index);
	}

	public int getDetail5111Count() {
		return this._Detail5111.size();
	}
}
