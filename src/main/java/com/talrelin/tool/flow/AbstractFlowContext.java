/*
 * Holds the end flag and the one pending jump target that FlowEngine reads after each Task;
 * concrete contexts supply any other data.
 */
package com.talrelin.tool.flow;

/**
 * FlowContext的基础实现，保存结束与跳转标志。
 */
public abstract class AbstractFlowContext implements FlowContext {

	private static final long serialVersionUID = 1L;

	/**
	 * Once set, nothing resets it, so a context reused for a second startFlow would stop after
	 * that run's first task.
	 */
	private boolean flowEnded = false;
	private String jumpTarget = null;

	public void endFlow() {
		flowEnded = true;
	}

	public void jumpToTask(String className) {
		jumpTarget = className;
	}

	public boolean isFlowEnded() {
		return flowEnded;
	}

	/**
	 * Returns the target and clears it in one call, so each jump is taken once; a second
	 * jumpToTask made before this call overwrites the first.
	 */
	public String takeJumpTarget() {
		String target = jumpTarget;
		jumpTarget = null;
		return target;
	}
}
