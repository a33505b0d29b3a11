/*
 * Holds a 9112 body item as five plain fields: SendOrgCode and EntrustDate, then OriChkAcctOrd,
 * OriPayeeBankNo and OriChkDate. Values are stored exactly as set, with no checks, and read back
 * unchanged.
 */
package com.talrelin.tips.mto.v10.mto9112;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class GetMsg9112 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SendOrgCode;
	private Date _EntrustDate;
	private String _OriChkAcctOrd;
	private String _OriPayeeBankNo;
	/**
	 * Like EntrustDate, this is a Castor date with no time part; it is null until set.
	 */
	private Date _OriChkDate;

	public String getSendOrgCode() {
		return _SendOrgCode;
	}

	public void setSendOrgCode(String sendOrgCode) {
		this._SendOrgCode = sendOrgCode;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getOriChkAcctOrd() {
		return _OriChkAcctOrd;
	}

	public void setOriChkAcctOrd(String oriChkAcctOrd) {
		this._OriChkAcctOrd = oriChkAcctOrd;
	}

	public String getOriPayeeBankNo() {
		return _OriPayeeBankNo;
	}

	public void setOriPayeeBankNo(String oriPayeeBankNo) {
		this._OriPayeeBankNo = oriPayeeBankNo;
	}

	public Date getOriChkDate() {
		return _OriChkDate;
	}

	public void setOriChkDate(Date oriChkDate) {
		this._OriChkDate = oriChkDate;
	}
}
