/*
 * Converts messages with Vanda callbacks. Both engines are built in the constructor, so
 * setParameter has nothing to do. For XML to bytes, message 9100 goes to a new VandaGroup9100 on
 * each call, because that builder accumulates into its own appender; every other number goes
 * through the engine. The name is limited to 8 bytes as in CFCCImpl but, unlike there, it is never
 * written into the output.
 */
package com.talrelin.front.msgconv.impl;

import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.msgconv.callback.Vanda_BytesDataReader;
import com.talrelin.front.msgconv.callback.Vanda_XMLDataHandler;
import com.talrelin.front.msgconv.impl.foundmental.CoreEngine2Bytes;
import com.talrelin.front.msgconv.impl.foundmental.CoreEngine2XML;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.IOUtil;
import com.talrelin.tips.mto.common.Mto;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VandaGroupImpl implements IConverter {
	private static final long serialVersionUID = 193474823449234L;

	protected static Log logger = LogFactory.getLog(VandaGroupImpl.class);
	
    private String name;
	protected CoreEngine2Bytes toBytes;
	protected CoreEngine2XML toXML;
	
	public VandaGroupImpl(){
		toBytes = new CoreEngine2Bytes(new Vanda_XMLDataHandler());
		toXML = new CoreEngine2XML(new Vanda_BytesDataReader());

	}
	
	public void setParameter(String parameter){
	}
	
	

	public String bytes2XML(BytesData bytes, String msgNo) throws ParsingException {
		return toXML.bytes2XML(bytes.getBytes(), msgNo);
	}


	public String parseMsgNo(byte[] bytes) {
		return toXML.parseMsgNo(bytes);
	}
	

	public BytesData xml2Bytes(Object xmlObject, String msgNo) throws ParsingException {
		byte[] des;
		// A fresh builder per call keeps one conversion's bytes from carrying into the next.
		if(msgNo.equals("9100")){
			VandaGroup9100 cv = new VandaGroup9100();
			des = cv.toBytes(xmlObject);
		}else
			des = toBytes.xml2Bytes(xmlObject, msgNo);
		return new BytesData(des);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		// The name is measured in default-charset bytes, and a null name throws
		// NullPointerException.
		if(name.getBytes().length>8)
			throw new IllegalArgumentException("converter name too long,\""+name+"\"");
		this.name = name;
	}
	

	
	/**
	 * Times one 9100 conversion. Integer division by 1000 reports whole seconds only.
	 */
	public static void main(String... args)throws Exception {
		String msgNo = "9100";
		String file="d:/pags/"+msgNo+".xml";
		Mto mto = FrontUtil.xml2Mto(msgNo, IOUtil.readFileAsString(file));
		VandaGroupImpl c = new VandaGroupImpl();
		c.setName("vanda  ");
		long start = System.currentTimeMillis();
		c.xml2Bytes(mto, msgNo).getBytes();
		long end=System.currentTimeMillis();
		System.out.println((end-start)/1000+"s");
	}
}
