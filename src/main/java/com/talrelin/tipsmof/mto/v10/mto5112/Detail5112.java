/*
 * One detail line of a 5112 message, holding a trade number, the payee's account, name,
 * opening-bank number and address, and an amount, all as plain bean properties with no checks.
 */
package com.talrelin.tipsmof.mto.v10.mto5112;

import java.io.Serializable;
import java.math.BigDecimal;

public class Detail5112 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a string, although the import test expects consecutive details to carry numerically
	 * consecutive values.
	 */
	private String _TraNo;
	private String _PayeeAcct;
	private String _PayeeName;
	private String _PayeeOpnBnkNo;
	/**
	 * Stored exactly as given, so its scale, and how toString prints it, is set by the caller; the
	 * import test reads 12.5 back as 12.50.
	 */
	private BigDecimal _Amt;
	private String _PayeeAddr;

	public String getTraNo() {
		return _TraNo;
	}

	public void setTraNo(String traNo) {
		this._TraNo = traNo;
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

	public String getPayeeOpnBnkNo() {
		return _PayeeOpnBnkNo;
	}

	public void setPayeeOpnBnkNo(String payeeOpnBnkNo) {
		this._PayeeOpnBnkNo = payeeOpnBnkNo;
	}

	public BigDecimal getAmt() {
		return _Amt;
	}

	public void setAmt(BigDecimal amt) {
		this._Amt = amt;
	}

	public String getPayeeAddr() {
		return _PayeeAddr;
	}

	public void setPayeeAddr(String payeeAddr) {
		this._PayeeAddr = payeeAddr;
	}
}
