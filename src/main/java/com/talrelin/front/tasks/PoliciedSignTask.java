/*
 * Replaces the outbound XML in the flow context with the result of the policy-driven signing call.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.util.ProcUtil;

/**
 * 签名服务
 * 
 * 
 */
public class PoliciedSignTask extends AbstractTask {

	public void doAction(TIPSFlowContext flowContext) {
		String xml = flowContext.getXMLOut();
		flowContext.setXMLOut(ProcUtil.policiedSign(xml));
	}

}
