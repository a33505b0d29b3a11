/*
 * Request part of a 1021 message, held by MSG1021: four strings and two Castor dates, _EntrustDate
 * and _OriEntrustDate, each with a plain getter and setter. No method checks that the dates,
 * _CancelNo or _OriTraNo agree with each other. Fields read null until set and accept null.
 */
package com.talrelin.tips.mto.v10.mto1021;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class RushApply1021 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TaxOrgCode;
	private Date _EntrustDate;
	private String _CancelNo;
	private Date _OriEntrustDate;
	private String _OriTraNo;
	private String _CancelReason;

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

	public String getCancelNo() {
		return _CancelNo;
	}

	public void setCancelNo(String cancelNo) {
		this._CancelNo = cancelNo;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public String getCancelReason() {
		return _CancelReason;
	}

	public void setCancelReason(String cancelReason) {
		this._CancelReason = cancelReason;
	}
}
