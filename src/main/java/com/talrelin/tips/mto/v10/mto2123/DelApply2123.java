/*
 * The single body item of message 2123, held in MSG2123. It records this message's tax org and
 * entrust date and points back to an earlier stop by its date and number. It also points to the
 * original pack, transaction and entrust date. It ends with a StopAnswerType answer and AddWord
 * text. Accessors store references without checks, so any field may be null.
 */
package com.talrelin.tips.mto.v10.mto2123;

import java.io.Serializable;

import org.exolab.castor.types.Date;

import com.talrelin.tips.mto.v10.common.types.StopAnswerType;

public class DelApply2123 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TaxOrgCode;
	/**
	 * All three dates use Castor's date-only type and are set independently; nothing here orders
	 * or compares them.
	 */
	private Date _EntrustDate;
	private Date _OriStopDate;
	private String _OriStopNo;
	private String _OriPackNo;
	private String _OriTraNo;
	private Date _OriEntrustDate;
	/**
	 * Typed as StopAnswerType rather than String, so callers pass that type's values. It is null
	 * until set, and readers must handle null.
	 */
	private StopAnswerType _StopAnswer;
	private String _AddWord;

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public Date getEntrustDate() {
		return _EntrustDate;
	}

	public void setEntrustDate(Date entrustDate) {
		this._EntrustDate = entrustDate;
	}

	public Date getOriStopDate() {
		return _OriStopDate;
	}

	public void setOriStopDate(Date oriStopDate) {
		this._OriStopDate = oriStopDate;
	}

	public String getOriStopNo() {
		return _OriStopNo;
	}

	public void setOriStopNo(String oriStopNo) {
		this._OriStopNo = oriStopNo;
	}

	public String getOriPackNo() {
		return _OriPackNo;
	}

	public void setOriPackNo(String oriPackNo) {
		this._OriPackNo = oriPackNo;
	}

	public String getOriTraNo() {
		return _OriTraNo;
	}

	public void setOriTraNo(String oriTraNo) {
		this._OriTraNo = oriTraNo;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public StopAnswerType getStopAnswer() {
		return _StopAnswer;
	}

	public void setStopAnswer(StopAnswerType stopAnswer) {
		this._StopAnswer = stopAnswer;
	}

	public String getAddWord() {
		return _AddWord;
	}

	public void setAddWord(String addWord) {
		this._AddWord = addWord;
	}
}
