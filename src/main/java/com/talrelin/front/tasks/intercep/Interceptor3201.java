/*
 * Reads a 3201 batch head for the merge base: the child package count and the package number. The
 * check account order is always null, so the base keys its timer on the package number.
 */
package com.talrelin.front.tasks.intercep;

import com.talrelin.tipsmof.mto.v10.mto3201.CFX3201;

/**
 * 主要功能: 对3201报文中的批量报文进行合并
 * 
 * @see InterceptorBatchMessageMerge
 */
public class Interceptor3201 extends InterceptorBatchMessageMerge {

	@Override
	protected int getChildPkgNum() {
		CFX3201 cfx3201 = (CFX3201) mto;
		int childPkgNum = cfx3201.getMSG().getBatchHead3201().getChildPackNum();
		return childPkgNum;
	}

	@Override
	protected String getPkgNo() {
		CFX3201 cfx3201 = (CFX3201) mto;
		String pkgNo = cfx3201.getMSG().getBatchHead3201().getPackNo();
		return pkgNo;
	}

	@Override
	protected String getChkacctord() {
		return null;
	}

}
