/*
 * Maps CFX9122 messages to and from a plain Bto. Reading copies the HEAD fields and six
 * MsgReturn9122 fields: OriMsgNo, OriSendOrgCode, OriEntrustDate, OriRequestNo, Result and
 * AddWord. Writing rebuilds the same HEAD fields, with APP fixed to "TIPS", DES from
 * TipsCommonConstant.TIPS_NODE_CODE and a fixed SRC. It then fills a fresh MsgReturn9122 with
 * those six fields.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9122.CFX9122;
import com.talrelin.tips.mto.v10.mto9122.MSG9122;
import com.talrelin.tips.mto.v10.mto9122.MsgReturn9122;

/**
 * Mto9122Transfer
 * CFX9122 报文与业务对象之间的转换类
 */
public class Mto9122Transfer extends AbstractMtoTransfer {

	public Mto9122Transfer() {
	}
	
	@Override
	public Bto mto2bto(Mto o) throws Exception { 
		Bto bto = new Bto();
		
		// Any Mto that is not a CFX9122 fails here with ClassCastException.
		CFX9122 mto = (CFX9122)o;
		
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		
		// These chained getters throw NullPointerException when the message has no MSG or no
		// MsgReturn9122.
		bto.setOriMsgNo(mto.getMSG().getMsgReturn9122().getOriMsgNo());
		bto.setOriSendOrgCode(mto.getMSG().getMsgReturn9122().getOriSendOrgCode());
		bto.setOriEntrustDate(mto.getMSG().getMsgReturn9122().getOriEntrustDate());
		bto.setOriRequestNo(mto.getMSG().getMsgReturn9122().getOriRequestNo());
		bto.setResult(mto.getMSG().getMsgReturn9122().getResult());
		bto.setAddWord(mto.getMSG().getMsgReturn9122().getAddWord());
		
		
		return bto;
	}
	
	@Override
	public Mto bto2mto(Bto bto) throws Exception {
		CFX9122 mto = new CFX9122();
		// Only VER, MsgNo, MsgRef, MsgID, WorkDate and Reserve come from the Bto. APP, DES and SRC
		// are always set to the fixed values.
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
		MSG9122 msg = new MSG9122();
		// Linking MSG and MsgReturn9122 first lets each chained setter below reach oMsgReturn9122
		// instead of a null part.
		mto.setMSG(msg);
		MsgReturn9122 oMsgReturn9122 = new MsgReturn9122();
		msg.setMsgReturn9122(oMsgReturn9122);
		mto.getMSG().getMsgReturn9122().setOriMsgNo(bto.getOriMsgNo());
		mto.getMSG().getMsgReturn9122().setOriSendOrgCode(bto.getOriSendOrgCode());
		mto.getMSG().getMsgReturn9122().setOriEntrustDate(bto.getOriEntrustDate());
		mto.getMSG().getMsgReturn9122().setOriRequestNo(bto.getOriRequestNo());
		mto.getMSG().getMsgReturn9122().setResult(bto.getResult());
		mto.getMSG().getMsgReturn9122().setAddWord(bto.getAddWord());
		
		return mto;
	}
	
}
