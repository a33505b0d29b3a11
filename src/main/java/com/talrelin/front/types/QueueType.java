/*
 * Kinds of queue, online or batch, inbound or outbound.
 */
package com.talrelin.front.types;

/**
 * queue的类型，一便于在在config xml方便配置
 */
public enum QueueType {
	ONLINEIN,
	ONLINEOUT,
	BATCHIN,
	BATCHOUT
	}
