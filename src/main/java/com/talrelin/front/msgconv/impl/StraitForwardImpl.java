/*
 * Carries the XML text through almost unchanged and frames it with a header: an 8-character length
 * field, then a reserved area of '0' characters, then the XML. The reserved length is read on
 * every call from the Setting obtained through the HSQLDB bean, and both directions fail with
 * RuntimeException when no Setting exists. bytes2XML strips 8 plus the reserved length, and
 * xml2Bytes builds the same layout, so both sides must see the same setting. The stored name and
 * setParameter have no effect on conversion.
 */
package com.talrelin.front.msgconv.impl;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.msgconv.impl.foundmental.BytesAppender;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.common.Mto;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StraitForwardImpl implements IConverter {

	private static final long serialVersionUID = -9060295355626219534L;
	private String name;
	
	private static  Log logger = LogFactory.getLog(StraitForwardImpl.class);
	
	public StraitForwardImpl(){
		
	}
	
	
	public String bytes2XML(BytesData bytes, String msgNo)
			throws ParsingException {
		HSQLDBFacadeLocal hsqldbFacade = null;
		int len = 0;
		try {
			hsqldbFacade = EJBHelper
					.localInterface(HSQLDBBean.class);
			Setting setting = hsqldbFacade.setting();
			if(setting==null){
				String text = "没有找到基本配置信息";
				logger.error(text);
				throw new RuntimeException(text);
			}
			len = setting.getHeadReservLen();
			
			
			logger.info("---------保留字长度为：" + len);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// With a reserved length of 4 and a 112-byte message, the XML is bytes 12 to 111 (100
		// bytes), decoded with the default charset.
		return new String(bytes.getBytes(), 8 + len, bytes.getBytes().length - 8-len);
	}

	public String parseMsgNo(byte[] bytes) {
		String text = new String(bytes);
		// The first 16 characters are skipped before the message number is looked up in the XML
		// text, whatever the configured reserved length is.
		return FrontUtil.parseMsgNo(text.substring(16, text.length()));
	}

	public void setName(String name) {
		this.name = name;

	}

	public void setParameter(String parameter) {
	}

	public BytesData xml2Bytes(Object xmlObject, String msgNo)
			throws ParsingException {
		Mto mto = (Mto) xmlObject;
		BytesData b = new BytesData();
		// Eight placeholder characters hold the place of the length field, which is overwritten
		// once the total size is known.
		String text = "11111111";
		HSQLDBFacadeLocal hsqldbFacade = null;
		int len = 0;
		try {
			hsqldbFacade = EJBHelper
					.localInterface(HSQLDBBean.class);
			Setting setting = hsqldbFacade.setting();
			if(setting==null){
				String text1 = "没有找到基本配置信息";
				logger.error(text1);
				throw new RuntimeException(text1);
			}
			len = setting.getHeadReservLen();
			logger.info("---------保留字长度为：" + len);
			//按保留字长度补0
			for(int i=0;i<len;i++){
				text +="0";
			}
			logger.info("----------加入"+len+"个0");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		text += FrontUtil.mto2XML(mto);
		byte[] bytes = text.getBytes();
		BytesAppender lenDef = new BytesAppender();
		// The length counts only the XML bytes after the header and the reserved area. For
		// example, 8 + 4 + 100 bytes gives "100", formatted to 8 positions as type cfcc.counts.
		lenDef.append(Integer.toString((bytes.length-8-len)), "8",
				"cfcc.counts");
		byte[] headBytes = lenDef.toString().getBytes();
		logger.info("---------前8位是："+lenDef.toString());
		// Only the first 8 bytes are copied, so the formatted length must be at least 8 bytes long
		// or arraycopy throws. Sizes are bytes in the default charset, not characters.
		System.arraycopy(headBytes, 0, bytes, 0, 8);
		b.setBytes(bytes);
		return b;
	}

}
