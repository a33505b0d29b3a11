package com.talrelin.front.msgconv;

import java.io.Serializable;

/**
 * 转换器 接口定义
 * 
 */
public interface IConverter extends Serializable {
	/**
	 * 设置转换器参数： 用于设置转换器 默认使用的参数，如转换表等
	 * 
	 * @param conversionTableXMLName
	 *            转换字典名
	 */
	public void setParameter(String conversionTableXMLName);

	/**
	 * 得到长报文中的报文号
	 * 
	 * @param bytes
	 * @return 四位 字符型报文号
	 */
	public String parseMsgNo(byte[] bytes);

	/**
	 * 将字节流 报文 解码为 XML 字符串
	 * 
	 * @param bd
	 * @param msgno
	 *            被解析的报文编号
	 * @return 指定的XML文件
	 * @throws ParsingException
	 */
	public String bytes2XML(BytesData bd, String msgno) throws ParsingException;

	/**
	 * 将程序编码 后的XML文档转换为字节流
	 * 
	 * @param obj
	 * @param msgno
	 * @return
	 * @throws ParsingException
	 */

	public BytesData xml2Bytes(Object obj, String msgno)
			throws ParsingException;

	/**
	 * 设置转换器名称
	 * 
	 * @param name
	 */
	public void setName(String name);
}
