/*
 * Reads the business volume recovery message CFX3200 into a FinanceBto. It copies the header
 * fields, then the batch head's check date, pack numbering, billing org, org type as a string and
 * the total received count. The inherited transfer3200Mto2File handles the detail part, and the
 * name it returns decides the file flag.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tipsmof.mto.v10.mto3200.BatchHead3200;
import com.talrelin.tipsmof.mto.v10.mto3200.CFX3200;

/**
 * 功能：业务量恢复报文 
 */
public class Mto3200Transfer extends AbstractMtoTransfer{

	/**
	 * 
	 * MTO转换为Bto
	 * 
	 */
	public Bto mto2bto(Mto o) throws Exception {
		FinanceBto bto = new FinanceBto();
		CFX3200 mto = (CFX3200)o;
		
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		// The batch head is read once into a local. The received total is the only overall count
		// copied, alongside the current pack's count and amount; a null OrgType throws
		// NullPointerException at its toString.
		BatchHead3200 bh3200 = mto.getMSG().getBatchHead3200();
		bto.setChkDate(bh3200.getChkDate());
		bto.setPackNo(bh3200.getPackNo());
		bto.setBillOrg(bh3200.getBillOrg());
		bto.setOrgType(bh3200.getOrgType().toString());
		bto.setAllRcvNum(bh3200.getAllRcvNum());	
		bto.setChildPackNum(bh3200.getChildPackNum());
		bto.setCurPackNo(bh3200.getCurPackNo());
		bto.setCurPackNum(bh3200.getCurPackNum());
		bto.setCurPackAmt(bh3200.getCurPackAmt());
		
		String fName = transfer3200Mto2File(mto);
        // A null or empty name gives flag "0"; otherwise the flag is "1" and the name goes into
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
		CFX3200 mto = new CFX3200();
	
		return mto;
	}
}
