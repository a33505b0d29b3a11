/*
 * Holds one bill record of a 2202 message. Besides its own TraNo, VouNo and VouDate, it carries an
 * Ori-prefixed group and a Pay-prefixed group of fields, plus a list of Detail2202 lines. Scalars
 * use plain accessors. The detail list grows with addDetail2202 and is read by index, by count or
 * as an array snapshot. MSG2202 collects these bills.
 */
package com.talrelin.tipsmof.mto.v10.mto2202;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

import com.talrelin.tipsmof.mto.v10.common.types.BudgetType1;
import com.talrelin.tipsmof.mto.v10.common.types.TrimSign;

public class Bill2202 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TraNo;
	private String _VouNo;
	private Date _VouDate;
	/**
	 * The Ori-prefixed fields are set separately from TraNo, VouNo and VouDate; nothing here
	 * checks that they match or differ.
	 */
	private String _OriTraNo;
	private Date _OriEntrustDate;
	private String _OriVouNo;
	private Date _OriVouDate;
	private String _OriPayerAcct;
	private String _OriPayerName;
	private String _OriPayeeAcct;
	private String _OriPayeeName;
	/**
	 * The Pay-prefixed strings and date are independent values with no cross-checks between them
	 * or against the Ori-prefixed group.
	 */
	private String _PayDictateNo;
	private String _PayMsgNo;
	private Date _PayEntrustDate;
	private String _PaySndBnkNo;
	/**
	 * Both enum-typed fields start null and store any value passed, null included.
	 */
	private BudgetType1 _BudgetType;
	private TrimSign _TrimSign;
	private String _OfYear;
	/**
	 * Null until set, while the int field below starts at 0.
	 */
	private BigDecimal _Amt;
	/**
	 * Kept apart from the detail list: adding details leaves it unchanged, and nothing here
	 * compares it with getDetail2202Count().
	 */
	private int _StatInfNum;
	/**
	 * Created eagerly so the list is never null; a bill with no details reports a count of 0 and
	 * an empty array.
	 */
	private List<Detail2202> _Detail2202 = new ArrayList<Detail2202>();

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

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getOriVouNo() {
		return _OriVouNo;
	}

	public void setOriVouNo(String oriVouNo) {
		this._OriVouNo = oriVouNo;
	}

	public Date getOriVouDate() {
		return _OriVouDate;
	}

	public void setOriVouDate(Date oriVouDate) {
		this._OriVouDate = oriVouDate;
	}

	public String getOriPayerAcct() {
		return _OriPayerAcct;
	}

	public void setOriPayerAcct(String oriPayerAcct) {
		this._OriPayerAcct = oriPayerAcct;
	}

	public String getOriPayerName() {
		return _OriPayerName;
	}

	public void setOriPayerName(String oriPayerName) {
		this._OriPayerName = oriPayerName;
	}

	public String getOriPayeeAcct() {
		return _OriPayeeAcct;
	}

	public void setOriPayeeAcct(String oriPayeeAcct) {
		this._OriPayeeAcct = oriPayeeAcct;
	}

	public String getOriPayeeName() {
		return _OriPayeeName;
	}

	public void setOriPayeeName(String oriPayeeName) {
		this._OriPayeeName = oriPayeeName;
	}

	public String getPayDictateNo() {
		return _PayDictateNo;
	}

	public void setPayDictateNo(String payDictateNo) {
		this._PayDictateNo = payDictateNo;
	}

	public String getPayMsgNo() {
		return _PayMsgNo;
	}

	public void setPayMsgNo(String payMsgNo) {
		this._PayMsgNo = payMsgNo;
	}

	public Date getPayEntrustDate() {
		return _PayEntrustDate;
	}

	public void setPayEntrustDate(Date payEntrustDate) {
		this._PayEntrustDate = payEntrustDate;
	}

	public String getPaySndBnkNo() {
		return _PaySndBnkNo;
	}

	public void setPaySndBnkNo(String paySndBnkNo) {
		this._PaySndBnkNo = paySndBnkNo;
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
	 * Appends in call order, accepting null and duplicates; this body never raises the declared
	 * ValidationException.
	 */
	public void addDetail2202(Detail2202 detail2202) throws ValidationException {
		this._Detail2202.add(detail2202);
	}

	/**
	 * Returns a new array of the current size, so changing its slots does not touch the list,
	 * though the elements are shared.
	 */
	public Detail2202[] getDetail2202() {
		return this._Detail2202.toArray(new Detail2202[this._Detail2202.size()]);
	}

	/**
	 * Valid indexes run from 0 to getDetail2202Count() - 1; anything outside that throws
	 * IndexOutOfBoundsException.
	 */
	public Detail2202 getDetail2202(int index) {
		return this._Detail2202.get(index);
	}

	public int getDetail2202Count() {
		return this._Detail2202.size();
	}
}
