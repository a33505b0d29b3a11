/*
 * Runs a Flow's tasks by list index. The context can stop the run or move it to another task
 * chosen by class name, and an optional logging handler is told of each step.
 */
package com.talrelin.tool.flow;

import java.util.List;

import com.talrelin.tool.flow.event.LoggingEventHandler;

/**
 * 流程引擎：按顺序执行Flow中的Task，遵从上下文的endFlow()和jumpToTask()。
 */
public class FlowEngine {

	private final Flow flow;
	private LoggingEventHandler eventHandler;

	public FlowEngine(Flow flow) {
		this.flow = flow;
	}

	public void setEventHandler(LoggingEventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	/**
	 * An empty task list skips the loop but still reports flowFinished; an exception from doAction
	 * leaves the method, so flowFinished is not reported for that run.
	 */
	public void startFlow(FlowContext context) {
		List<Task> tasks = flow.getTasks();
		int index = 0;
		while (index < tasks.size()) {
			Task task = tasks.get(index);
			if (eventHandler != null) {
				eventHandler.beforeTask(flow, task);
			}
			task.doAction(context);
			if (context.isFlowEnded()) {
				break;
			}
			String target = context.takeJumpTarget();
			// A jump to the same task or an earlier one repeats work. For example, with tasks A,
			// B, C, if B always jumps to A's name, the order is A, B, A, B and so on until a task
			// ends the flow.
			index = target == null ? index + 1 : indexOf(tasks, target);
		}
		if (eventHandler != null) {
			eventHandler.flowFinished(flow);
		}
	}

	/**
	 * Compares canonical names, so a nested Task class must be named in dotted form; when a class
	 * appears twice, the first match wins, and an unknown name throws IllegalStateException naming
	 * the flow.
	 */
	private int indexOf(List<Task> tasks, String className) {
		for (int i = 0; i < tasks.size(); i++) {
			if (tasks.get(i).getClass().getCanonicalName().equals(className)) {
				return i;
			}
		}
		throw new IllegalStateException("流程" + flow.getName() + "中没有Task:" + className);
	}
}
