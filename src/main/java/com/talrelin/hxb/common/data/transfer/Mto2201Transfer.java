/*
 * Builds an outgoing CFX2201 from a FinanceBto in the same way as the 2200 builder. The HEAD gets
 * fixed APP, DES and SRC values, a BatchHead2201 is filled from the batch fields, and the bill
 * list comes from the inherited transfer2201File2Mto. Unlike the 2200 batch head, it copies
 * neither the original entrust date nor the original pack number.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tipsmof.mto.v10.common.types.PayMode;
import com.talrelin.tipsmof.mto.v10.common.types.PayoutVouType1;
import com.talrelin.tipsmof.mto.v10.mto2201.BatchHead2201;
import com.talrelin.tipsmof.mto.v10.mto2201.CFX2201;
import com.talrelin.tipsmof.mto.v10.mto2201.MSG2201;

public class Mto2201Transfer extends AbstractMtoTransfer {

	public Bto mto2bto(Mto oMto) throws Exception {
		return null;
	}

	public Mto bto2mto(Bto bto) throws Exception {
		CFX2201 mto = new CFX2201();
		// A Bto that is not a FinanceBto throws ClassCastException here.
		FinanceBto fbto = (FinanceBto)bto;		
		HEAD head = new HEAD();		
		
		head.setVER(fbto.getVER());
		head.setAPP("TIPS");
		head.setMsgNo(fbto.getMsgNo());
		head.setMsgRef(fbto.getMsgRef());
		head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
		head.setSRC("604100000010");
		head.setMsgID(fbto.getMsgID());
		head.setWorkDate(fbto.getWorkDate());
		head.setReserve(fbto.getReserve());
		
		mto.setHEAD(head);
		
		MSG2201 msg = new MSG2201(); 
		mto.setMSG(msg);
		
		BatchHead2201 oBatchHead2201 = new BatchHead2201();
		// The batch head is attached first so that the chained setters below can reach it through
		// mto.getMSG().
		msg.setBatchHead2201(oBatchHead2201);
		mto.getMSG().getBatchHead2201().setAgentBnkCode(fbto.getAgentBnkCode());
		mto.getMSG().getBatchHead2201().setAllAmt(fbto.getAllAmt());
		mto.getMSG().getBatchHead2201().setAllNum(fbto.getAllNum());
		mto.getMSG().getBatchHead2201().setEntrustDate(fbto.getEntrustDate());
		mto.getMSG().getBatchHead2201().setFinOrgCode(fbto.getFinOrgCode());
		mto.getMSG().getBatchHead2201().setPackNo(fbto.getPackNo());
		// Pay mode and voucher type travel as strings and are parsed back into their types with
		// valueOf.
		mto.getMSG().getBatchHead2201().setPayMode(PayMode.valueOf(fbto.getPayMode()));
		mto.getMSG().getBatchHead2201().setPayoutVouType(PayoutVouType1.valueOf(fbto.getPayoutVouType()));
		mto.getMSG().getBatchHead2201().setTreCode(fbto.getTreCode());
		// The bills come from the inherited helper, which is given the whole FinanceBto.
		mto.getMSG().setBill2201(this.transfer2201File2Mto(fbto));
		return mto;
	}
}
