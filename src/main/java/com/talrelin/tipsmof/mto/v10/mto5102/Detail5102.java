/*
 * Plain holder for one Detail5102 line under Bill5102: an int sequence number, three string codes
 * and a BigDecimal amount, none of them checked.
 */
package com.talrelin.tipsmof.mto.v10.mto5102;

import java.io.Serializable;
import java.math.BigDecimal;

public class Detail5102 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0; nothing here assigns it or checks it against the line's position in the
	 * bill's list.
	 */
	private int _SeqNo;
	private String _BdgOrgCode;
	private String _FuncBdgSbtCode;
	private String _EcnomicSubjectCode;
	/**
	 * Kept exactly as passed, including null or a negative value.
	 */
	private BigDecimal _Amt;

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
}
