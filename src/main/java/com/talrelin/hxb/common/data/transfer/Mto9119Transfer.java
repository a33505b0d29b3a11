/*
 * Builds an outgoing CFX9119 from a FinanceBto. HEAD takes its fields from the Bto, with APP fixed
 * to "TIPS", DES from TipsCommonConstant.TIPS_NODE_CODE and a fixed SRC. BatchHead9119 carries the
 * original-batch fields. The ProveReturn9119 part comes from the inherited transfer9119File2Mto,
 * given the same FinanceBto.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tipssoc.mto.v10.mto9119.BatchHead9119;
import com.talrelin.tipssoc.mto.v10.mto9119.CFX9119;
import com.talrelin.tipssoc.mto.v10.mto9119.MSG9119;

/**
 * Mto9119Transfer
 * CFX9119 报文与业务对象之间的转换类
 */
public class Mto9119Transfer extends AbstractMtoTransfer {

	public Mto9119Transfer() {
	}
	
	@Override
	public Bto mto2bto(Mto o) throws Exception { 
		Bto bto = new Bto();
		
		return bto;
	}
	
	@Override
	public Mto bto2mto(Bto bto) throws Exception {
		// Callers must pass a FinanceBto, since any other Bto fails this cast with
		// ClassCastException.
		FinanceBto fb=(FinanceBto)bto;
		CFX9119 mto = new CFX9119();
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
		
		MSG9119 msg =new MSG9119();
		BatchHead9119 bh9119 = new BatchHead9119();
		// PayeeBankNo and OriEntrustDate are read through the FinanceBto view, and the other batch
		// fields through plain Bto getters; both views are the same object.
		bh9119.setPayeeBankNo(fb.getPayeeBankNo());
		bh9119.setOriSendOrgCode(bto.getOriSendOrgCode());
		bh9119.setOriEntrustDate(fb.getOriEntrustDate());
		bh9119.setOriPackNo(bto.getOriPackNo());
		bh9119.setAllNum(bto.getAllNum());
		msg.setBatchHead9119(bh9119);
		
		msg.setProveReturn9119(transfer9119File2Mto(fb));
		
		
		
		mto.setMSG(msg);
		
		return mto;
	}
	
}
