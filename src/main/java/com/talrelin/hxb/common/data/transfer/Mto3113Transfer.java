/*
 * Converts the supplementary reconciliation message CFX3113 between its message object and a Bto.
 * mto2bto copies the header, the batch-head totals and the pack counters. The inherited
 * transfer3113Mto2File then handles the detail part and returns at most one file name, which
 * decides the file flag. bto2mto does the reverse with fixed APP, DES and SRC header values, and
 * gets the detail part from transfer3113File2Mto. Unlike the start and end messages, no check-type
 * field is carried.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto3113.BatchHead3113;
import com.talrelin.tips.mto.v10.mto3113.CFX3113;
import com.talrelin.tips.mto.v10.mto3113.MSG3113;

/**
 * 功能：保存中心补充对帐报文 
 */
public class Mto3113Transfer extends AbstractMtoTransfer{

	/**
	 * 补充对帐MTO转换为BTO
	 */
	public Bto mto2bto(Mto o) throws Exception {
		Bto bto = new Bto();
		// Any other message type fails here with ClassCastException, and a missing HEAD or MSG
		// fails on the getters below.
		CFX3113 mto = (CFX3113)o;
		String fName = null;
		
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		bto.setPayBkCode(mto.getMSG().getBatchHead3113().getPayBkCode());		
		bto.setChkDate(mto.getMSG().getBatchHead3113().getChkDate());		
		bto.setPackNo(mto.getMSG().getBatchHead3113().getPackNo());		
		bto.setAllNum(mto.getMSG().getBatchHead3113().getAllNum());		
		bto.setAllAmt(mto.getMSG().getBatchHead3113().getAllAmt());		
		bto.setChildPackNum(mto.getMSG().getBatchHead3113().getChildPackNum());		
		bto.setCurPackNo(mto.getMSG().getBatchHead3113().getCurPackNo());		
		bto.setCurPackNum(mto.getMSG().getBatchHead3113().getCurPackNum());		
		bto.setCurPackAmt(mto.getMSG().getBatchHead3113().getCurPackAmt());		

		fName = transfer3113Mto2File(mto);
        // A null or empty name gives flag "0"; any other name gives "1" and is stored as
        // FileName1.
        if(fName!=null && !"".equals(fName)){
            bto.setFileFlag("1");
			bto.setFileName1(fName);
		}else{
            bto.setFileFlag("0");
		}

        return bto;
	}

	/**
	 * 补充对帐BTO转换为MTO
	 */
	public Mto bto2mto(Bto bto) throws Exception {
		CFX3113 mto = new CFX3113();
		
		HEAD head=new HEAD();
		//基本属性值
		head.setVER(bto.getVER());
		head.setAPP("TIPS");
		head.setMsgNo(bto.getMsgNo());
		head.setMsgRef(bto.getMsgRef());
		head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
		// SRC is a fixed literal and DES the shared node constant, so both are the same whatever
		// the Bto holds.
		head.setSRC("604100000010");
		head.setMsgID(bto.getMsgID());
		head.setWorkDate(bto.getWorkDate());
	    head.setReserve(bto.getReserve());
	    
	    mto.setHEAD(head);
	    
		MSG3113 msg=new MSG3113();
		mto.setMSG(msg);
		
		BatchHead3113 oBatchHead3113=new BatchHead3113();
		// The batch head is attached before the chained setters below, which read it back through
		// getMSG().
		msg.setBatchHead3113(oBatchHead3113);

		mto.getMSG().getBatchHead3113().setPayBkCode(bto.getPayBkCode());
		mto.getMSG().getBatchHead3113().setChkDate(bto.getChkDate());
		mto.getMSG().getBatchHead3113().setPackNo(bto.getPackNo());
		mto.getMSG().getBatchHead3113().setAllNum(bto.getAllNum());
		mto.getMSG().getBatchHead3113().setAllAmt(bto.getAllAmt());
		mto.getMSG().getBatchHead3113().setChildPackNum(bto.getChildPackNum());
		mto.getMSG().getBatchHead3113().setCurPackNo(bto.getCurPackNo());
		mto.getMSG().getBatchHead3113().setCurPackNum(bto.getCurPackNum());
		mto.getMSG().getBatchHead3113().setCurPackAmt(bto.getCurPackAmt());

		// The detail part comes from the inherited transfer3113File2Mto, the counterpart of the
		// file step in mto2bto.
		mto.getMSG().setBankCompare3113(transfer3113File2Mto(bto));

	    return mto;
	}

}
