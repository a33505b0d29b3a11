/*
 * Holds one detail line of a 2200 bill: SeqNo, StairBdgOrgCode, GrassrootsBdgOrgCode, AddWord,
 * FuncSbtCode, EcnomicSubjectCode, Amt, PayResult and AgentBnkPayDate. Each field has a plain
 * getter and setter, and nothing checks the fields or links them to each other.
 */
package com.talrelin.tipsmof.mto.v10.mto2200;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tipsmof.mto.v10.common.types.PayResult;

public class Detail2200 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * SeqNo is a primitive int, so an unset value reads as 0. Nothing here keeps SeqNo unique or
	 * in step with the line's position in the bill's list.
	 */
	private int _SeqNo;
	private String _StairBdgOrgCode;
	private String _GrassrootsBdgOrgCode;
	private String _AddWord;
	private String _FuncSbtCode;
	private String _EcnomicSubjectCode;
	/**
	 * BigDecimal keeps the amount exact in decimal; it stays null until set.
	 */
	private BigDecimal _Amt;
	/**
	 * PayResult is a code object built by PayResult.valueOf; it stays null until set.
	 */
	private PayResult _PayResult;
	private Date _AgentBnkPayDate;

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

	public String getGrassrootsBdgOrgCode() {
		return _GrassrootsBdgOrgCode;
	}

	public void setGrassrootsBdgOrgCode(String grassrootsBdgOrgCode) {
		this._GrassrootsBdgOrgCode = grassrootsBdgOrgCode;
	}

	public String getAddWord() {
		return _AddWord;
	}

	public void setAddWord(String addWord) {
		this._AddWord = addWord;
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

	public PayResult getPayResult() {
		return _PayResult;
	}

	public void setPayResult(PayResult payResult) {
		this._PayResult = payResult;
	}

	public Date getAgentBnkPayDate() {
		return _AgentBnkPayDate;
	}

	public void setAgentBnkPayDate(Date agentBnkPayDate) {
		this._AgentBnkPayDate = agentBnkPayDate;
	}
}
