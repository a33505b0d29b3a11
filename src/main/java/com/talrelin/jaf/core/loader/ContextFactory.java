/*
 * Lazily builds one Spring context from the classpath XML file and returns that same instance on
 * every later call.
 */
package com.talrelin.jaf.core.loader;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 提供全局的Spring配置上下文（classpath中的applicationContext.xml），首次使用时加载。
 */
public class ContextFactory {

	public static final String CONFIG_LOCATION = "applicationContext.xml";

	private static ApplicationContext context;

	/**
	 * Synchronized so concurrent first calls cannot build two contexts; if loading throws, the
	 * field stays null and the next call tries again.
	 */
	public static synchronized ApplicationContext getApplicationContext() {
		if (context == null) {
			context = new ClassPathXmlApplicationContext(CONFIG_LOCATION);
		}
		return context;
	}
}
