/*
 * Velocity LogChute that prints every message at every level to standard output; init does
 * nothing.
 */
package com.talrelin.front.util;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogChute;

/**
 * 将Velocity日志输出到控制台
 *
 */
public class LoggerExample implements LogChute {

	public void init(RuntimeServices rs) {
	}

	public void log(int level, String message) {
		System.out.println("level : " + level + " msg : " + message);
	}

	public void log(int level, String message, Throwable t) {
		// Appends only the throwable's message, not its stack trace.
		System.out.println("level : " + level + " msg : " + message + " t : " + t.getMessage());
	}

	public boolean isLevelEnabled(int level) {
		return true;
	}

}
