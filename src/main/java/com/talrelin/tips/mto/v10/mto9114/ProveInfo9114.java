/*
 * Holds the twelve fields of a 9114 request record: SendOrgCode and EntrustDate, the VCNo and
 * VCSign pair, TaxPayName, TaxOrgCode and TaxPayCode, PayOpBkCode, PayBkCode and PayAcct, then
 * HandOrgName and ProtocolNo. Each field has one getter and one setter with no logic. The record
 * is filled field by field, and it is Serializable as a whole.
 */
package com.talrelin.tips.mto.v10.mto9114;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.VCSignType;
import org.exolab.castor.types.Date;

public class ProveInfo9114 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SendOrgCode;
	private Date _EntrustDate;
	private String _VCNo;
	/**
	 * Unlike its neighbours, VCSign is a VCSignType code object, so a plain String cannot be
	 * stored here.
	 */
	private VCSignType _VCSign;
	private String _TaxPayName;
	private String _TaxOrgCode;
	private String _TaxPayCode;
	private String _PayOpBkCode;
	private String _PayBkCode;
	/**
	 * PayAcct is kept as a String, so leading zeros and long digit runs survive exactly as given.
	 */
	private String _PayAcct;
	private String _HandOrgName;
	/**
	 * ProtocolNo is only stored; nothing in this class fills it from the other fields.
	 */
	private String _ProtocolNo;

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

	public String getVCNo() {
		return _VCNo;
	}

	public void setVCNo(String vCNo) {
		this._VCNo = vCNo;
	}

	public VCSignType getVCSign() {
		return _VCSign;
	}

	public void setVCSign(VCSignType vCSign) {
		this._VCSign = vCSign;
	}

	public String getTaxPayName() {
		return _TaxPayName;
	}

	public void setTaxPayName(String taxPayName) {
		this._TaxPayName = taxPayName;
	}

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public String getTaxPayCode() {
		return _TaxPayCode;
	}

	public void setTaxPayCode(String taxPayCode) {
		this._TaxPayCode = taxPayCode;
	}

	public String getPayOpBkCode() {
		return _PayOpBkCode;
	}

	public void setPayOpBkCode(String payOpBkCode) {
		this._PayOpBkCode = payOpBkCode;
	}

	public String getPayBkCode() {
		return _PayBkCode;
	}

	public void setPayBkCode(String payBkCode) {
		this._PayBkCode = payBkCode;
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

	public String getProtocolNo() {
		return _ProtocolNo;
	}

	public void setProtocolNo(String protocolNo) {
		this._ProtocolNo = protocolNo;
	}
}
