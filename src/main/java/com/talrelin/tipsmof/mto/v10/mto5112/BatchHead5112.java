/*
 * Plain holder for a 5112 batch header: string codes, payer account, name and address strings, a
 * Castor Date, a PayoutVouType1 value, a BigDecimal total and an int count, each through a getter
 * and setter that do no checking.
 */
package com.talrelin.tipsmof.mto.v10.mto5112;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tipsmof.mto.v10.common.types.PayoutVouType1;

public class BatchHead5112 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TreCode;
	private String _BillOrg;
	private String _PayeeBankNo;
	/**
	 * Unlike BatchHead5111, whose bills carry payer fields, this header itself holds PayerAcct,
	 * PayerName and PayerAddr, and Bill5112 has no payer fields.
	 */
	private String _PayerAcct;
	private String _PayerName;
	private String _PayerAddr;
	private Date _EntrustDate;
	private String _PackNo;
	private PayoutVouType1 _PayoutVouType;
	/**
	 * Caller-supplied; nothing sums Bill5112 amounts into it, so bills of 50.00 and 25.00 leave it
	 * null until 75.00 is set.
	 */
	private BigDecimal _AllAmt;
	/**
	 * Defaults to 0 and is not linked to any bill count.
	 */
	private int _AllNum;

	public String getTreCode() {
		return _TreCode;
	}

	public void setTreCode(String treCode) {
		this._TreCode = treCode;
	}

	public String getBillOrg() {
		return _BillOrg;
	}

	public void setBillOrg(String billOrg) {
		this._BillOrg = billOrg;
	}

	public String getPayeeBankNo() {
		return _PayeeBankNo;
	}

	public void setPayeeBankNo(String payeeBankNo) {
		this._PayeeBankNo = payeeBankNo;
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

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getPackNo() {
		return _PackNo;
	}

	public void setPackNo(String packNo) {
		this._PackNo = packNo;
	}

	public PayoutVouType1 getPayoutVouType() {
		return _PayoutVouType;
	}

	public void setPayoutVouType(PayoutVouType1 payoutVouType) {
		this._PayoutVouType = payoutVouType;
	}

	public BigDecimal getAllAmt() {
		return _AllAmt;
	}

	public void setAllAmt(BigDecimal allAmt) {
		this._AllAmt = allAmt;
	}

	public int getAllNum() {
		return _AllNum;
	}

	public void setAllNum(int allNum) {
		this._AllNum = allNum;
	}
}
