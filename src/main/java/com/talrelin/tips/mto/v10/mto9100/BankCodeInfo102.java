/*
 * Holds one bank code record inside the 9100 message: a bank number and name, a ReckonTypeType, a
 * node code, contact details, an OperSignType, an effective date and an update area. It is stored
 * in a list by BankCodeInfo9100 and, like the other holders, keeps every value as given, with no
 * validation or derivation.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.OperSignType;
import com.talrelin.tips.mto.v10.common.types.ReckonTypeType;
import org.exolab.castor.types.Date;

public class BankCodeInfo102 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _ReckBankNo;
	private String _GenBankName;
	private ReckonTypeType _ReckonType;
	private String _OfNodeCode;
	/**
	 * Address, postal code, contact names, phone numbers and email are free-form Strings; no
	 * format or length is checked, so null and empty text are accepted.
	 */
	private String _Address;
	private String _PostalCode;
	private String _PeopleName;
	private String _PeoplePhone;
	private String _PeopleMobile;
	private String _Email;
	/**
	 * Same OperSignType as BudgetSubjectCodeInfo105 uses; only the reference is kept.
	 */
	private OperSignType _OperSign;
	/**
	 * A Castor Date carries a calendar date without time of day; it is null until set.
	 */
	private Date _EffectDate;
	/**
	 * UpdateArea is a String, so leading zeros or padding in its value are preserved.
	 */
	private String _UpdateArea;

	public String getReckBankNo() {
		return _ReckBankNo;
	}

	public void setReckBankNo(String reckBankNo) {
		this._ReckBankNo = reckBankNo;
	}

	public String getGenBankName() {
		return _GenBankName;
	}

	public void setGenBankName(String genBankName) {
		this._GenBankName = genBankName;
	}

	public ReckonTypeType getReckonType() {
		return _ReckonType;
	}

	public void setReckonType(ReckonTypeType reckonType) {
		this._ReckonType = reckonType;
	}

	public String getOfNodeCode() {
		return _OfNodeCode;
	}

	public void setOfNodeCode(String ofNodeCode) {
		this._OfNodeCode = ofNodeCode;
	}

	public String getAddress() {
		return _Address;
	}

	public void setAddress(String address) {
		this._Address = address;
	}

	public String getPostalCode() {
		return _PostalCode;
	}

	public void setPostalCode(String postalCode) {
		this._PostalCode = postalCode;
	}

	public String getPeopleName() {
		return _PeopleName;
	}

	public void setPeopleName(String peopleName) {
		this._PeopleName = peopleName;
	}

	public String getPeoplePhone() {
		return _PeoplePhone;
	}

	public void setPeoplePhone(String peoplePhone) {
		this._PeoplePhone = peoplePhone;
	}

	public String getPeopleMobile() {
		return _PeopleMobile;
	}

	public void setPeopleMobile(String peopleMobile) {
		this._PeopleMobile = peopleMobile;
	}

	public String getEmail() {
		return _Email;
	}

	public void setEmail(String email) {
		this._Email = email;
	}

	public OperSignType getOperSign() {
		return _OperSign;
	}

	public void setOperSign(OperSignType operSign) {
		this._OperSign = operSign;
	}

	public Date getEffectDate() {
		return _EffectDate;
	}

	public void setEffectDate(Date effectDate) {
		this._EffectDate = effectDate;
	}

	public String getUpdateArea() {
		return _UpdateArea;
	}

	public void setUpdateArea(String updateArea) {
		this._UpdateArea = updateArea;
	}
}
