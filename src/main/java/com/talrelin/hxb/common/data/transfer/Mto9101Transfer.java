/*
 * Converts the system-state-change message CFX9101 both ways. Its ChangeState9101 body holds only
 * a work date and a system status. mto2bto copies the header and then the body. bto2mto builds a
 * header with fixed routing values, attaches a new body, and sets the date and status.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.SysStatType;
import com.talrelin.tips.mto.v10.mto9101.CFX9101;
import com.talrelin.tips.mto.v10.mto9101.ChangeState9101;
import com.talrelin.tips.mto.v10.mto9101.MSG9101;

/**
 * 系统状态改变报文mto->bto的转换
 */
public class Mto9101Transfer extends AbstractMtoTransfer{

	public Bto mto2bto(Mto o) throws Exception {
		Bto bto = new Bto();
		CFX9101 mto = (CFX9101)o;
		//头部
		bto.setMsgNo(mto.getHEAD().getMsgNo()); 
		bto.setMsgRef(mto.getHEAD().getMsgRef()); 
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		//body
		bto.setWorkDate(mto.getMSG().getChangeState9101().getWorkDate());
		// The status becomes text through toString, so a message without one throws
		// NullPointerException. The text is turned back by SysStatType.valueOf in bto2mto.
		bto.setSysStat(mto.getMSG().getChangeState9101().getSysStat().toString());
        
		return bto;
	}

	public Mto bto2mto(Bto bto) throws Exception {
		CFX9101 mto = new CFX9101();
		//头部		
		HEAD head = new HEAD();
		head.setVER(bto.getVER());
		head.setAPP("TIPS");
	    head.setMsgNo(bto.getMsgNo());
	    head.setMsgRef(bto.getMsgRef());
	    head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
	    head.setSRC("604100000010"); 
	    head.setMsgID(bto.getMsgID());
	    head.setWorkDate(bto.getWorkDate());
	    head.setReserve(bto.getReserve());
	    mto.setHEAD(head);
	    //body
	    MSG9101 msg = new MSG9101();
        mto.setMSG(msg);
        ChangeState9101 oChangeState9101 = new ChangeState9101(); 
        msg.setChangeState9101(oChangeState9101);
        mto.getMSG().getChangeState9101().setWorkDate(bto.getWorkDate()); 
        // A null or unrecognised status string makes valueOf fail, after the header and work date
        // have already been set.
        mto.getMSG().getChangeState9101().setSysStat(SysStatType.valueOf(bto.getSysStat())); 

        return mto;
	}
}
