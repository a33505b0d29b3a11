/*
 * Flat record of string codes, a name, contact details, three typed fields and an effective date.
 * Each getter returns exactly what its setter last stored. Every field stays null until set, and
 * no validation, trimming or cross-field check is applied, so any format rules belong to the code
 * that fills or reads the record.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.OperSignType;
import com.talrelin.tips.mto.v10.common.types.OrgLevelType;
import com.talrelin.tips.mto.v10.common.types.TaxOrgTypeType;
import org.exolab.castor.types.Date;

public class TaxCodeInfo101 implements Serializable {

	/**
	 * Fixed rather than computed, so adding or removing fields does not by itself make streams
	 * written by an earlier build unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String _TaxOrgCode;
	private String _TaxOrgName;
	/**
	 * Typed as TaxOrgTypeType rather than a string, so a caller must supply an instance of that
	 * type or null.
	 */
	private TaxOrgTypeType _TaxOrgType;
	private OrgLevelType _OrgLevel;
	/**
	 * This field and the four code fields below it hold other codes as plain strings. Nothing here
	 * looks them up or checks that they match any existing record.
	 */
	private String _UpTreCode;
	private String _OfNodeCode;
	private String _OfProvOrg;
	private String _OfCityOrg;
	private String _OfCountyOrg;
	/**
	 * The address and the contact fields after it are free strings. Postal code, phone numbers and
	 * email are not checked for format.
	 */
	private String _Address;
	private String _PostalCode;
	private String _PeopleName;
	private String _PeoplePhone;
	private String _PeopleMobile;
	private String _Email;
	/**
	 * Typed as OperSignType, so only an instance of that type or null can be stored. No default is
	 * filled in.
	 */
	private OperSignType _OperSign;
	/**
	 * Uses Castor's Date type rather than java.util.Date, so values must be converted when passed
	 * to code that expects the standard type.
	 */
	private Date _EffectDate;
	private String _UpdateArea;

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public String getTaxOrgName() {
		return _TaxOrgName;
	}

	public void setTaxOrgName(String taxOrgName) {
		this._TaxOrgName = taxOrgName;
	}

	public TaxOrgTypeType getTaxOrgType() {
		return _TaxOrgType;
	}

	public void setTaxOrgType(TaxOrgTypeType taxOrgType) {
		this._TaxOrgType = taxOrgType;
	}

	public OrgLevelType getOrgLevel() {
		return _OrgLevel;
	}

	public void setOrgLevel(OrgLevelType orgLevel) {
		this._OrgLevel = orgLevel;
	}

	public String getUpTreCode() {
		return _UpTreCode;
	}

	public void setUpTreCode(String upTreCode) {
		this._UpTreCode = upTreCode;
	}

	public String getOfNodeCode() {
		return _OfNodeCode;
	}

	public void setOfNodeCode(String ofNodeCode) {
		this._OfNodeCode = ofNodeCode;
	}

	public String getOfProvOrg() {
		return _OfProvOrg;
	}

	public void setOfProvOrg(String ofProvOrg) {
		this._OfProvOrg = ofProvOrg;
	}

	public String getOfCityOrg() {
		return _OfCityOrg;
	}

	public void setOfCityOrg(String ofCityOrg) {
		this._OfCityOrg = ofCityOrg;
	}

	public String getOfCountyOrg() {
		return _OfCountyOrg;
	}

	public void setOfCountyOrg(String ofCountyOrg) {
		this._OfCountyOrg = ofCountyOrg;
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
