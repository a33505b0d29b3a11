/*
 * Collects the parts of a 9100 message body: one BatchHead9100 and nine info blocks, each held as
 * a separate reference with its own getter and setter. Nothing links the fields, so any subset may
 * be set and the rest stay null; readers must null-check each block before use. Setting a block
 * replaces the previous reference without touching its contents.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;

public class MSG9100 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * There are ten independent references. An unset block reads as null rather than as an empty
	 * wrapper, so, for example, getBankCodeInfo9100().getBankCodeInfo102Count() throws
	 * NullPointerException when no bank block was set.
	 */
	private BatchHead9100 _BatchHead9100;
	private TaxCodeInfo9100 _TaxCodeInfo9100;
	private BankCodeInfo9100 _BankCodeInfo9100;
	private NodeCodeInfo9100 _NodeCodeInfo9100;
	private TreCodeInfo9100 _TreCodeInfo9100;
	private BudgetSubjectCodeInfo9100 _BudgetSubjectCodeInfo9100;
	private ReturnReasonCodeInfo9100 _ReturnReasonCodeInfo9100;
	/**
	 * Holds the CorrectReasonCode107 wrapper; its entries are reached through that wrapper's own
	 * indexed getter and count.
	 */
	private CorrectReasonCodeInfo9100 _CorrectReasonCodeInfo9100;
	private TaxTypeInfo9100 _TaxTypeInfo9100;
	private TaxSubjectInfo9100 _TaxSubjectInfo9100;

	public BatchHead9100 getBatchHead9100() {
		return _BatchHead9100;
	}

	public void setBatchHead9100(BatchHead9100 batchHead9100) {
		this._BatchHead9100 = batchHead9100;
	}

	public TaxCodeInfo9100 getTaxCodeInfo9100() {
		return _TaxCodeInfo9100;
	}

	public void setTaxCodeInfo9100(TaxCodeInfo9100 taxCodeInfo9100) {
		this._TaxCodeInfo9100 = taxCodeInfo9100;
	}

	/**
	 * Returns the stored wrapper itself, so entries added through it afterwards are also visible
	 * through this message.
	 */
	public BankCodeInfo9100 getBankCodeInfo9100() {
		return _BankCodeInfo9100;
	}

	/**
	 * Accepts null, which clears the bank block.
	 */
	public void setBankCodeInfo9100(BankCodeInfo9100 bankCodeInfo9100) {
		this._BankCodeInfo9100 = bankCodeInfo9100;
	}

	public NodeCodeInfo9100 getNodeCodeInfo9100() {
		return _NodeCodeInfo9100;
	}

	public void setNodeCodeInfo9100(NodeCodeInfo9100 nodeCodeInfo9100) {
		this._NodeCodeInfo9100 = nodeCodeInfo9100;
	}

	public TreCodeInfo9100 getTreCodeInfo9100() {
		return _TreCodeInfo9100;
	}

	public void setTreCodeInfo9100(TreCodeInfo9100 treCodeInfo9100) {
		this._TreCodeInfo9100 = treCodeInfo9100;
	}

	public BudgetSubjectCodeInfo9100 getBudgetSubjectCodeInfo9100() {
		return _BudgetSubjectCodeInfo9100;
	}

	public void setBudgetSubjectCodeInfo9100(BudgetSubjectCodeInfo9100 budgetSubjectCodeInfo9100) {
		this._BudgetSubjectCodeInfo9100 = budgetSubjectCodeInfo9100;
	}

	public ReturnReasonCodeInfo9100 getReturnReasonCodeInfo9100() {
		return _ReturnReasonCodeInfo9100;
	}

	public void setReturnReasonCodeInfo9100(ReturnReasonCodeInfo9100 returnReasonCodeInfo9100) {
		this._ReturnReasonCodeInfo9100 = returnReasonCodeInfo9100;
	}

	public CorrectReasonCodeInfo9100 getCorrectReasonCodeInfo9100() {
		return _CorrectReasonCodeInfo9100;
	}

	public void setCorrectReasonCodeInfo9100(CorrectReasonCodeInfo9100 correctReasonCodeInfo9100) {
		this._CorrectReasonCodeInfo9100 = correctReasonCodeInfo9100;
	}

	public TaxTypeInfo9100 getTaxTypeInfo9100() {
		return _TaxTypeInfo9100;
	}

	public void setTaxTypeInfo9100(TaxTypeInfo9100 taxTypeInfo9100) {
		this._TaxTypeInfo9100 = taxTypeInfo9100;
	}

	public TaxSubjectInfo9100 getTaxSubjectInfo9100() {
		return _TaxSubjectInfo9100;
	}

	public void setTaxSubjectInfo9100(TaxSubjectInfo9100 taxSubjectInfo9100) {
		this._TaxSubjectInfo9100 = taxSubjectInfo9100;
	}
}
