/*
 * Transfer section of batch message 3102, one per MSG3102. It holds a HandleTypeType, the payee
 * bank number, payee org code, payee account and payee name, and PayBkCode. Where TurnAccount3001
 * has PayOpBkCode, this class has ReturnTerm; the PayOpBkCode value instead appears on each
 * Payment3102.
 */
package com.talrelin.tips.mto.v10.mto3102;

import java.io.Serializable;

import com.talrelin.tips.mto.v10.common.types.HandleTypeType;

public class TurnAccount3102 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed as HandleTypeType; it is null until set.
	 */
	private HandleTypeType _HandleType;
	private String _PayeeBankNo;
	private String _PayeeOrgCode;
	private String _PayeeAcct;
	private String _PayeeName;
	private String _PayBkCode;
	/**
	 * An int, so an unset term reads as 0 rather than null. No range is checked here.
	 */
	private int _ReturnTerm;

	public HandleTypeType getHandleType() {
		return _HandleType;
	}

	public void setHandleType(HandleTypeType handleType) {
		this._HandleType = handleType;
	}

	public String getPayeeBankNo() {
		return _PayeeBankNo;
	}

	public void setPayeeBankNo(String payeeBankNo) {
		this._PayeeBankNo = payeeBankNo;
	}

	public String getPayeeOrgCode() {
		return _PayeeOrgCode;
	}

	public void setPayeeOrgCode(String payeeOrgCode) {
		this._PayeeOrgCode = payeeOrgCode;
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

	public String getPayBkCode() {
		return _PayBkCode;
	}

	public void setPayBkCode(String payBkCode) {
		this._PayBkCode = payBkCode;
	}

	public int getReturnTerm() {
		return _ReturnTerm;
	}

	public void setReturnTerm(int returnTerm) {
		this._ReturnTerm = returnTerm;
	}
}
