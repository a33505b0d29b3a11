/*
 * Converts the status-query message CFX9003 in both directions between the message object and a
 * generic Bto. mto2bto copies the HEAD and the TraStatusCheck9003 body, which names an earlier
 * message by its number, entrust date, pack number and transaction number. bto2mto builds a new
 * HEAD and body from the Bto, with fixed routing values in the header.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.SearchTypeType;
import com.talrelin.tips.mto.v10.mto9003.CFX9003;
import com.talrelin.tips.mto.v10.mto9003.MSG9003;
import com.talrelin.tips.mto.v10.mto9003.TraStatusCheck9003;

/**
 * 查询申请状态报文mto->bto的转换
 */
public class Mto9003Transfer extends AbstractMtoTransfer{

	public Bto mto2bto(Mto o) throws Exception {
		Bto bto = new Bto();
		CFX9003 mto = (CFX9003)o;
		//头部
		bto.setMsgNo(mto.getHEAD().getMsgNo()); 
		bto.setMsgRef(mto.getHEAD().getMsgRef()); 
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		//body
		bto.setSendOrgCode(mto.getMSG().getTraStatusCheck9003().getSendOrgCode()); 
		// The search type is stored as its toString text. bto2mto turns it back with
		// SearchTypeType.valueOf, so a round trip works only if valueOf accepts that text.
		bto.setSearchType(mto.getMSG().getTraStatusCheck9003().getSearchType().toString()); 
		bto.setOriMsgNo(mto.getMSG().getTraStatusCheck9003().getOriMsgNo()); 
		bto.setOriEntrustDate(mto.getMSG().getTraStatusCheck9003().getOriEntrustDate()); 
		bto.setOriPackNo(mto.getMSG().getTraStatusCheck9003().getOriPackNo()); 
		bto.setOriTraNo(mto.getMSG().getTraStatusCheck9003().getOriTraNo()); 
        
		return bto;
	}

	public Mto bto2mto(Bto bto) throws Exception {
		CFX9003 mto = new CFX9003();
		//头部		
		HEAD head = new HEAD();
		head.setVER(bto.getVER());
		// APP, DES and SRC are not read from the Bto. APP is the literal "TIPS", DES is
		// TIPS_NODE_CODE and SRC is a fixed literal, so whatever the caller set for them is not
		// consulted.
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
	    MSG9003 msg = new MSG9003();
        // MSG9003 and its body are attached first because every setter below reaches the body only
        // through mto.getMSG().getTraStatusCheck9003().
        mto.setMSG(msg);
        TraStatusCheck9003 oTraStatusCheck9003 = new TraStatusCheck9003(); 
        msg.setTraStatusCheck9003(oTraStatusCheck9003);
        mto.getMSG().getTraStatusCheck9003().setSendOrgCode(bto.getSendOrgCode()); 
        // valueOf is given the Bto's raw text, so a null or unrecognised search type fails here,
        // before the remaining fields are set.
        mto.getMSG().getTraStatusCheck9003().setSearchType(SearchTypeType.valueOf(bto.getSearchType())); 
        mto.getMSG().getTraStatusCheck9003().setOriMsgNo(bto.getOriMsgNo()); 
        mto.getMSG().getTraStatusCheck9003().setOriEntrustDate(bto.getOriEntrustDate()); 
        mto.getMSG().getTraStatusCheck9003().setOriPackNo(bto.getOriPackNo()); 
        mto.getMSG().getTraStatusCheck9003().setOriTraNo(bto.getOriTraNo()); 
        
        return mto;
	}
}
