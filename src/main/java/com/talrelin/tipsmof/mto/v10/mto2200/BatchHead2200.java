/*
 * Holds the header of a 2200 batch as eleven plain fields: AgentBnkCode, AllAmt, AllNum,
 * EntrustDate, FinOrgCode, OriEntrustDate, OriPackNo, PackNo, PayMode, PayoutVouType and TreCode.
 * Every getter returns the stored value and every setter replaces it, with no checks.
 */
package com.talrelin.tipsmof.mto.v10.mto2200;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tipsmof.mto.v10.common.types.PayMode;
import com.talrelin.tipsmof.mto.v10.common.types.PayoutVouType1;

public class BatchHead2200 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _AgentBnkCode;
	/**
	 * BigDecimal keeps decimal amounts exact: 0.10 plus 0.20 gives 0.30, where double would give
	 * 0.30000000000000004. The field is null until set.
	 */
	private BigDecimal _AllAmt;
	/**
	 * AllNum is a primitive int, so an unset count reads as 0 and cannot be told apart from a real
	 * zero. Nothing here derives AllNum or AllAmt from bills; both hold whatever the caller sets.
	 */
	private int _AllNum;
	private Date _EntrustDate;
	private String _FinOrgCode;
	private Date _OriEntrustDate;
	private String _OriPackNo;
	private String _PackNo;
	private PayMode _PayMode;
	/**
	 * Typed as PayoutVouType1, whose one constant is VALUE_0; any code built by valueOf is
	 * accepted as well.
	 */
	private PayoutVouType1 _PayoutVouType;
	private String _TreCode;

	public String getAgentBnkCode() {
		return _AgentBnkCode;
	}

	public void setAgentBnkCode(String agentBnkCode) {
		this._AgentBnkCode = agentBnkCode;
	}

	public BigDecimal getAllAmt() {
		return _AllAmt;
	}

	public void setAllAmt(BigDecimal allAmt) {
		this._AllAmt = allAmt;
	}

	public int getAllNum() {
		return _AllNum;
	}

	public void setAllNum(int allNum) {
		this._AllNum = allNum;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getFinOrgCode() {
		return _FinOrgCode;
	}

	public void setFinOrgCode(String finOrgCode) {
		this._FinOrgCode = finOrgCode;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getOriPackNo() {
		return _OriPackNo;
	}

	public void setOriPackNo(String oriPackNo) {
		this._OriPackNo = oriPackNo;
	}

	public String getPackNo() {
		return _PackNo;
	}

	public void setPackNo(String packNo) {
		this._PackNo = packNo;
	}

	public PayMode getPayMode() {
		return _PayMode;
	}

	public void setPayMode(PayMode payMode) {
		this._PayMode = payMode;
	}

	public PayoutVouType1 getPayoutVouType() {
		return _PayoutVouType;
	}

	public void setPayoutVouType(PayoutVouType1 payoutVouType) {
		this._PayoutVouType = payoutVouType;
	}

	public String getTreCode() {
		return _TreCode;
	}

	public void setTreCode(String treCode) {
		this._TreCode = treCode;
	}
}
