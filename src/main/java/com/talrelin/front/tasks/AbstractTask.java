/*
 * Bridges the generic Task entry to a typed one: the FlowContext overload casts the context to
 * TIPSFlowContext and calls the abstract typed method, so any other context type fails with
 * ClassCastException.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.tool.flow.FlowContext;
import com.talrelin.tool.flow.Task;

/**
 * 特定类型的Task，专用于XML处理的Flow
 * 
 * 
 */
abstract public class AbstractTask implements Task {

	abstract public void doAction(TIPSFlowContext flowContext);
	public void doAction(FlowContext flowContext) {
		doAction((TIPSFlowContext)flowContext);
	}
	

}
