/*
 * Result for a single transaction in a batch: the original transaction number, the amount, a
 * result string and extra words, all stored as given.
 */
package com.talrelin.tips.mto.v10.mto9110;

import java.io.Serializable;
import java.math.BigDecimal;

public class BatchReturn9110 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _OriTraNo;
	/**
	 * Null until set. As a BigDecimal it keeps the caller's scale, so 5 and 5.00 differ under
	 * equals.
	 */
	private BigDecimal _TraAmt;
	private String _Result;
	private String _AddWord;

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public BigDecimal getTraAmt() {
		return _TraAmt;
	}

	public void setTraAmt(BigDecimal traAmt) {
		this._TraAmt = traAmt;
	}

	public String getResult() {
		return _Result;
	}

	public void setResult(String result) {
		this._Result = result;
	}

	public String getAddWord() {
		return _AddWord;
	}

	public void setAddWord(String addWord) {
		this._AddWord = addWord;
	}
}
