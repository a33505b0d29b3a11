/*
 * Reads the single refund registration message CFX3144 into a FinanceBto. It copies the header and
 * the batch-head identifiers, original entrust date and pack, totals, voucher type and pay mode.
 * The detail part is handed to the inherited transfer3144Mto2File, and the name it returns sets
 * the file flag.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tipsmof.mto.v10.mto3144.BatchHead3144;
import com.talrelin.tipsmof.mto.v10.mto3144.CFX3144;

/**
 * 功能：单笔退款登记报文 
 */
public class Mto3144Transfer extends AbstractMtoTransfer{

	/**
	 * 
	 * MTO转换为Bto
	 * 
	 */
	public Bto mto2bto(Mto o) throws Exception {
		FinanceBto bto = new FinanceBto();
		// Any other message type fails here with ClassCastException.
		CFX3144 mto = (CFX3144)o;
			
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		// The batch head is fetched once and reused. A missing MSG fails here with
		// NullPointerException, and a missing batch head fails on the next line.
		BatchHead3144 bh3144 = mto.getMSG().getBatchHead3144();
		bto.setAgentBnkCode(bh3144.getAgentBnkCode());
		bto.setFinOrgCode(bh3144.getFinOrgCode());
		bto.setTreCode(bh3144.getTreCode());
		bto.setEntrustDate(bh3144.getEntrustDate());
		bto.setPackNo(bh3144.getPackNo());
		bto.setOriEntrustDate(bh3144.getOriEntrustDate());
		bto.setOriPackNo(bh3144.getOriPackNo());
		bto.setAllNum(bh3144.getAllNum());
		bto.setAllAmt(bh3144.getAllAmt());
		// Both enum-like values are kept as strings, so either one being null throws
		// NullPointerException.
		bto.setPayoutVouType(bh3144.getPayoutVouType().toString());
		bto.setPayMode(bh3144.getPayMode().toString());

		String fName = transfer3144Mto2File(mto);
        // A null or empty name gives flag "0"; any other name gives "1" and is stored as
        // FileName1.
        if(fName!=null && !"".equals(fName)){
            bto.setFileFlag("1");
			bto.setFileName1(fName);
		} else {
            bto.setFileFlag("0");
		}

        return bto;
	}

	/**
	 * BTO转换为MTO，只返回空报文对象
	 */
	public Mto bto2mto(Bto bto) throws Exception {
		CFX3144 mto = new CFX3144();
		
		return mto;
	}
}
