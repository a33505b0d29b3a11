/*
 * Plain holder for one Detail5111 line under Bill5111. It has an int sequence number, code and
 * name string pairs for StairBdgOrg, GrassrootsBdgOrg, FuncSbt and EcnomicSubject, and a
 * BigDecimal amount, each with a getter and setter that do no checking.
 */
package com.talrelin.tipsmof.mto.v10.mto5111;

import java.io.Serializable;
import java.math.BigDecimal;

public class Detail5111 implements Serializable {

	/**
	 * Fixed at 1; changing it breaks deserialization of stored Detail5111 objects.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0; Bill5111.addDetail5111 does not assign it, so numbering is up to the caller.
	 */
	private int _SeqNo;
	/**
	 * Each code is stored apart from its name, so nothing keeps a code and its matching name in
	 * step; setting one leaves the other unchanged.
	 */
	private String _StairBdgOrgCode;
	private String _StairBdgOrgName;
	private String _GrassrootsBdgOrgCode;
	private String _GrassrootsBdgOrgName;
	private String _FuncSbtCode;
	private String _FuncSbtName;
	private String _EcnomicSubjectCode;
	private String _EcnomicSubjectName;
	/**
	 * Kept exactly as given, with no scale or sign rules; the bill's own Amt is not updated when
	 * this changes.
	 */
	private BigDecimal _Amt;

	public int getSeqNo() {
		return _SeqNo;
	}

	public void setSeqNo(int seqNo) {
		this._SeqNo = seqNo;
	}

	public String getStairBdgOrgCode() {
		return _StairBdgOrgCode;
	}

	public void setStairBdgOrgCode(String stairBdgOrgCode) {
		this._StairBdgOrgCode = stairBdgOrgCode;
	}

	public String getStairBdgOrgName() {
		return _StairBdgOrgName;
	}

	public void setStairBdgOrgName(String stairBdgOrgName) {
		this._StairBdgOrgName = stairBdgOrgName;
	}

	public String getGrassrootsBdgOrgCode() {
		return _GrassrootsBdgOrgCode;
	}

	public void setGrassrootsBdgOrgCode(String grassrootsBdgOrgCode) {
		this._GrassrootsBdgOrgCode = grassrootsBdgOrgCode;
	}

	public String getGrassrootsBdgOrgName() {
		return _GrassrootsBdgOrgName;
	}

	public void setGrassrootsBdgOrgName(String grassrootsBdgOrgName) {
		this._GrassrootsBdgOrgName = grassrootsBdgOrgName;
	}

	public String getFuncSbtCode() {
		return _FuncSbtCode;
	}

	public void setFuncSbtCode(String funcSbtCode) {
		this._FuncSbtCode = funcSbtCode;
	}

	public String getFuncSbtName() {
		return _FuncSbtName;
	}

	public void setFuncSbtName(String funcSbtName) {
		this._FuncSbtName = funcSbtName;
	}

	public String getEcnomicSubjectCode() {
		return _EcnomicSubjectCode;
	}

	public void setEcnomicSubjectCode(String ecnomicSubjectCode) {
		this._EcnomicSubjectCode = ecnomicSubjectCode;
	}

	public String getEcnomicSubjectName() {
		return _EcnomicSubjectName;
	}

	public void setEcnomicSubjectName(String ecnomicSubjectName) {
		this._EcnomicSubjectName = ecnomicSubjectName;
	}

	public BigDecimal getAmt() {
		return _Amt;
	}

	public void setAmt(BigDecimal amt) {
		this._Amt = amt;
	}
}
