/*
 * Reads the received fund transfer message CFX5102 into a FinanceBto. It copies the header fields,
 * then the batch head's totals, billing org, entrust date, pack number, voucher type as a string,
 * transfer bank and treasury code. The inherited transfer5102Mto2File handles the detail part and
 * returns two file-name slots, which are stored and counted into the file flag as in the 3111
 * handling.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tipsmof.mto.v10.mto5102.CFX5102;

/**
 * 功能：接收资金汇划单报文 
 */
public class Mto5102Transfer extends AbstractMtoTransfer{

	/**
	 * 
	 * MTO转换为Bto
	 * 
	 */
	public Bto mto2bto(Mto o) throws Exception {
		FinanceBto bto = new FinanceBto();
		// Any other message type fails here with ClassCastException.
		CFX5102 mto = (CFX5102)o;
			
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		bto.setAllAmt(mto.getMSG().getBatchHead5102().getAllAmt());
		bto.setAllNum(mto.getMSG().getBatchHead5102().getAllNum());
		bto.setBillOrg(mto.getMSG().getBatchHead5102().getBillOrg());
		bto.setEntrustDate(mto.getMSG().getBatchHead5102().getEntrustDate());
		bto.setPackNo(mto.getMSG().getBatchHead5102().getPackNo());
		bto.setPayoutVouType(mto.getMSG().getBatchHead5102().getPayoutVouType().toString());
		bto.setTransBankNo(mto.getMSG().getBatchHead5102().getTransBankNo());
		bto.setTreCode(mto.getMSG().getBatchHead5102().getTreCode());

		// Each non-null slot sets its own name and adds one to the flag: both present gives "2",
		// and neither gives "0". The array needs at least two entries, and an empty string still
		// counts as a file.
		String[] fileNames = transfer5102Mto2File(mto);
		int flag = 0;
		if(fileNames[0]!=null){
			bto.setFileName1(fileNames[0]);
			flag++;
		}
		if(fileNames[1]!=null){
            bto.setFileName2(fileNames[1]);
            flag++;
		}
		bto.setFileFlag(String.valueOf(flag));

        return bto;
	}

	/**
	 * BTO转换为MTO，未实现，返回null
	 */
	public Mto bto2mto(Bto bto) throws Exception {
		return null;
	}
}
