/*
 * Header part of a 2090 message, held by MSG2090 beside Declare2090: two strings and a Castor
 * date, stored and returned unchanged by plain accessors, null until set.
 */
package com.talrelin.tips.mto.v10.mto2090;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class DeHead2090 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _BankNo;
	private Date _EntrustDate;
	private String _LevyNo;

	public String getBankNo() {
		return _BankNo;
	}

	public void setBankNo(String bankNo) {
		this._BankNo = bankNo;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getLevyNo() {
		return _LevyNo;
	}

	public void setLevyNo(String levyNo) {
		this._LevyNo = levyNo;
	}
}
