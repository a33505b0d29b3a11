/*
 * Batch header of a 9119 reply, holding the payee bank number; the original pack's sending
 * organisation, entrust date and pack number; and a total count.
 */
package com.talrelin.tipssoc.mto.v10.mto9119;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class BatchHead9119 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _PayeeBankNo;
	/**
	 * The Ori fields name the pack being answered, not this reply's own pack.
	 */
	private String _OriSendOrgCode;
	private Date _OriEntrustDate;
	private String _OriPackNo;
	/**
	 * A primitive int, so it reads 0 until set; MSG9119 does not keep it equal to the size of its
	 * ProveReturn9119 list.
	 */
	private int _AllNum;

	public String getPayeeBankNo() {
		return _PayeeBankNo;
	}

	public void setPayeeBankNo(String payeeBankNo) {
		this._PayeeBankNo = payeeBankNo;
	}

	public String getOriSendOrgCode() {
		return _OriSendOrgCode;
	}

	public void setOriSendOrgCode(String oriSendOrgCode) {
		this._OriSendOrgCode = oriSendOrgCode;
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

	public int getAllNum() {
		return _AllNum;
	}

	public void setAllNum(int allNum) {
		this._AllNum = allNum;
	}
}
