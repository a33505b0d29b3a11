/*
 * Plain holder for one Detail5103 line under Bill5103: an int sequence number, two string codes, a
 * BigDecimal amount and an AcctProp value. Unlike Detail5102 it has no BdgOrgCode, while Bill5103
 * carries a BdgOrgCode field.
 */
package com.talrelin.tipsmof.mto.v10.mto5103;

import java.io.Serializable;
import java.math.BigDecimal;

import com.talrelin.tipsmof.mto.v10.common.types.AcctProp;

public class Detail5103 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0; Bill5103.addDetail5103 does not assign it.
	 */
	private int _SeqNo;
	private String _FuncBdgSbtCode;
	private String _EcnomicSubjectCode;
	private BigDecimal _Amt;
	/**
	 * Null until set; no default value is chosen here.
	 */
	private AcctProp _AcctProp;

	public int getSeqNo() {
		return _SeqNo;
	}

	public void setSeqNo(int seqNo) {
		this._SeqNo = seqNo;
	}

	public String getFuncBdgSbtCode() {
		return _FuncBdgSbtCode;
	}

	public void setFuncBdgSbtCode(String funcBdgSbtCode) {
		this._FuncBdgSbtCode = funcBdgSbtCode;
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
