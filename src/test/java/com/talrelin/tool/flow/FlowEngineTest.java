/*
 * Runs small flows through FlowEngine, where each Step adds its name to the Ctx trace. A Step
 * whose action is "end" ends the flow, any other non-null action jumps to the task of that name,
 * and null lets the engine go on. The tests check the order of tasks, that endFlow stops after the
 * current task, and that a jump skips the tasks in between.
 */
package com.talrelin.tool.flow;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FlowEngineTest {

	static class Ctx extends AbstractFlowContext {
		private static final long serialVersionUID = 1L;
		List<String> trace = new ArrayList<String>();
	}

	static class Step implements Task {
		final String name;
		final String action;

		Step(String name, String action) {
			this.name = name;
			this.action = action;
		}

		public void doAction(FlowContext flowContext) {
			((Ctx) flowContext).trace.add(name);
			if ("end".equals(action)) {
				flowContext.endFlow();
			} else if (action != null) {
				flowContext.jumpToTask(action);
			}
		}
	}

	static class Last extends Step {
		Last() {
			super("last", null);
		}
	}

	private List<String> run(Task... tasks) {
		Flow flow = new Flow();
		flow.setName("test");
		flow.setTasks(Arrays.asList(tasks));
		Ctx ctx = new Ctx();
		new FlowEngine(flow).startFlow(ctx);
		return ctx.trace;
	}

	@Test
	public void runsTasksInOrder() {
		assertEquals(Arrays.asList("a", "b", "last"), run(new Step("a", null), new Step("b", null), new Last()));
	}

	@Test
	public void endFlowStopsAfterTheCurrentTask() {
		assertEquals(Arrays.asList("a", "b"), run(new Step("a", null), new Step("b", "end"), new Last()));
	}

	@Test
	public void jumpToTaskContinuesAtThatTask() {
		// The jump target is Last's canonical class name, so b is skipped.
		String target = Last.class.getCanonicalName();
		assertEquals(Arrays.asList("a", "last"), run(new Step("a", target), new Step("b", null), new Last()));
	}
}
