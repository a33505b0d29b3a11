/*
 * Payment section of message 3001. It holds the payer account, handling org name, amount, tax
 * voucher, taxpayer name, protocol number and three remark fields, plus a list of TaxTypeList3001
 * tax-type lines. The list grows through addTaxTypeList3001 or is replaced as a whole by
 * setTaxTypeList3001. It is read back by index, by count or as an array copy.
 */
package com.talrelin.tips.mto.v10.mto3001;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class Payment3001 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _PayAcct;
	private String _HandOrgName;
	/**
	 * Exact decimal total, set on its own; nothing here sums the TaxTypeAmt values of the lines
	 * into it.
	 */
	private BigDecimal _TraAmt;
	private String _TaxVouNo;
	private String _TaxPayName;
	private String _ProtocolNo;
	private String _Remark;
	private String _Remark1;
	private String _Remark2;
	/**
	 * Stored count, which is 0 when unset. It is set independently of the list;
	 * getTaxTypeList3001Count reports the list's real size.
	 */
	private int _TaxTypeNum;
	/**
	 * Starts empty and keeps insertion order. Duplicates and null entries are accepted.
	 */
	private List<TaxTypeList3001> _TaxTypeList3001 = new ArrayList<TaxTypeList3001>();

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

	public String getTaxPayName() {
		return _TaxPayName;
	}

	public void setTaxPayName(String taxPayName) {
		this._TaxPayName = taxPayName;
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

	public void addTaxTypeList3001(TaxTypeList3001 taxTypeList3001) throws ValidationException {
		this._TaxTypeList3001.add(taxTypeList3001);
	}

	/**
	 * Returns a fresh array on each call: 2 lines give a length-2 array, and an empty list gives
	 * length 0. Changing the array does not change the list.
	 */
	public TaxTypeList3001[] getTaxTypeList3001() {
		return this._TaxTypeList3001.toArray(new TaxTypeList3001[this._TaxTypeList3001.size()]);
	}

	/**
	 * Valid indexes run from 0 to count minus one; other indexes throw IndexOutOfBoundsException.
	 */
	public TaxTypeList3001 getTaxTypeList3001(int index) {
		return this._TaxTypeList3001.get(index);
	}

	public int getTaxTypeList3001Count() {
		return this._TaxTypeList3001.size();
	}

	/**
	 * The array must not be null, because the list is cleared before its length is read. The
	 * elements are copied in array order, so passing 3 lines leaves exactly those 3.
	 */
	public void setTaxTypeList3001(TaxTypeList3001[] taxTypeList3001Array) {
		this._TaxTypeList3001.clear();
		for (int i = 0; i < taxTypeList3001Array.length; i++) {
			this._TaxTypeList3001.add(taxTypeList3001Array[i]);
		}
	}
}
