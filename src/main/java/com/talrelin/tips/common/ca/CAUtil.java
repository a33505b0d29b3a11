package com.talrelin.tips.common.ca;

import com.talrelin.jaf.common.cautil.CAServerException;

/**
 * 报文数字签名与验签
 */
public interface CAUtil {

	/**
	 * 对数据做分离式签名
	 * 
	 * @param data 签名数据
	 * @return 签名文本（不含"--"，可放入xml注释）
	 * @throws CAServerException 签名失败
	 */
	String DetachSign(String data) throws CAServerException;

	/**
	 * 验证分离式签名
	 * 
	 * @param sign DetachSign返回的签名文本
	 * @param data 签名数据
	 * @return 签名证书的DN
	 * @throws CAServerException 验签失败
	 */
	String VerifyDetachSign(String sign, String data) throws CAServerException;
}
