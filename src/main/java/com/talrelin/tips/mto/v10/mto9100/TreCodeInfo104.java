/*
 * Flat record holding codes, a name, a level, a bank number, related code strings, contact
 * details, an operation sign, an effective date and an update area. Each setter stores its
 * argument unchanged and each getter returns it. All fields are null until set, and none is
 * checked against another.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.OperSignType;
import com.talrelin.tips.mto.v10.common.types.TreLevelType;
import org.exolab.castor.types.Date;

public class TreCodeInfo104 implements Serializable {

	/**
	 * Fixed value, so field changes that stay serialization-compatible do not stop streams written
	 * by earlier builds from being read.
	 */
	private static final long serialVersionUID = 1L;

	private String _TreCode;
	private String _TreName;
	/**
	 * Typed as TreLevelType rather than a string, so only an instance of that type or null fits.
	 */
	private TreLevelType _TreLevel;
	/**
	 * Kept as a string, so leading zeros survive where a numeric type would drop them.
	 */
	private String _PayBankNo;
	/**
	 * This field and the five code fields below it hold other codes as plain strings. No lookup
	 * here checks that they refer to existing records.
	 */
	private String _ReckonTreCode;
	private String _UpTreCode;
	private String _OfProvTrea;
	private String _OfCityTrea;
	private String _OfCountyTrea;
	private String _OfNodeCode;
	/**
	 * The address and the contact fields after it are unvalidated strings.
	 */
	private String _Address;
	private String _PostalCode;
	private String _PeopleName;
	private String _PeoplePhone;
	private String _PeopleMobile;
	private String _Email;
	/**
	 * Holds an OperSignType instance or null. Nothing sets a default.
	 */
	private OperSignType _OperSign;
	/**
	 * Castor Date type rather than java.util.Date.
	 */
	private Date _EffectDate;
	private String _UpdateArea;

	public String getTreCode() {
		return _TreCode;
	}

	public void setTreCode(String treCode) {
		this._TreCode = treCode;
	}

	public String getTreName() {
		return _TreName;
	}

	public void setTreName(String treName) {
		this._TreName = treName;
	}

	public TreLevelType getTreLevel() {
		return _TreLevel;
	}

	public void setTreLevel(TreLevelType treLevel) {
		this._TreLevel = treLevel;
	}

	public String getPayBankNo() {
		return _PayBankNo;
	}

	public void setPayBankNo(String payBankNo) {
		this._PayBankNo = payBankNo;
	}

	public String getReckonTreCode() {
		return _ReckonTreCode;
	}

	public void setReckonTreCode(String reckonTreCode) {
		this._ReckonTreCode = reckonTreCode;
	}

	public String getUpTreCode() {
		return _UpTreCode;
	}

	public void setUpTreCode(String upTreCode) {
		this._UpTreCode = upTreCode;
	}

	public String getOfProvTrea() {
		return _OfProvTrea;
	}

	public void setOfProvTrea(String ofProvTrea) {
		this._OfProvTrea = ofProvTrea;
	}

	public String getOfCityTrea() {
		return _OfCityTrea;
	}

	public void setOfCityTrea(String ofCityTrea) {
		this._OfCityTrea = ofCityTrea;
	}

	public String getOfCountyTrea() {
		return _OfCountyTrea;
	}

	public void setOfCountyTrea(String ofCountyTrea) {
		this._OfCountyTrea = ofCountyTrea;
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
