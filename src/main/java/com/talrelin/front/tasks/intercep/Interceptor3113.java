/*
 * Reads a 3113 batch head for the merge base: the child package count and the package number. The
 * check account order is always null, so the base keys its timer on the package number.
 */
package com.talrelin.front.tasks.intercep;

import com.talrelin.tips.mto.v10.mto3113.CFX3113;

/**
 * 主要功能: 对3113报文中的批量报文进行合并
 * 
 * @see InterceptorBatchMessageMerge
 */
public class Interceptor3113 extends InterceptorBatchMessageMerge {

	@Override
	protected int getChildPkgNum() {
		CFX3113 cfx3113 = (CFX3113) mto;
		int childPkgNum = cfx3113.getMSG().getBatchHead3113().getChildPackNum();
		return childPkgNum;
	}

	@Override
	protected String getPkgNo() {
		CFX3113 cfx3113 = (CFX3113) mto;
		String pkgNo = cfx3113.getMSG().getBatchHead3113().getPackNo();
		return pkgNo;
	}

	@Override
	protected String getChkacctord() {
		return null;
	}

}
