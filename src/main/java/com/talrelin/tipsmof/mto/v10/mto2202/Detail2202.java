/*
 * Holds one detail line of a 2202 bill, kept in Bill2202's list: a sequence number, three code
 * strings, an amount and an AcctProp value, all stored without checks.
 */
package com.talrelin.tipsmof.mto.v10.mto2202;

import java.io.Serializable;
import java.math.BigDecimal;

import com.talrelin.tipsmof.mto.v10.common.types.AcctProp;

public class Detail2202 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0, and nothing here relates it to the detail's index in Bill2202's list.
	 */
	private int _SeqNo;
	private String _BdgOrgCode;
	private String _FuncSbtCode;
	private String _EcnomicSubjectCode;
	/**
	 * Null until set; equals also compares scale, so 2.5 and 2.50 differ under equals but match
	 * under compareTo.
	 */
	private BigDecimal _Amt;
	private AcctProp _AcctProp;

	public int getSeqNo() {
		return _SeqNo;
	}

	public void setSeqNo(int seqNo) {
		this._SeqNo = seqNo;
	}

	public String getBdgOrgCode() {
		return _BdgOrgCode;
	}

	public void setBdgOrgCode(String bdgOrgCode) {
		this._BdgOrgCode = bdgOrgCode;
	}

	public String getFuncSbtCode() {
		return _FuncSbtCode;
	}

	public void setFuncSbtCode(String funcSbtCode) {
		this._FuncSbtCode = funcSbtCode;
	}

	public String getEcnomicSubjectCode() {
		return _EcnomicSubjectCode;
	}

	public void setEcnomicSubjectCode(String ecnomicSubjectCode) {
		this._EcnomicSubjectCode = ecnomicSubjectCode;
	}

	public BigDecimal getAmt() {
		return _Amt;
	}

	public void setAmt(BigDecimal amt) {
		this._Amt = amt;
	}

	public AcctProp getAcctProp() {
		return _AcctProp;
	}

	public void setAcctProp(AcctProp acctProp) {
		this._AcctProp = acctProp;
	}
}
