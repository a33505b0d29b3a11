/*
 * Flat record for one tax type: code, name, description, tax organisation type, operation sign,
 * effective date and update area. Fields start null, and the setters keep exactly what they are
 * given, with no format or range checks.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.OperSignType;
import com.talrelin.tips.mto.v10.common.types.TaxOrgTypeType;
import org.exolab.castor.types.Date;

public class TaxTypeCode108 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Free string. Nothing here requires it to be unique or non-empty.
	 */
	private String _TaxTypeCode;
	private TaxOrgTypeType _TaxOrgType;
	private String _TaxTypeName;
	private String _Description;
	/**
	 * Holds an OperSignType instance or null. No default is filled in.
	 */
	private OperSignType _OperSign;
	/**
	 * Castor Date type rather than java.util.Date.
	 */
	private Date _EffectDate;
	private String _UpdateArea;

	public String getTaxTypeCode() {
		return _TaxTypeCode;
	}

	public void setTaxTypeCode(String taxTypeCode) {
		this._TaxTypeCode = taxTypeCode;
	}

	public TaxOrgTypeType getTaxOrgType() {
		return _TaxOrgType;
	}

	public void setTaxOrgType(TaxOrgTypeType taxOrgType) {
		this._TaxOrgType = taxOrgType;
	}

	public String getTaxTypeName() {
		return _TaxTypeName;
	}

	public void setTaxTypeName(String taxTypeName) {
		this._TaxTypeName = taxTypeName;
	}

	public String getDescription() {
		return _Description;
	}

	public void setDescription(String description) {
		this._Description = description;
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
