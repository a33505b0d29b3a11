/*
 * Holds the fourteen fields of a 9115 reply record. It repeats the ProveInfo9114 fields, with
 * SendOrgCode, EntrustDate and VCNo renamed with an Ori prefix, and it adds VCResult and AddWord.
 * Copying a request into a reply is a field-by-field transfer done by the caller. This class only
 * stores what it is given.
 */
package com.talrelin.tips.mto.v10.mto9115;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.VCResultType;
import com.talrelin.tips.mto.v10.common.types.VCSignType;
import org.exolab.castor.types.Date;

public class ProveReturn9115 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The three Ori-prefixed fields have the same types as SendOrgCode, EntrustDate and VCNo in
	 * ProveInfo9114, so those values can be set here unchanged.
	 */
	private String _OriSendOrgCode;
	private Date _OriEntrustDate;
	private String _OriVCNo;
	private VCSignType _VCSign;
	/**
	 * TaxOrgCode is declared before TaxPayName here, the reverse of ProveInfo9114; each still has
	 * its own getter and setter.
	 */
	private String _TaxOrgCode;
	private String _TaxPayName;
	private String _TaxPayCode;
	private String _PayOpBkCode;
	private String _PayBkCode;
	private String _PayAcct;
	private String _HandOrgName;
	private String _ProtocolNo;
	/**
	 * VCResult is a VCResultType code object, so only wrapped codes can be stored; it is null
	 * until set.
	 */
	private VCResultType _VCResult;
	/**
	 * AddWord is free text, stored as given with no length or content check.
	 */
	private String _AddWord;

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

	public String getOriVCNo() {
		return _OriVCNo;
	}

	public void setOriVCNo(String oriVCNo) {
		this._OriVCNo = oriVCNo;
	}

	public VCSignType getVCSign() {
		return _VCSign;
	}

	public void setVCSign(VCSignType vCSign) {
		this._VCSign = vCSign;
	}

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public String getTaxPayName() {
		return _TaxPayName;
	}

	public void setTaxPayName(String taxPayName) {
		this._TaxPayName = taxPayName;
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

	public VCResultType getVCResult() {
		return _VCResult;
	}

	public void setVCResult(VCResultType vCResult) {
		this._VCResult = vCResult;
	}

	public String getAddWord() {
		return _AddWord;
	}

	public void setAddWord(String addWord) {
		this._AddWord = addWord;
	}
}
