/*
 * Holds a work date and a system status. Both start null and are stored exactly as given.
 */
package com.talrelin.tips.mto.v10.mto9101;

import java.io.Serializable;

import org.exolab.castor.types.Date;

import com.talrelin.tips.mto.v10.common.types.SysStatType;

public class ChangeState9101 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Castor Date rather than java.util.Date, so a conversion is needed wherever the standard type
	 * is expected.
	 */
	private Date _WorkDate;
	/**
	 * Typed as SysStatType, so only an instance of that type or null is accepted.
	 */
	private SysStatType _SysStat;

	public Date getWorkDate() {
		return _WorkDate;
	}

	public void setWorkDate(Date workDate) {
		this._WorkDate = workDate;
	}

	public SysStatType getSysStat() {
		return _SysStat;
	}

	public void setSysStat(SysStatType sysStat) {
		this._SysStat = sysStat;
	}
}
