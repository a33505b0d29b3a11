/*
 * Holds a reply record of three Strings: OriMsgNo, Result and AddWord. Result is a String rather
 * than a code type, so any text is accepted unchecked, and an unset field reads as null.
 */
package com.talrelin.tips.mto.v10.mto9120;

import java.io.Serializable;

public class MsgReturn9120 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _OriMsgNo;
	private String _Result;
	private String _AddWord;

	public String getOriMsgNo() {
		return _OriMsgNo;
	}

	public void setOriMsgNo(String oriMsgNo) {
		this._OriMsgNo = oriMsgNo;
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
