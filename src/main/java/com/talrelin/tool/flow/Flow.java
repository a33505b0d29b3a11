/*
 * A named, ordered list of Task objects that FlowEngine walks by index; the setter keeps the list
 * it is given, so later changes to that list show up in the next run.
 */
package com.talrelin.tool.flow;

import java.util.List;

/**
 * 按顺序执行的一组Task，在Spring上下文中配置。
 */
public class Flow {

	private String name;
	private List<Task> tasks;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Task> getTasks() {
		return tasks;
	}

	public void setTasks(List<Task> tasks) {
		this.tasks = tasks;
	}
}
