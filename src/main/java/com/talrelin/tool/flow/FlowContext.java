/*
 * Contract that FlowEngine checks after each task: first isFlowEnded, then takeJumpTarget. A task
 * asks for an end or a jump by calling endFlow or jumpToTask on it.
 */
package com.talrelin.tool.flow;

import java.io.Serializable;

/**
 * 流程上下文：在各Task之间传递数据，并可让流程提前结束或跳转。
 */
public interface FlowContext extends Serializable {

	/** 当前Task执行完后结束流程 */
	public void endFlow();

	/** 当前Task执行完后跳到类名(canonical name)为className的Task继续执行 */
	public void jumpToTask(String className);

	/**
	 * Checked after every task; once it is true, the engine stops without reading any jump target.
	 */
	public boolean isFlowEnded();

	/** 取出并清除待跳转的Task类名，没有则为null */
	public String takeJumpTarget();
}
