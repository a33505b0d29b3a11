/*
 * Only TIPS and BANK exist, so code branching on origin has exactly two cases.
 */
package com.talrelin.front.flow;

/**
 * 消息来自哪个机构，本地银行还是TIPS
 *
 */
public enum ORG {
	TIPS,
	BANK;
}
