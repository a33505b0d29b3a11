/*
 * Holds the single result record of a 3136 message, held by MSG3136. It sets the Ori-prefixed date
 * and pack number beside this record's own EntrustDate and PackNo, and carries a Result string and
 * AddWord text.
 */
package com.talrelin.tipsmof.mto.v10.mto3136;

import java.io.Serializable;

import org.exolab.castor.types.Date;

public class BatchReturn3136 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _TreCode;
	private String _OriBillOrg;
	/**
	 * The Ori-prefixed date and pack number are set independently of EntrustDate and PackNo;
	 * nothing here relates them.
	 */
	private Date _OriEntrustDate;
	private String _OriPackNo;
	private Date _EntrustDate;
	private String _PackNo;
	/**
	 * A plain String rather than an enum, so any text or null is accepted, and interpreting the
	 * value is left to callers.
	 */
	private String _Result;
	private String _AddWord;

	public String getTreCode() {
		return _TreCode;
	}

	public void setTreCode(String treCode) {
		this._TreCode = treCode;
	}

	public String getOriBillOrg() {
		return _OriBillOrg;
	}

	public void setOriBillOrg(String oriBillOrg) {
		this._OriBillOrg = oriBillOrg;
	}

	public Date getOriEntrustDate() {
		return _OriEntrustDate;
	}

	public void setOriEntrustDate(Date oriEntrustDate) {
		this._OriEntrustDate = oriEntrustDate;
	}

	public String getOriPackNo() {
		return _OriPackNo;
	}

	public void setOriPackNo(String oriPackNo) {
		this._OriPackNo = oriPackNo;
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
