/*
 * Serializable holder for a pay bank code, check date, and the current pack's count and amount.
 * All four are kept as text. Equality is object identity because equals is not overridden.
 */
package com.talrelin.front.ejbs.statis.rst;

import java.io.Serializable;

public class Taxing3111
implements Serializable
{
    private static final long serialVersionUID = 5134123413241324121L;
    
    private String payBkCode;
    private String chkDate;
    /**
     * The count is stored as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String curPackNum;
    private String curPackAmt;
    
	public String getPayBkCode() {
		return payBkCode;
	}
	public void setPayBkCode(String payBkCode) {
		this.payBkCode = payBkCode;
	}
	public String getChkDate() {
		return chkDate;
	}
	public void setChkDate(String chkDate) {
		this.chkDate = chkDate;
	}
	public String getCurPackNum() {
		return curPackNum;
	}
	public void setCurPackNum(String curPackNum) {
		this.curPackNum = curPackNum;
	}
	public String getCurPackAmt() {
		return curPackAmt;
	}
	public void setCurPackAmt(String curPackAmt) {
		this.curPackAmt = curPackAmt;
	}
    
    

}
