/*
 * Turns an incoming CFX9118 message into a FinanceBto by copying its HEAD fields and its
 * BatchHead9118 fields. It then calls the inherited transfer9118Mto2File with the message and
 * records whether a file name came back.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tipssoc.mto.v10.mto9118.BatchHead9118;
import com.talrelin.tipssoc.mto.v10.mto9118.CFX9118;

/**
 * Mto9118Transfer
 * CFX9118 报文与业务对象之间的转换类
 */
public class Mto9118Transfer extends AbstractMtoTransfer {

	public Mto9118Transfer() {
	}
	
	@Override
	public Bto mto2bto(Mto o) throws Exception { 
		FinanceBto bto = new FinanceBto();
	    // Any Mto that is not a CFX9118 fails this cast with ClassCastException before any field
	    // is read.
	    CFX9118 mto = (CFX9118)o;
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		
		BatchHead9118 bh9118 = mto.getMSG().getBatchHead9118();
		bto.setSendOrgCode(bh9118.getSendOrgCode());
		bto.setPayeeBankNo(bh9118.getPayeeBankNo());
		bto.setEntrustDate(bh9118.getEntrustDate());
		bto.setPackNo(bh9118.getPackNo());
		bto.setAllNum(bh9118.getAllNum());
		//将MTO9118存到文件系统中去
		String fName = transfer9118Mto2File(mto); 
		// A null or empty name counts as no file. For example, "" sets FileFlag "0" and leaves
		// FileName1 unset, while "a.txt" sets FileFlag "1" and FileName1 "a.txt".
		if(fName != null && !("".equals(fName))){
			bto.setFileFlag("1");
			bto.setFileName1(fName);
		}else{
			bto.setFileFlag("0");
		}
		return bto;
	}
	
	@Override
	public Mto bto2mto(Bto bto) throws Exception {
		CFX9118 mto = new CFX9118();
		
		return mto;
	}
	
}
