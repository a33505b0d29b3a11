/*
 * Plain holder for the batch header of a 5102 message, bundled in MSG5102 next to its Bill5102
 * list. It holds a BigDecimal total, an int count, a Castor Date, a PayoutVouType1 value and
 * several string codes, each set and read with no validation.
 */
package com.talrelin.tipsmof.mto.v10.mto5102;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tipsmof.mto.v10.common.types.PayoutVouType1;

public class BatchHead5102 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the caller; nothing here adds up the bills' amounts into it, so keeping it consistent
	 * with the Bill5102 entries is up to whoever builds the message.
	 */
	private BigDecimal _AllAmt;
	/**
	 * Independent of MSG5102.getBill5102Count(); defaults to 0 when unset.
	 */
	private int _AllNum;
	private String _BillOrg;
	private Date _EntrustDate;
	private String _PackNo;
	private PayoutVouType1 _PayoutVouType;
	private String _TransBankNo;
	private String _TreCode;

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

	public String getBillOrg() {
		return _BillOrg;
	}

	public void setBillOrg(String billOrg) {
		this._BillOrg = billOrg;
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

	public String getTransBankNo() {
		return _TransBankNo;
	}

	public void setTransBankNo(String transBankNo) {
		this._TransBankNo = transBankNo;
	}

	public String getTreCode() {
		return _TreCode;
	}

	public void setTreCode(String treCode) {
		this._TreCode = treCode;
	}
}
