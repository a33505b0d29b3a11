/*
 * Reads a 3200 batch head for the merge base: the child package count and the package number. The
 * check account order is always null, so the base keys its timer on the package number.
 */
package com.talrelin.front.tasks.intercep;

import com.talrelin.tipsmof.mto.v10.mto3200.CFX3200;

/**
 * 主要功能: 对3200报文中的批量报文进行合并
 * 
 * @see InterceptorBatchMessageMerge
 */
public class Interceptor3200 extends InterceptorBatchMessageMerge {

	@Override
	protected int getChildPkgNum() {
		CFX3200 cfx3200 = (CFX3200) mto;
		int childPkgNum = cfx3200.getMSG().getBatchHead3200().getChildPackNum();
		return childPkgNum;
	}

	@Override
	protected String getPkgNo() {
		CFX3200 cfx3200 = (CFX3200) mto;
		String pkgNo = cfx3200.getMSG().getBatchHead3200().getPackNo();
		return pkgNo;
	}

	@Override
	protected String getChkacctord() {
		return null;
	}

}
