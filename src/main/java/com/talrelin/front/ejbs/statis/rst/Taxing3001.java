/*
 * Serializable carrier for a tax payment: voucher number, transaction number, payee, executing
 * organ, paying bank code and amount as strings, plus a timestamp and an isNew flag. The class
 * does not override equals or hashCode, so two instances are equal only when they are the same
 * object.
 */
package com.talrelin.front.ejbs.statis.rst;

import java.io.Serializable;

public class Taxing3001 
implements Serializable{
	
    private static final long serialVersionUID = 6689337413098259371L;
    
    /**
     * Defaults to false until setNew is called.
     */
    private boolean isNew = false;
    private String ts;

    private String taxOrgCode;
    /**
     * Unlike the other fields, this one starts with a capital letter. setTaxVouNo can assign it
     * without "this" because the parameter name differs in case.
     */
    private String TaxVouNo; 	
    private String traNo;    	
    private String payeeName;
    private String handOrgName;
    private String payBkCode;
    private String traAmt;
    
	public boolean isNew() {
		return isNew;
	}
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	public String getTs() {
		return ts;
	}
	public void setTs(String ts) {
		this.ts = ts;
	}
	public String getTaxOrgCode() {
		return taxOrgCode;
	}
	public void setTaxOrgCode(String taxOrgCode) {
		this.taxOrgCode = taxOrgCode;
	}
	public String getTaxVouNo() {
		return TaxVouNo;
	}
	public void setTaxVouNo(String taxVouNo) {
		TaxVouNo = taxVouNo;
	}
	public String getTraNo() {
		return traNo;
	}
	public void setTraNo(String traNo) {
		this.traNo = traNo;
	}
	public String getPayeeName() {
		return payeeName;
	}
	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}
	public String getHandOrgName() {
		return handOrgName;
	}
	public void setHandOrgName(String handOrgName) {
		this.handOrgName = handOrgName;
	}
	public String getPayBkCode() {
		return payBkCode;
	}
	public void setPayBkCode(String payBkCode) {
		this.payBkCode = payBkCode;
	}
	public String getTraAmt() {
		return traAmt;
	}
	public void setTraAmt(String traAmt) {
		this.traAmt = traAmt;
	}  
    

}
