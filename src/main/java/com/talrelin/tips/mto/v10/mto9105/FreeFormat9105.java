/*
 * Carries source and destination node codes, sending and receiving organisation codes, and a
 * content string. All are null until set and are stored without checks.
 */
package com.talrelin.tips.mto.v10.mto9105;

import java.io.Serializable;

public class FreeFormat9105 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _SrcNodeCode;
	private String _DesNodeCode;
	private String _SendOrgCode;
	private String _RcvOrgCode;
	/**
	 * No length limit or encoding rule is applied here. The string is kept exactly as passed.
	 */
	private String _Content;

	public String getSrcNodeCode() {
		return _SrcNodeCode;
	}

	public void setSrcNodeCode(String srcNodeCode) {
		this._SrcNodeCode = srcNodeCode;
	}

	public String getDesNodeCode() {
		return _DesNodeCode;
	}

	public void setDesNodeCode(String desNodeCode) {
		this._DesNodeCode = desNodeCode;
	}

	public String getSendOrgCode() {
		return _SendOrgCode;
	}

	public void setSendOrgCode(String sendOrgCode) {
		this._SendOrgCode = sendOrgCode;
	}

	public String getRcvOrgCode() {
		return _RcvOrgCode;
	}

	public void setRcvOrgCode(String rcvOrgCode) {
		this._RcvOrgCode = rcvOrgCode;
	}

	public String getContent() {
		return _Content;
	}

	public void setContent(String content) {
		this._Content = content;
	}
}
