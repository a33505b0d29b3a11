/*
 * Maps CFX9120 messages to and from a plain Bto. Reading copies the HEAD fields plus OriMsgNo,
 * Result and AddWord from MsgReturn9120. Writing builds a HEAD with fixed APP and SRC, DES from
 * TipsCommonConstant.TIPS_NODE_CODE, and a MsgReturn9120 holding the same three fields.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9120.CFX9120;
import com.talrelin.tips.mto.v10.mto9120.MSG9120;
import com.talrelin.tips.mto.v10.mto9120.MsgReturn9120;

/**
 * Mto9120Transfer
 * CFX9120 报文与业务对象之间的转换类
 */
public class Mto9120Transfer extends AbstractMtoTransfer {

	public Mto9120Transfer() {
	}
	
	@Override
	public Bto mto2bto(Mto o) throws Exception { 
		Bto bto = new Bto();
		
		// A non-CFX9120 message throws ClassCastException here.
		CFX9120 mto = (CFX9120)o;
		
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		
		// If the message has no MSG or MsgReturn9120 part, these chained getters throw
		// NullPointerException.
		bto.setOriMsgNo(mto.getMSG().getMsgReturn9120().getOriMsgNo());
		bto.setResult(mto.getMSG().getMsgReturn9120().getResult());
		bto.setAddWord(mto.getMSG().getMsgReturn9120().getAddWord());
		
		
		return bto;
	}
	
	@Override
	public Mto bto2mto(Bto bto) throws Exception {
		CFX9120 mto = new CFX9120();
		// mto2bto never copies APP, DES or SRC, and here they are fixed, so a round trip replaces
		// the sender's values with these.
		HEAD head = new HEAD();
		head.setVER(bto.getVER());//版本
		head.setAPP("TIPS");//应用系统名称
		head.setMsgNo(bto.getMsgNo());
		head.setMsgRef(bto.getMsgRef());
		head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
		head.setSRC("604100000010");
		head.setMsgID(bto.getMsgID());
		head.setWorkDate(bto.getWorkDate());
		head.setReserve(bto.getReserve());
		mto.setHEAD(head);
		MSG9120 msg = new MSG9120();
		// MSG and its MsgReturn9120 are attached before filling, so the chained getters below
		// reach the objects just created.
		mto.setMSG(msg);
		MsgReturn9120 oMsgReturn9120 = new MsgReturn9120();
		msg.setMsgReturn9120(oMsgReturn9120);
		mto.getMSG().getMsgReturn9120().setOriMsgNo(bto.getOriMsgNo());
		mto.getMSG().getMsgReturn9120().setResult(bto.getResult());
		mto.getMSG().getMsgReturn9120().setAddWord(bto.getAddWord());
		
		return mto;
	}
	
}
