package com.talrelin.front.types;

/**
 * 消息处理结果
 *
 */
public enum Result {
	/**规定时间内未返回申请书应答*/
	TIMEOUT,
	/**失败*/
	FAIL,
	/**成功*/
	SUCESS,
	/**设置消息重发，消息已缓存*/
	CACHED
	}
