/*
 * Holds the header of a 2202 message, referenced from MSG2202. It carries organisation and bank
 * code strings, an entrust date, a pack number, a count, a total amount and two enum-typed values,
 * each read and written without checks.
 */
package com.talrelin.tipsmof.mto.v10.mto2202;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tipsmof.mto.v10.common.types.PayMode;
import com.talrelin.tipsmof.mto.v10.common.types.PayoutVouType1;

public class Head2202 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _FinOrgCode;
	private String _TreCode;
	private String _AgentBnkCode;
	private Date _EntrustDate;
	private String _PackNo;
	/**
	 * Starts at 0 and is not derived from MSG2202's bill list; adding bills there leaves it
	 * unchanged.
	 */
	private int _AllNum;
	/**
	 * Null until set and not computed from the bills, so for bills of 10.00 and 5.50 a caller
	 * would set 15.50 here itself.
	 */
	private BigDecimal _AllAmt;
	/**
	 * Both enum-typed fields start null and accept any value, null included.
	 */
	private PayoutVouType1 _PayoutVouType;
	private PayMode _PayMode;

	public String getFinOrgCode() {
		return _FinOrgCode;
	}

	public void setFinOrgCode(String finOrgCode) {
		this._FinOrgCode = finOrgCode;
	}

	public String getTreCode() {
		return _TreCode;
	}

	public void setTreCode(String treCode) {
		this._TreCode = treCode;
	}

	public String getAgentBnkCode() {
		return _AgentBnkCode;
	}

	public void setAgentBnkCode(String agentBnkCode) {
		this._AgentBnkCode = agentBnkCode;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public String getPackNo() {
		return _PackNo;
	}

	public void setPackNo(String packNo) {
		this._PackNo = packNo;
	}

	public int getAllNum() {
		return _AllNum;
	}

	public void setAllNum(int allNum) {
		this._AllNum = allNum;
	}

	public BigDecimal getAllAmt() {
		return _AllAmt;
	}

	public void setAllAmt(BigDecimal allAmt) {
		this._AllAmt = allAmt;
	}

	public PayoutVouType1 getPayoutVouType() {
		return _PayoutVouType;
	}

	public void setPayoutVouType(PayoutVouType1 payoutVouType) {
		this._PayoutVouType = payoutVouType;
	}

	public PayMode getPayMode() {
		return _PayMode;
	}

	public void setPayMode(PayMode payMode) {
		this._PayMode = payMode;
	}
}
