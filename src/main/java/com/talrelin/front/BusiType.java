/*
 * Holds two independent flags marking a business type as bank business, self-service collection
 * and payment business, or both.
 */
package com.talrelin.front;

/**
 * 业务类型： 可以归入两大类业务: 1.自助平台收付类业务 2.银行类业务
 * 
 *
 */
public class BusiType {
	// 银行类
	private boolean bank;

	// 自助平台收付类业务
	private boolean defray;

	public boolean isBank() {
		return bank;
	}

	public void setBank(boolean bank) {
		this.bank = bank;
	}

	public boolean isDefray() {
		return defray;
	}

	public void setDefray(boolean defray) {
		this.defray = defray;
	}
}
