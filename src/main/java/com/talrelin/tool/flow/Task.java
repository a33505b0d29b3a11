/*
 * One step of a Flow; doAction reads and changes the shared FlowContext.
 */
package com.talrelin.tool.flow;

/**
 * 流程中的一个处理步骤
 */
public interface Task {

	public void doAction(FlowContext flowContext);
}
