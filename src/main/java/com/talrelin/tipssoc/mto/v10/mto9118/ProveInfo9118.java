/*
 * One proof entry of a 9118 message, holding a voucher number, the payee's account, name and
 * opening-bank number, a budget organisation code and name, and a paper type and number.
 */
package com.talrelin.tipssoc.mto.v10.mto9118;

import java.io.Serializable;

import com.talrelin.tipssoc.mto.v10.common.types.PaperType;

public class ProveInfo9118 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _VCNo;
	private String _PayeeAcct;
	private String _PayeeName;
	private String _BdgOrgCode;
	private String _BudgetOrgName;
	/**
	 * Held as a PaperType code object, which PaperType.valueOf builds from any string without
	 * checking it.
	 */
	private PaperType _PaperType;
	private String _PaperNo;
	/**
	 * Named _PayeeOpBkNo here, unlike _PayeeOpnBnkNo in Detail5112, so code that copies between
	 * the two classes must call each class's own getter and setter.
	 */
	private String _PayeeOpBkNo;

	public String getVCNo() {
		return _VCNo;
	}

	public void setVCNo(String vCNo) {
		this._VCNo = vCNo;
	}

	public String getPayeeAcct() {
		return _PayeeAcct;
	}

	public void setPayeeAcct(String payeeAcct) {
		this._PayeeAcct = payeeAcct;
	}

	public String getPayeeName() {
		return _PayeeName;
	}

	public void setPayeeName(String payeeName) {
		this._PayeeName = payeeName;
	}

	public String getBdgOrgCode() {
		return _BdgOrgCode;
	}

	public void setBdgOrgCode(String bdgOrgCode) {
		this._BdgOrgCode = bdgOrgCode;
	}

	public String getBudgetOrgName() {
		return _BudgetOrgName;
	}

	public void setBudgetOrgName(String budgetOrgName) {
		this._BudgetOrgName = budgetOrgName;
	}

	public PaperType getPaperType() {
		return _PaperType;
	}

	public void setPaperType(PaperType paperType) {
		this._PaperType = paperType;
	}

	public String getPaperNo() {
		return _PaperNo;
	}

	public void setPaperNo(String paperNo) {
		this._PaperNo = paperNo;
	}

	public String getPayeeOpBkNo() {
		return _PayeeOpBkNo;
	}

	public void setPayeeOpBkNo(String payeeOpBkNo) {
		this._PayeeOpBkNo = payeeOpBkNo;
	}
}
