/*
 * Reads a 3111 batch head for the merge base: the child package count and the check account order.
 * No package number is given, so the timer is keyed on a non-blank check account order.
 */
package com.talrelin.front.tasks.intercep;

import com.talrelin.tips.mto.v10.mto3111.CFX3111;

/**
 * 主要功能: 对3111报文中的批量报文进行合并
 * 
 * @see InterceptorBatchMessageMerge
 */
public class Interceptor3111 extends InterceptorBatchMessageMerge {

	@Override
	protected int getChildPkgNum() {
		CFX3111 cfx3111 = (CFX3111) mto;
		int childPkgNum = cfx3111.getMSG().getBatchHead3111().getChildPackNum();
		return childPkgNum;
	}

	@Override
	protected String getPkgNo() {
		return null;
	}

	@Override
	protected String getChkacctord() {
		CFX3111 cfx3111 = (CFX3111) mto;
		String chkacctord = cfx3111.getMSG().getBatchHead3111()
				.getChkAcctOrd();
		return chkacctord;
	}

}
