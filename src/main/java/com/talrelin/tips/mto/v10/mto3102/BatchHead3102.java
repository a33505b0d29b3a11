/*
 * Header of batch message 3102: tax org code, entrust date, pack number, item count and total
 * amount. It is held in MSG3102 alongside the batch's transfer section and payment list.
 */
package com.talrelin.tips.mto.v10.mto3102;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

public class BatchHead3102 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TaxOrgCode;
	private Date _EntrustDate;
	private String _PackNo;
	/**
	 * An int count, 0 when unset. Nothing here ties it to getPayment3102Count in MSG3102.
	 */
	private int _AllNum;
	/**
	 * Exact decimal total, null until set. Nothing here sums it from the Payment3102 amounts.
	 */
	private BigDecimal _AllAmt;

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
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
}
