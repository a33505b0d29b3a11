/*
 * Plain serializable bean for the message header. Every field has a getter and setter with no
 * checks, so any value, null included, is stored as given and returned unchanged.
 */
package com.talrelin.tips.mto.v10.common;

import java.io.Serializable;

import org.exolab.castor.types.Date;

/**
 * 报文头
 */
public class HEAD implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _VER;
	private String _SRC;
	private String _DES;
	private String _APP;
	private String _MsgNo;
	private String _MsgID;
	private String _MsgRef;
	/**
	 * Kept as a Castor Date rather than java.util.Date; DateUtil converts between the two kinds.
	 */
	private Date _WorkDate;
	private String _Reserve;

	public String getVER() {
		return _VER;
	}

	public void setVER(String vER) {
		this._VER = vER;
	}

	public String getSRC() {
		return _SRC;
	}

	public void setSRC(String sRC) {
		this._SRC = sRC;
	}

	public String getDES() {
		return _DES;
	}

	public void setDES(String dES) {
		this._DES = dES;
	}

	public String getAPP() {
		return _APP;
	}

	public void setAPP(String aPP) {
		this._APP = aPP;
	}

	public String getMsgNo() {
		return _MsgNo;
	}

	public void setMsgNo(String msgNo) {
		this._MsgNo = msgNo;
	}

	public String getMsgID() {
		return _MsgID;
	}

	public void setMsgID(String msgID) {
		this._MsgID = msgID;
	}

	public String getMsgRef() {
		return _MsgRef;
	}

	public void setMsgRef(String msgRef) {
		this._MsgRef = msgRef;
	}

	public Date getWorkDate() {
		return _WorkDate;
	}

	public void setWorkDate(Date workDate) {
		this._WorkDate = workDate;
	}

	public String getReserve() {
		return _Reserve;
	}

	public void setReserve(String reserve) {
		this._Reserve = reserve;
	}
}
