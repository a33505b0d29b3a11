/*
 * One result entry of a 9119 reply. It repeats the payee, budget-organisation and paper fields of
 * a proof entry, and adds a VCResult code and an _AddWord text.
 */
package com.talrelin.tipssoc.mto.v10.mto9119;

import java.io.Serializable;

import com.talrelin.tipssoc.mto.v10.common.types.PaperType;
import com.talrelin.tipssoc.mto.v10.common.types.VCResult;

public class ProveReturn9119 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Takes the place of ProveInfo9118's _VCNo; the payee, budget-organisation and paper fields
	 * that follow have the same names and types as in ProveInfo9118.
	 */
	private String _OriVCNo;
	private String _PayeeAcct;
	private String _PayeeName;
	private String _BdgOrgCode;
	private String _BudgetOrgName;
	private PaperType _PaperType;
	private String _PaperNo;
	private String _PayeeOpBkNo;
	/**
	 * Held as a VCResult code object, which VCResult.valueOf builds from any string without
	 * checking it.
	 */
	private VCResult _VCResult;
	/**
	 * Plain text, with no length or content rule applied here.
	 */
	private String _AddWord;

	public String getOriVCNo() {
		return _OriVCNo;
	}

	public void setOriVCNo(String oriVCNo) {
		this._OriVCNo = oriVCNo;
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

	public VCResult getVCResult() {
		return _VCResult;
	}

	public void setVCResult(VCResult vCResult) {
		this._VCResult = vCResult;
	}

	public String getAddWord() {
		return _AddWord;
	}

	public void setAddWord(String addWord) {
		this._AddWord = addWord;
	}
}
