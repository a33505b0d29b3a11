/*
 * Keeps CFCCImpl's conversion flow, including stamping the name at offset 8, but swaps in a
 * ChangLiang bytes handler for XML to bytes and a plain CFCC reader for the reverse direction.
 * Neither callback is initialised with the parameter string, so setParameter ignores its argument.
 */
package com.talrelin.front.msgconv.impl;

import com.talrelin.front.msgconv.callback.CFCCDataReader;
import com.talrelin.front.msgconv.callback.ChangLiang2BytesHandler;
import com.talrelin.front.msgconv.impl.foundmental.CoreEngine2Bytes;
import com.talrelin.front.msgconv.impl.foundmental.CoreEngine2XML;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.IOUtil;
import com.talrelin.tips.mto.common.Mto;

public class ChangLiangImpl extends CFCCImpl{
	private static final long serialVersionUID = 924923042376783L;

	@Override
	public void setParameter(String parameter){
		toBytes = new CoreEngine2Bytes(new ChangLiang2BytesHandler());
		toXML = new CoreEngine2XML(new CFCCDataReader());
	}
	
	/**
	 * Times one 9100 conversion of a sample file. The elapsed milliseconds are divided by 1000 in
	 * integer arithmetic, so any run under one second prints "0s".
	 */
	public static void main(String... args)throws Exception {
		String msgNo = "9100";
		String file="d:/pags/"+msgNo+".xml";
		Mto mto = FrontUtil.xml2Mto(msgNo, IOUtil.readFileAsString(file));
		ChangLiangImpl c = new ChangLiangImpl();
		c.setParameter("");
		c.setName("vanda  ");
		long start = System.currentTimeMillis();
		c.xml2Bytes(mto, msgNo).getBytes();
		long end=System.currentTimeMillis();
		System.out.println((end-start)/1000+"s");
	}


}
