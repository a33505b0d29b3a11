/*
 * Plain holder for the batch header of a 3201 message. It carries a Castor Date, string
 * identifiers, an OrgTypeType value, four int counters and a BigDecimal amount, each read and
 * written through a getter and setter pair with no checks.
 */
package com.talrelin.tipsmof.mto.v10.mto3201;

import java.io.Serializable;
import java.math.BigDecimal;

import org.exolab.castor.types.Date;

import com.talrelin.tips.mto.v10.common.types.OrgTypeType;

public class BatchHead3201 implements Serializable {

	/**
	 * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private Date _ChkDate;
	private String _PackNo;
	private String _BillOrg;
	private OrgTypeType _OrgType;
	/**
	 * The four int fields default to 0 when never set, so a zero here cannot be told apart from a
	 * value that was never supplied.
	 */
	private int _AllSendNum;
	private int _ChildPackNum;
	private int _CurPackNo;
	private int _CurPackNum;
	/**
	 * Stored as given, with no scale or rounding applied; null until set.
	 */
	private BigDecimal _CurPackAmt;

	public Date getChkDate() {
		return _ChkDate;
	}

	public void setChkDate(Date chkDate) {
		this._ChkDate = chkDate;
	}

	public String getPackNo() {
		return _PackNo;
	}

	public void setPackNo(String packNo) {
		this._PackNo = packNo;
	}

	public String getBillOrg() {
		return _BillOrg;
	}

	public void setBillOrg(String billOrg) {
		this._BillOrg = billOrg;
	}

	public OrgTypeType getOrgType() {
		return _OrgType;
	}

	public void setOrgType(OrgTypeType orgType) {
		this._OrgType = orgType;
	}

	public int getAllSendNum() {
		return _AllSendNum;
	}

	public void setAllSendNum(int allSendNum) {
		this._AllSendNum = allSendNum;
	}

	public int getChildPackNum() {
		return _ChildPackNum;
	}

	public void setChildPackNum(int childPackNum) {
		this._ChildPackNum = childPackNum;
	}

	public int getCurPackNo() {
		return _CurPackNo;
	}

	public void setCurPackNo(int curPackNo) {
		this._CurPackNo = curPackNo;
	}

	public int getCurPackNum() {
		return _CurPackNum;
	}

	public void setCurPackNum(int curPackNum) {
		this._CurPackNum = curPackNum;
	}

	public BigDecimal getCurPackAmt() {
		return _CurPackAmt;
	}

	public void setCurPackAmt(BigDecimal curPackAmt) {
		this._CurPackAmt = curPackAmt;
	}
}
