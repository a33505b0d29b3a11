/*
 * Holds one budget subject record in a 9100 message: code and name strings, three typed attributes
 * (SubjectTypeType, IESignType, BudgetAttribType), an OperSignType, an effective date and an
 * update area. Instances are collected by BudgetSubjectCodeInfo9100; this class itself only stores
 * and returns values.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.BudgetAttribType;
import com.talrelin.tips.mto.v10.common.types.IESignType;
import com.talrelin.tips.mto.v10.common.types.OperSignType;
import com.talrelin.tips.mto.v10.common.types.SubjectTypeType;
import org.exolab.castor.types.Date;

public class BudgetSubjectCodeInfo105 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both code and name are free Strings; a code with leading zeros, such as 0101, keeps them,
	 * which a numeric type would drop.
	 */
	private String _BudgetSubjectCode;
	private String _BudgetSubjectName;
	private SubjectTypeType _SubjectType;
	/**
	 * The typed attributes are independent; no combination of them is rejected here.
	 */
	private IESignType _IESign;
	private BudgetAttribType _BudgetAttrib;
	private OperSignType _OperSign;
	/**
	 * A date without time of day from Castor; a record whose EffectDate is null is still accepted.
	 */
	private Date _EffectDate;
	private String _UpdateArea;

	public String getBudgetSubjectCode() {
		return _BudgetSubjectCode;
	}

	public void setBudgetSubjectCode(String budgetSubjectCode) {
		this._BudgetSubjectCode = budgetSubjectCode;
	}

	public String getBudgetSubjectName() {
		return _BudgetSubjectName;
	}

	public void setBudgetSubjectName(String budgetSubjectName) {
		this._BudgetSubjectName = budgetSubjectName;
	}

	public SubjectTypeType getSubjectType() {
		return _SubjectType;
	}

	public void setSubjectType(SubjectTypeType subjectType) {
		this._SubjectType = subjectType;
	}

	public IESignType getIESign() {
		return _IESign;
	}

	public void setIESign(IESignType iESign) {
		this._IESign = iESign;
	}

	public BudgetAttribType getBudgetAttrib() {
		return _BudgetAttrib;
	}

	public void setBudgetAttrib(BudgetAttribType budgetAttrib) {
		this._BudgetAttrib = budgetAttrib;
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
