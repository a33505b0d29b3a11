/*
 * Batch header of a 9118 message, holding the sending organisation, the payee bank number, the
 * entrust date, the pack number and a total count.
 */
package com.talrelin.tipssoc.mto.v10.mto9118;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class BatchHead9118 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SendOrgCode;
	private String _PayeeBankNo;
	private Date _EntrustDate;
	private String _PackNo;
	/**
	 * A primitive int, so an unset header reads 0 rather than null; nothing here keeps it equal to
	 * the number of ProveInfo9118 entries in MSG9118.
	 */
	private int _AllNum;

	public String getSendOrgCode() {
		return _SendOrgCode;
	}

	public void setSendOrgCode(String sendOrgCode) {
		this._SendOrgCode = sendOrgCode;
	}

	public String getPayeeBankNo() {
		return _PayeeBankNo;
	}

	public void setPayeeBankNo(String payeeBankNo) {
		this._PayeeBankNo = payeeBankNo;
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
}
