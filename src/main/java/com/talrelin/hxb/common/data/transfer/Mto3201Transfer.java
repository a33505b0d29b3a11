/*
 * Reads the business volume recovery message CFX3201 into a FinanceBto in the same way as the 3200
 * handling, except that the batch head supplies the total sent count instead of the total
 * received. The detail part is passed to the inherited transfer3201Mto2File, and the name it
 * returns sets the file flag.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tipsmof.mto.v10.mto3201.BatchHead3201;
import com.talrelin.tipsmof.mto.v10.mto3201.CFX3201;

/**
 * 功能：业务量恢复报文 
 */
public class Mto3201Transfer extends AbstractMtoTransfer{

	/**
	 * 
	 * MTO转换为Bto
	 * 
	 */
	public Bto mto2bto(Mto o) throws Exception {
		FinanceBto bto = new FinanceBto();
		// Any other message type fails here with ClassCastException.
		CFX3201 mto = (CFX3201)o;
			
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		// A missing MSG or batch head fails with NullPointerException, and a null OrgType fails
		// the same way at its toString.
		BatchHead3201 bh3201 = mto.getMSG().getBatchHead3201();
		bto.setChkDate(bh3201.getChkDate());
		bto.setPackNo(bh3201.getPackNo());
		bto.setBillOrg(bh3201.getBillOrg());
		bto.setOrgType(bh3201.getOrgType().toString());
		bto.setAllSendNum(bh3201.getAllSendNum());	
		bto.setChildPackNum(bh3201.getChildPackNum());
		bto.setCurPackNo(bh3201.getCurPackNo());
		bto.setCurPackNum(bh3201.getCurPackNum());
		bto.setCurPackAmt(bh3201.getCurPackAmt());
		
		String fName = transfer3201Mto2File(mto);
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
		CFX3201 mto = new CFX3201();
	
		return mto;
	}
}
