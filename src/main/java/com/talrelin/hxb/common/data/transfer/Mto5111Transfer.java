/*
 * Converts an incoming CFX5111 message into a FinanceBto. Header fields and the BatchHead5111
 * batch summary, including pay mode and voucher type, are copied across. The inherited
 * transfer5111Mto2File then writes the detail to files, and their names and count are recorded.
 * The reverse direction, bto2mto, returns null.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tipsmof.mto.v10.mto5111.CFX5111;

public class Mto5111Transfer extends AbstractMtoTransfer {
	public Bto mto2bto(Mto o) throws Exception {
		FinanceBto bto = new FinanceBto();
		
		CFX5111 mto = (CFX5111) o;

		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		
		bto.setAgentBnkCode(mto.getMSG().getBatchHead5111().getAgentBnkCode());
		bto.setFinOrgCode(mto.getMSG().getBatchHead5111().getFinOrgCode());
		bto.setPackNo(mto.getMSG().getBatchHead5111().getPackNo());
		bto.setTreCode(mto.getMSG().getBatchHead5111().getTreCode());
		bto.setAllNum(mto.getMSG().getBatchHead5111().getAllNum());
		bto.setAllAmt(mto.getMSG().getBatchHead5111().getAllAmt());
		bto.setEntrustDate(mto.getMSG().getBatchHead5111().getEntrustDate());
		// Pay mode and voucher type are objects turned into text with toString, so if either is
		// absent from the batch head, NullPointerException is thrown.
		bto.setPayMode(mto.getMSG().getBatchHead5111().getPayMode().toString());
		bto.setPayoutVouType(mto.getMSG().getBatchHead5111().getPayoutVouType().toString());
		
		// FileFlag ends as "0", "1" or "2", the number of non-null names among the first two
		// slots. A result of {"x", null} sets FileName1 to "x" with a flag of "1". FileName2 stays
		// unset.
		String[] fileNames = this.transfer5111Mto2File(mto);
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
