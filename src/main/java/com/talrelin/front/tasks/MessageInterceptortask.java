/*
 * Runs a message-specific interceptor on the flow context, chosen by the message number in the
 * inbound XML. Messages 9005, 3111, 3113, 3200, 3201 and 9100 each have one, and any other number
 * passes through with nothing run.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.tasks.intercep.Interceptor3111;
import com.talrelin.front.tasks.intercep.Interceptor3113;
import com.talrelin.front.tasks.intercep.Interceptor3200;
import com.talrelin.front.tasks.intercep.Interceptor3201;
import com.talrelin.front.tasks.intercep.Interceptor9005;
import com.talrelin.front.tasks.intercep.Interceptor9100;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tool.flow.Task;

/**
 * 按报文编号选择相应的拦截器并执行
 * 
 * 
 */
public class MessageInterceptortask extends AbstractTask {

    public void doAction(TIPSFlowContext flowContext) {
        String msgNo = FrontUtil.parseMsgNo(flowContext.getXMLIn());
        Task intecpTask = null;
        // The checks are separate ifs, but the literals all differ, so at most one matches.
        if (msgNo.equals("9005")) {
            intecpTask = new Interceptor9005();
        }
        if (msgNo.equals("3111")) {
            intecpTask = new Interceptor3111();
        }
        if (msgNo.equals("3113")) {
            intecpTask = new Interceptor3113();
        }
        if (msgNo.equals("3200")) {
            intecpTask = new Interceptor3200();
        }
        if (msgNo.equals("3201")) {
            intecpTask = new Interceptor3201();
        }
        if (msgNo.equals("9100")) {
            intecpTask = new Interceptor9100();
        }
        if (intecpTask != null) {
            // The interceptor is called through the generic Task entry and receives the same
            // context object.
            intecpTask.doAction(flowContext);
        }

    }

}
