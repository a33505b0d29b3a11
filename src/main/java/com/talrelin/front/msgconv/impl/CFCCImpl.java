/*
 * Converts between byte messages and XML by handing the work to two engines: a CFCC data handler
 * for XML to bytes and a CFCC data reader for bytes to XML. setParameter initialises both
 * callbacks with the same parameter string and builds both engines, so it must run before any
 * conversion; until then both engine fields are null. xml2Bytes also stamps the converter name
 * into the generated bytes, so setName must run before it too. main and conv convert sample XML
 * files into ".std" files using the name "std" and a null parameter.
 */
package com.talrelin.front.msgconv.impl;

import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.msgconv.callback.CFCCDataHandler;
import com.talrelin.front.msgconv.callback.CFCCDataReader;
import com.talrelin.front.msgconv.impl.foundmental.CoreEngine2Bytes;
import com.talrelin.front.msgconv.impl.foundmental.CoreEngine2XML;
import com.talrelin.front.msgconv.impl.foundmental.IBytesDataReader;
import com.talrelin.front.msgconv.impl.foundmental.IXMLDataHandler;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.IOUtil;
import com.talrelin.tips.mto.common.Mto;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CFCCImpl implements IConverter {

	private static final long serialVersionUID = 134934741204234L;
	protected static Log logger = LogFactory.getLog(CFCCImpl.class);
	
    private String name;
	protected CoreEngine2Bytes toBytes;
	protected CoreEngine2XML toXML;
	
	public void setParameter(String parameter){
		logger.debug("set msg converter param:"+parameter);
		IXMLDataHandler tbCallback = new CFCCDataHandler();
		IBytesDataReader txCallback = new CFCCDataReader();
		tbCallback.init(parameter);
		txCallback.init(parameter);
		toBytes = new CoreEngine2Bytes(tbCallback);
		toXML = new CoreEngine2XML(txCallback);
	}
	
	
	public String bytes2XML(BytesData bytes, String msgNo) throws ParsingException {
		return toXML.bytes2XML(bytes.getBytes(), msgNo);
	}

	public String parseMsgNo(byte[] bytes) {
		return toXML.parseMsgNo(bytes);
	}
	
	
	public BytesData xml2Bytes(Object xmlObject, String msgNo) throws ParsingException {
		// The name's bytes overwrite the output starting at offset 8. For "std", bytes 8 to 10 are
		// replaced and the rest of the 8-byte slot keeps whatever the engine wrote there. A null
		// name throws here.
		byte[] src = this.getName().getBytes();
		byte[] des = toBytes.xml2Bytes(xmlObject, msgNo);
		System.arraycopy(src, 0, des, 8, src.length);
		return new BytesData(des);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		// The length is measured in bytes of the platform default charset, not in characters,
		// because the name fills an 8-byte slot in xml2Bytes. A null name throws
		// NullPointerException.
		if(name.getBytes().length>8)
			throw new IllegalArgumentException("converter name too long,\""+name+"\"");
		this.name = name;
	}
	
	public static void main(String... args) throws Exception{
		String folder = "d:/pags/";
		File fo = new File(folder);
		File[] fs = fo.listFiles();
		for(File f:fs){
			if(f.isDirectory())
				continue;
			if(! f.getName().endsWith(".xml"))
				continue;
			String xml = IOUtil.readFileAsString(f);
			// The output path keeps the whole input name, so "9100.xml" becomes "9100.xml.std".
			String path = f.getAbsolutePath()+".std";
			System.out.println(path);
			byte[] b=conv(xml);
			IOUtil.writeNewFile(new String(b), path);
		}
	}
	
	public static byte[] conv(String xml) throws Exception{
		// The message number comes from the XML text itself, and the same value selects both the
		// Mto type and the conversion.
		String msgNo = FrontUtil.parseMsgNo(xml);
		CFCCImpl c = new CFCCImpl();
		c.setName("std"
				);
		c.setParameter(null);
		Mto mto = FrontUtil.xml2Mto(msgNo, xml);
		byte[] result= c.xml2Bytes(mto, msgNo).getBytes();
		return result;
	}

}
