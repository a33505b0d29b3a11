/*
 * Checks the signature of the inbound XML through the policy-driven verifier; the outcome shows
 * only through CAServerException, since the call's return value is not used.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.util.ProcUtil;
import com.talrelin.jaf.common.cautil.CAServerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 验签服务
 * 
 * 
 */
public class PoliciedVerifySignTask extends AbstractTask {

    private static Log logger = LogFactory.getLog(PoliciedVerifySignTask.class);

    public void doAction(TIPSFlowContext flowContext) {
        String xml = flowContext.getXMLIn();
        try {
            ProcUtil.policiedVerifySign(xml);
        }
        catch (CAServerException e) {
        	// A CA server error ends the flow; other runtime exceptions propagate to the caller.
        	logger.error("error", e);
            //本次处理结束
            flowContext.endFlow();
        }
    }

}
