/*
 * Converts an incoming CFX5103 message into a FinanceBto. Header fields and the BatchHead5103
 * batch summary are copied one by one. The detail content goes through the inherited
 * transfer5103Mto2File, and the up to two file names it returns are stored along with their count.
 * bto2mto builds nothing and returns null.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tipsmof.mto.v10.mto5103.CFX5103;

public class Mto5103Transfer extends AbstractMtoTransfer {
	public Bto mto2bto(Mto o) throws Exception {
		FinanceBto bto = new FinanceBto();
		
		CFX5103 mto = (CFX5103) o;

		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		
		bto.setAllAmt(mto.getMSG().getBatchHead5103().getAllAmt());
		bto.setAllNum(mto.getMSG().getBatchHead5103().getAllNum());
		bto.setBillOrg(mto.getMSG().getBatchHead5103().getBillOrg());
		bto.setEntrustDate(mto.getMSG().getBatchHead5103().getEntrustDate());
		bto.setPackNo(mto.getMSG().getBatchHead5103().getPackNo());
		// The voucher type is an object turned into text with toString, so a message without one
		// throws NullPointerException here.
		bto.setPayoutVouType(mto.getMSG().getBatchHead5103().getPayoutVouType().toString());
		bto.setTransBankNo(mto.getMSG().getBatchHead5103().getTransBankNo());
		bto.setTreCode(mto.getMSG().getBatchHead5103().getTreCode());
		
		// Only indexes 0 and 1 are read, so the helper must return at least two slots, and a null
		// slot means no file. FileFlag counts the non-null names, not their positions. For
		// example, {null, "b"} sets only FileName2 and gives a flag of "1".
		String[] fileNames = this.transfer5103Mto2File(mto);
		int flag = 0;
		if(fileNames[0]!=null) {
			bto.setFileName1(fileNames[0]);
			flag++;
		}
		if(fileNames[1]!=null) {
			bto.setFileName2(fileNames[1]);
			flag++;
		} 
		bto.setFileFlag(String.valueOf(flag));
		return bto;
	}
	
	@Override
	public Mto bto2mto(Bto bto) throws Exception {
		return null;
	}

}
