/*
 * Directions a message can take while it is routed.
 */
package com.talrelin.front.types;

/**
 * 消息路由的走向
 *
 */
public enum MessagingStage {
	TO_BANK,
	TO_TIPS,
	/**
	 * 对TIPS的应答，正常操作下不应包含业务应答，只应为ACK/NAK
	 */
	ANS_2_TIPS,
	/**
	 * 对face_out的应答
	 */
	ANS_2_BANK
}
