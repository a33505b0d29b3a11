/*
 * Passes the outbound XML from the flow context to the policy-driven message store; the context
 * itself is not changed.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.util.ProcUtil;

/**
 * 出站消息数据落地服务
 * 
 * 
 */
public class PoliciedStoreXMLOutTask extends AbstractTask {

    public void doAction(TIPSFlowContext flowContext) {
        String xml = flowContext.getXMLOut();
        ProcUtil.policiedStoreMessage(xml);
    }

}
