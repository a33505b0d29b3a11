/*
 * Writes info lines when a task starts and when a flow ends; FlowEngine calls it only when a
 * handler has been set.
 */
package com.talrelin.tool.flow.event;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.talrelin.tool.flow.Flow;
import com.talrelin.tool.flow.Task;

/**
 * 把流程的执行过程写入日志：级别0不记录，1及以上记录每个Task的开始和流程的结束。
 */
public class LoggingEventHandler {

	private static Log logger = LogFactory.getLog(LoggingEventHandler.class);

	/**
	 * Fixed at construction; every value above zero gives the same output, and zero or any
	 * negative value turns logging off.
	 */
	private final int level;

	public LoggingEventHandler(int level) {
		this.level = level;
	}

	public void beforeTask(Flow flow, Task task) {
		if (level > 0) {
			// getName gives the binary name, so a nested class prints with '$', unlike the dotted
			// canonical name that jumps use.
			logger.info("流程" + flow.getName() + "执行:" + task.getClass().getName());
		}
	}

	public void flowFinished(Flow flow) {
		if (level > 0) {
			logger.info("流程" + flow.getName() + "结束");
		}
	}
}
