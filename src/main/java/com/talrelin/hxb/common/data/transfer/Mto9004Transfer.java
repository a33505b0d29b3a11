/*
 * Converts the status-reply message CFX9004 both ways between the message object and a Bto. The
 * TraStatusReturn9004 body carries the same original-message identifiers as the 9003 query, plus a
 * check date and an operation status. mto2bto copies the header and body field by field. bto2mto
 * builds a new HEAD with fixed APP, DES and SRC values, attaches an empty body, and then fills
 * that body.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.SearchTypeType;
import com.talrelin.tips.mto.v10.mto9004.CFX9004;
import com.talrelin.tips.mto.v10.mto9004.MSG9004;
import com.talrelin.tips.mto.v10.mto9004.TraStatusReturn9004;

/**
 * 回复申请状态报文mto->bto的转换
 */
public class Mto9004Transfer extends AbstractMtoTransfer{

	public Bto mto2bto(Mto o) throws Exception {
		
		Bto bto = new Bto();
		CFX9004 mto = (CFX9004)o;
		//头部
		bto.setMsgNo(mto.getHEAD().getMsgNo()); 
		bto.setMsgRef(mto.getHEAD().getMsgRef()); 
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		//body
		bto.setSendOrgCode(mto.getMSG().getTraStatusReturn9004().getSendOrgCode()); 
		// The search type becomes text through toString, so a reply without one throws
		// NullPointerException. bto2mto turns this text back with SearchTypeType.valueOf.
		bto.setSearchType(mto.getMSG().getTraStatusReturn9004().getSearchType().toString()); 
		bto.setOriMsgNo(mto.getMSG().getTraStatusReturn9004().getOriMsgNo()); 
		bto.setOriEntrustDate(mto.getMSG().getTraStatusReturn9004().getOriEntrustDate()); 
		bto.setOriPackNo(mto.getMSG().getTraStatusReturn9004().getOriPackNo()); 
		bto.setOriTraNo(mto.getMSG().getTraStatusReturn9004().getOriTraNo()); 
		// ChkDate and OpStat are the reply-only fields. They pass through as they are in both
		// directions.
		bto.setChkDate(mto.getMSG().getTraStatusReturn9004().getChkDate()); 
		bto.setOpStat(mto.getMSG().getTraStatusReturn9004().getOpStat()); 
        
		return bto;
	}

	public Mto bto2mto(Bto bto) throws Exception {
		CFX9004 mto = new CFX9004();
		//头部		
		HEAD head = new HEAD();
		head.setVER(bto.getVER());
		// The application name and SRC are literals and DES is TIPS_NODE_CODE. The Bto provides
		// only MsgNo, MsgRef, VER, MsgID, WorkDate and Reserve for the header.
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
	    MSG9004 msg = new MSG9004();
        // The body object must be in place before the chained setters, since each of them reaches
        // it through mto.getMSG().getTraStatusReturn9004().
        mto.setMSG(msg);
        TraStatusReturn9004 oTraStatusReturn9004 = new TraStatusReturn9004();  
        msg.setTraStatusReturn9004(oTraStatusReturn9004);
        mto.getMSG().getTraStatusReturn9004().setSendOrgCode(bto.getSendOrgCode()); 
        // A null search type, or text that valueOf does not accept, raises an exception here, and
        // the message is left partly filled.
        mto.getMSG().getTraStatusReturn9004().setSearchType(SearchTypeType.valueOf(bto.getSearchType())); 
        mto.getMSG().getTraStatusReturn9004().setOriMsgNo(bto.getOriMsgNo()); 
        mto.getMSG().getTraStatusReturn9004().setOriEntrustDate(bto.getOriEntrustDate()); 
        mto.getMSG().getTraStatusReturn9004().setOriPackNo(bto.getOriPackNo()); 
        mto.getMSG().getTraStatusReturn9004().setOriTraNo(bto.getOriTraNo()); 
        mto.getMSG().getTraStatusReturn9004().setChkDate(bto.getChkDate()); 
        mto.getMSG().getTraStatusReturn9004().setOpStat(bto.getOpStat()); 
        
        return mto;
	}
}
