/*
 * Creates and checks detached signatures for CFX XML messages using SoftCAUtil, configured from
 * the current setting's sign file and DN. signXML cuts the text right after the last </CFX>, signs
 * that part and appends the signature as an XML comment. verifySign undoes this: the signature is
 * the text between the last comment markers, and the data is the text up to and including the last
 * </CFX>. Both methods cut at the same point so the data checked matches the data signed.
 */
package com.talrelin.front.util;

import com.talrelin.front.FrontConfig;
import com.talrelin.jaf.common.cautil.CAServerException;
import com.talrelin.tips.common.ca.SoftCAUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SignUtil {
	private static Log logger = LogFactory.getLog(SignUtil.class);
	/**
	 * 对xml报文进行数字签名，返回签名后字符串，签名放在xml报文后
	 * 
	 * @param xml 需要签名的报文
	 * @return 签名后的xml，e.g. \<!--xxxxxxxxx--\>
	 * @throws CAServerException 签名异常
	 */
	public static String signXML(String xml)
			throws CAServerException {
		//只取</CFX>及之前的内容作为签名数据

		int iEnd = xml.lastIndexOf("</CFX>");
		// The "</CFX>" tag is 6 characters. With a 100-character text and </CFX> at index 80, 80 <
		// 99 holds and data becomes substring(0, 86), dropping anything after the closing tag.
		String data = xml;
		if (iEnd < xml.length() - 1) {
			data = xml.substring(0, iEnd + 6);
		}
		// A new SoftCAUtil is built on each call from the current setting.
		SoftCAUtil util =new SoftCAUtil ();
		util.setDsignFile(FrontConfig.currentSetting().getDsignFile());
		util.setDsingDN(FrontConfig.currentSetting().getDsignDn());
		
		logger.info("designFile:"+FrontConfig.currentSetting().getDsignFile());
		logger.info("designDn:"+FrontConfig.currentSetting().getDsignDn());
		
		String sign = util.DetachSign(data);
		// Wrapping the signature as a comment keeps the output well-formed XML and lets verifySign
		// find it by its markers.
		sign = "<!--" + sign + "-->";
		return data + sign;
	}
	/**
	 * 验证签名
	 * 
	 * @param xml 需要验证签名的报文，包括签名本身
	 * @return 签名证书的dn
	 * @throws CAServerException 签名验证失败
	 */
	public static String verifySign(String xml) throws CAServerException{
		// The last markers are used, so the signature appended after </CFX> is found even if the
		// body has earlier comments.
		int iBegin = xml.lastIndexOf("<!--");
		int iEnd = xml.lastIndexOf("-->");
		if ((iBegin == -1) || (iEnd == -1) )
			throw new CAServerException("xml报文无签名信息！");		
		if (iBegin >= iEnd)
			throw new CAServerException("xml报文签名效验不通过");
		
		// The offset 4 skips the "<!--" marker itself.
		String sign = xml.substring(iBegin + 4, iEnd);
		
		// The data is recut at the last </CFX> plus 6, exactly as signXML did, so the text
		// verified matches the text that was signed.
		iEnd = xml.lastIndexOf("</CFX>");
		String data = xml.substring(0, iEnd + 6);
		
		SoftCAUtil util =new SoftCAUtil ();
		util.setDsignFile(FrontConfig.currentSetting().getDsignFile());
		util.setDsingDN(FrontConfig.currentSetting().getDsignDn());

		return util.VerifyDetachSign(sign, data);
	}
	/**
	 * Builds a sample message, signs it with a fixed sign file and DN, and prints the
	 * comment-wrapped signature. If signing fails, the error is printed and the empty signature is
	 * still printed.
	 */
	public static void main(String[] args) throws CAServerException{
		String xml = "<?xml version=\"1.0\" encoding=\"GBK\"?>      ";
		      xml += "                                          ";
		      xml += "<CFX>                                     ";
		      xml += "  <HEAD>                                  ";
		      xml += "    <VER>1.0</VER>                        ";
		      xml += "    <SRC>604100000010</SRC>               ";
		      xml += "    <DES>100000000000</DES>               ";
		      xml += "    <APP>TIPS</APP>                       ";
		      xml += "    <MsgNo>9005</MsgNo>                   ";
		      xml += "    <MsgID>12387277524531000002</MsgID>   ";
		      xml += "    <MsgRef>12387277524531000002</MsgRef> ";
		      xml += "    <WorkDate>20090403</WorkDate> ";
		      xml += "  </HEAD>                         ";
		      xml += "</CFX>                            ";
		int iEnd = xml.lastIndexOf("</CFX>");
		String data = xml;
		if (iEnd < xml.length() - 1) {
			data = xml.substring(0, iEnd + 6);
		}
		SoftCAUtil util =new SoftCAUtil ();
		util.setDsignFile("C:/key/ServerConfig/dsign.properties");
		util.setDsingDN("C=CN, O=PBC Test CA, OU=789456@1, OU=Web Servers, CN=PBCTIPS");
		util.init();

		String sign ="";
		try {
			sign = util.DetachSign(data);
		} catch (CAServerException e) {
			e.printStackTrace();
		}
		sign = "<!--" + sign + "-->";
		System.out.println("--------result:"+sign);
	}
	
}
