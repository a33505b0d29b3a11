/*
 * One payment in a 3102 batch. It holds its own transaction number and PayOpBkCode, the payer
 * account, handling org name, amount, tax voucher, protocol number, three remarks and taxpayer
 * name, plus a list of TaxTypeList3102 lines. Lines are appended with addTaxTypeList3102 and read
 * by index, by count or as an array copy. Compared with Payment3001, each item here carries TraNo
 * and PayOpBkCode itself.
 */
package com.talrelin.tips.mto.v10.mto3102;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class Payment3102 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Per-item transaction number, kept as String so any leading zeros survive.
	 */
	private String _TraNo;
	private String _PayOpBkCode;
	private String _PayAcct;
	private String _HandOrgName;
	/**
	 * Exact decimal amount; nothing here derives it from the TaxTypeAmt values of the lines.
	 */
	private BigDecimal _TraAmt;
	private String _TaxVouNo;
	private String _ProtocolNo;
	private String _Remark;
	private String _Remark1;
	private String _Remark2;
	/**
	 * Stored count, 0 when unset and set apart from the list; getTaxTypeList3102Count gives the
	 * list's real size.
	 */
	private int _TaxTypeNum;
	private String _TaxPayName;
	/**
	 * Starts empty, keeps insertion order, and accepts duplicates and nulls.
	 */
	private List<TaxTypeList3102> _TaxTypeList3102 = new ArrayList<TaxTypeList3102>();

	public String getTraNo() {
		return _TraNo;
	}

	public void setTraNo(String traNo) {
		this._TraNo = traNo;
	}

	public String getPayOpBkCode() {
		return _PayOpBkCode;
	}

	public void setPayOpBkCode(String payOpBkCode) {
		this._PayOpBkCode = payOpBkCode;
	}

	public String getPayAcct() {
		return _PayAcct;
	}

	public void setPayAcct(String payAcct) {
		this._PayAcct = payAcct;
	}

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

	public String getProtocolNo() {
		return _ProtocolNo;
	}

	public void setProtocolNo(String protocolNo) {
		this._ProtocolNo = protocolNo;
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

	public String getTaxPayName() {
		return _TaxPayName;
	}

	public void setTaxPayName(String taxPayName) {
		this._TaxPayName = taxPayName;
	}

	public void addTaxTypeList3102(TaxTypeList3102 taxTypeList3102) throws ValidationException {
		this._TaxTypeList3102.add(taxTypeList3102);
	}

	/**
	 * Returns a fresh array on each call: 3 lines give a length-3 array, and no lines give length
	 * 0.
	 */
	public TaxTypeList3102[] getTaxTypeList3102() {
		return this._TaxTypeList3102.toArray(new TaxTypeList3102[this._TaxTypeList3102.size()]);
	}

	/**
	 * Valid indexes run from 0 to count minus one; outside that range ArrayList throws
	 * IndexOutOfBoundsException.
	 */
	public TaxTypeList3102 getTaxTypeList3102(int index) {
		return this._TaxTypeList3102.get(index);
	}

	public int getTaxTypeList3102Count() {
		return this._TaxTypeList3102.size();
	}
}
