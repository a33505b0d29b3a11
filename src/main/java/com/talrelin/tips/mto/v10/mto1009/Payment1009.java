/*
 * Payment part of a 1009 message, held by MSG1009. It has scalar code, name and amount fields plus
 * an ordered list of TaxTypeList1009 entries. The list can be filled one entry at a time with
 * addTaxTypeList1009, or replaced as a whole with setTaxTypeList1009. It is read back as an array,
 * by index or as a count. _TraAmt and _DetailNum are stored as given and not derived from the
 * list.
 */
package com.talrelin.tips.mto.v10.mto1009;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.ValidationException;

public class Payment1009 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TaxOrgCode;
	private String _CorpCode;
	private String _TaxPayCode;
	private String _OuterLevyNo;
	private String _PayOpBkCode;
	private String _BankName;
	private BigDecimal _TraAmt;
	/**
	 * Independent of the list: after setTaxTypeList1009 with two entries the count is 2, but this
	 * still holds whatever setDetailNum last stored.
	 */
	private int _DetailNum;
	/**
	 * Starts empty and is never null. Entries keep insertion order, so index 0 is the first one
	 * added or the first element of the last array set.
	 */
	private List<TaxTypeList1009> _TaxTypeList1009 = new ArrayList<TaxTypeList1009>();

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public String getCorpCode() {
		return _CorpCode;
	}

	public void setCorpCode(String corpCode) {
		this._CorpCode = corpCode;
	}

	public String getTaxPayCode() {
		return _TaxPayCode;
	}

	public void setTaxPayCode(String taxPayCode) {
		this._TaxPayCode = taxPayCode;
	}

	public String getOuterLevyNo() {
		return _OuterLevyNo;
	}

	public void setOuterLevyNo(String outerLevyNo) {
		this._OuterLevyNo = outerLevyNo;
	}

	public String getPayOpBkCode() {
		return _PayOpBkCode;
	}

	public void setPayOpBkCode(String payOpBkCode) {
		this._PayOpBkCode = payOpBkCode;
	}

	public String getBankName() {
		return _BankName;
	}

	public void setBankName(String bankName) {
		this._BankName = bankName;
	}

	public BigDecimal getTraAmt() {
		return _TraAmt;
	}

	public void setTraAmt(BigDecimal traAmt) {
		this._TraAmt = traAmt;
	}

	public int getDetailNum() {
		return _DetailNum;
	}

	public void setDetailNum(int detailNum) {
		this._DetailNum = detailNum;
	}

	/**
	 * Appends without checking; null and repeated entries are kept. Callers must handle the
	 * declared ValidationException.
	 */
	public void addTaxTypeList1009(TaxTypeList1009 taxTypeList1009) throws ValidationException {
		this._TaxTypeList1009.add(taxTypeList1009);
	}

	public TaxTypeList1009[] getTaxTypeList1009() {
		return this._TaxTypeList1009.toArray(new TaxTypeList1009[this._TaxTypeList1009.size()]);
	}

	public TaxTypeList1009 getTaxTypeList1009(int index) {
		return this._TaxTypeList1009.get(index);
	}

	public int getTaxTypeList1009Count() {
		return this._TaxTypeList1009.size();
	}

	/**
	 * Replaces the contents rather than merging: a list holding three entries that is given a
	 * two-element array ends with exactly those two, in array order.
	 */
	public void setTaxTypeList1009(TaxTypeList1009[] taxTypeList1009Array) {
		// Clearing first means that passing null leaves an empty list, not the old entries.
		this._TaxTypeList1009.clear();
		if (taxTypeList1009Array != null) {
			for (int i = 0; i < taxTypeList1009Array.length; i++) {
				// Stores the array's references, null slots included, so later changes to the
				// array itself do not affect the list.
				this._TaxTypeList1009.add(taxTypeList1009Array[i]);
			}
		}
	}
}
