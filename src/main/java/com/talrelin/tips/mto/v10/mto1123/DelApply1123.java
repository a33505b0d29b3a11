/*
 * Request part of a 1123 message, held by MSG1123: five strings, two Castor dates and one
 * StopTypeType value, each stored and returned by its own accessor pair. No method checks any
 * field or ties _OriPackNo, _OriTraNo and _OriEntrustDate together, so callers fill whichever ones
 * the message needs. Every field reads null until set.
 */
package com.talrelin.tips.mto.v10.mto1123;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.StopTypeType;
import org.exolab.castor.types.Date;

public class DelApply1123 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TaxOrgCode;
	private String _StopNo;
	private Date _EntrustDate;
	/**
	 * Typed as StopTypeType rather than a string, so only values of that type can be stored. Null
	 * is still accepted and is the starting value.
	 */
	private StopTypeType _StopType;
	private String _OriPackNo;
	private String _OriTraNo;
	private Date _OriEntrustDate;
	private String _StopReason;

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public String getStopNo() {
		return _StopNo;
	}

	public void setStopNo(String stopNo) {
		this._StopNo = stopNo;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public StopTypeType getStopType() {
		return _StopType;
	}

	public void setStopType(StopTypeType stopType) {
		this._StopType = stopType;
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

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getStopReason() {
		return _StopReason;
	}

	public void setStopReason(String stopReason) {
		this._StopReason = stopReason;
	}
}
