/*
 * One bank-side record for message 3111. It holds the paying bank code and account and the
 * handling org name, and refers through its Ori* fields to an original tax org, entrust date, pack
 * and transaction. It also carries an amount, tax voucher, protocol number, three remarks,
 * taxpayer name and a list of BankTaxTypeList3111 lines. Scalar fields are set and read one by one
 * with no checks. The line list is appended to and read by index, by count or as an array copy.
 */
package com.talrelin.tips.mto.v10.mto3111;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class BankCompare3111 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _PayOpBkCode;
	private String _PayAcct;
	private String _HandOrgName;
	/**
	 * The four Ori* fields together name the original transaction by tax org, entrust date, pack
	 * number and transaction number. Each is null until set, and none is checked against the
	 * others.
	 */
	private String _OriTaxOrgCode;
	/**
	 * Castor date-only value.
	 */
	private Date _OriEntrustDate;
	private String _OriPackNo;
	private String _OriTraNo;
	/**
	 * Exact decimal amount; nothing here derives it from the list's lines.
	 */
	private BigDecimal _TraAmt;
	private String _TaxVouNo;
	private String _ProtocolNo;
	private String _Remark;
	private String _Remark1;
	private String _Remark2;
	/**
	 * Stored count, 0 when unset, and not kept in step with the list; getBankTaxTypeList3111Count
	 * returns the real size.
	 */
	private int _TaxTypeNum;
	private String _TaxPayName;
	/**
	 * Starts empty, keeps insertion order, and accepts duplicate and null entries.
	 */
	private List<BankTaxTypeList3111> _BankTaxTypeList3111 = new ArrayList<BankTaxTypeList3111>();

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

	public String getOriTaxOrgCode() {
		return _OriTaxOrgCode;
	}

	public void setOriTaxOrgCode(String oriTaxOrgCode) {
		this._OriTaxOrgCode = oriTaxOrgCode;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getOriPackNo() {
		return _OriPackNo;
	}

	public void setOriPackNo(String oriPackNo) {
		this._OriPackNo = oriPackNo;
	}

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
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

	/**
	 * Appends at the end, so the list grows with every call.
	 */
	public void addBankTaxTypeList3111(BankTaxTypeList3111 bankTaxTypeList3111) throws ValidationException {
		this._BankTaxTypeList3111.add(bankTaxTypeList3111);
	}

	/**
	 * Returns a new array sized to the list on each call. Edits to the array do not change the
	 * list, but the lines in it are the same objects.
	 */
	public BankTaxTypeList3111[] getBankTaxTypeList3111() {
		return this._BankTaxTypeList3111.toArray(new BankTaxTypeList3111[this._BankTaxTypeList3111.size()]);
	}

	/**
	 * Valid indexes run from 0 to count minus one; others throw IndexOutOfBoundsException.
	 */
	public BankTaxTypeList3111 getBankTaxTypeList3111(int index) {
		return this._BankTaxTypeList3111.get(index);
	}

	/**
	 * The list's actual size, which can differ from _TaxTypeNum.
	 */
	public int getBankTaxTypeList3111Count() {
		return this._BankTaxTypeList3111.size();
	}
}
