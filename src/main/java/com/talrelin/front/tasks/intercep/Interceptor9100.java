/*
 * Handles the node status test message by doing nothing, leaving the flow to continue.
 */
package com.talrelin.front.tasks.intercep;

import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.tasks.AbstractTask;

/**
 * 节点状态测试报文, 不做任何处理
 * 
 *
 */
public class Interceptor9100 extends AbstractTask {

	@Override
	public void doAction(TIPSFlowContext flowContext) {
		//这里是节点状态测试报文,啥都不用干
	}

}
