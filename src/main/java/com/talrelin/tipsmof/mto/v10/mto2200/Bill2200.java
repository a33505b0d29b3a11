/*
 * Holds one bill of a 2200 batch: its own fields, including the AllNum/AllAmt and SuccNum/SuccAmt
 * pairs, and a growable list of Detail2200 lines. Lines are added one at a time and read back as a
 * copied array, by index or as a count. Unlike MSG2200, this class has no setter that replaces the
 * whole list.
 */
package com.talrelin.tipsmof.mto.v10.mto2200;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

import com.talrelin.tipsmof.mto.v10.common.types.PayState;

public class Bill2200 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _PayOrderNo;
	private String _VouNo;
	private Date _VouDate;
	private String _OriTraNo;
	private PayState _PayState;
	private String _Description;
	/**
	 * Counts are primitive ints that default to 0, while the paired BigDecimal amounts default to
	 * null, so an unset bill shows AllNum 0 but AllAmt null.
	 */
	private int _AllNum;
	private BigDecimal _AllAmt;
	/**
	 * SuccNum and SuccAmt are stored as set; nothing here sums them from the lines' PayResult
	 * values.
	 */
	private int _SuccNum;
	private BigDecimal _SuccAmt;
	/**
	 * The list starts empty and is never reassigned, so getDetail2200Count returns 0 on a fresh
	 * bill rather than failing.
	 */
	private List<Detail2200> _Detail2200 = new ArrayList<Detail2200>();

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

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public PayState getPayState() {
		return _PayState;
	}

	public void setPayState(PayState payState) {
		this._PayState = payState;
	}

	public String getDescription() {
		return _Description;
	}

	public void setDescription(String description) {
		this._Description = description;
	}

	public int getAllNum() {
		return _AllNum;
	}

	public void setAllNum(int allNum) {
		this._AllNum = allNum;
	}

	public BigDecimal getAllAmt() {
		return _AllAmt;
	}

	public void setAllAmt(BigDecimal allAmt) {
		this._AllAmt = allAmt;
	}

	public int getSuccNum() {
		return _SuccNum;
	}

	public void setSuccNum(int succNum) {
		this._SuccNum = succNum;
	}

	public BigDecimal getSuccAmt() {
		return _SuccAmt;
	}

	public void setSuccAmt(BigDecimal succAmt) {
		this._SuccAmt = succAmt;
	}

	/**
	 * Appends in call order, keeping nulls and duplicates. The list only grows, since nothing here
	 * removes lines.
	 */
	public void addDetail2200(Detail2200 detail2200) throws ValidationException {
		this._Detail2200.add(detail2200);
	}

	public Detail2200[] getDetail2200() {
		// Returns a new array sized to the list, for example length 2 after two adds; changing the
		// array does not change the list.
		return this._Detail2200.toArray(new Detail2200[this._Detail2200.size()]);
	}

	public Detail2200 getDetail2200(int index) {
		// Index must run from 0 to count minus 1, or ArrayList throws IndexOutOfBoundsException.
		return this._Detail2200.get(index);
	}

	public int getDetail2200Count() {
		return this._Detail2200.size();
	}
}
