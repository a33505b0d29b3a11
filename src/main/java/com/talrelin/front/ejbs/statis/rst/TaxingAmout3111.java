/*
 * Declares four private strings: bank code, accounting date, pack count and pack amount.
 */
package com.talrelin.front.ejbs.statis.rst;

public class TaxingAmout3111 {
	/**
	 * 支库代码
	 */
	private String PayBkCode;

	/**
	 * 帐务日期
	 */
	private String ChkDate;
	
	/**
	 * 包内笔数
	 */
	private String CurPackNum;
	
	/**
	 * 包内金额
	 */
	private String CurPackAmt;
}
