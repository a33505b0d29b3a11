/*
 * Unchecked, so it passes through methods without a throws clause; it always takes a message and a
 * cause.
 */
package com.talrelin.front.ex;

/**
 * 配置错误（JMS等资源不存在）
 */
public class ConfigurationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
