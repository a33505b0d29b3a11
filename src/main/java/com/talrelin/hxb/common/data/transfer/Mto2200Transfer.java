/*
 * Builds an outgoing CFX2200 from a FinanceBto. The HEAD gets fixed APP, DES and SRC values, and
 * its other fields are copied from the Bto. The MSG gets a BatchHead2200 filled from the batch
 * fields, plus a bill list that the inherited transfer2200File2Mto produces.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tipsmof.mto.v10.common.types.PayMode;
import com.talrelin.tipsmof.mto.v10.common.types.PayoutVouType1;
import com.talrelin.tipsmof.mto.v10.mto2200.BatchHead2200;
import com.talrelin.tipsmof.mto.v10.mto2200.CFX2200;
import com.talrelin.tipsmof.mto.v10.mto2200.MSG2200;

public class Mto2200Transfer extends AbstractMtoTransfer {

	public Bto mto2bto(Mto oMto) throws Exception {
		return null;
	}

	public Mto bto2mto(Bto bto) throws Exception {
		CFX2200 mto = new CFX2200();
		// The Bto has to be a FinanceBto because every batch field below is read through fbto; any
		// other Bto throws ClassCastException.
		FinanceBto fbto = (FinanceBto) bto;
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

		MSG2200 msg = new MSG2200();
		mto.setMSG(msg);

		BatchHead2200 oBatchHead2200 = new BatchHead2200();
		// BatchHead2200 is attached to msg before the chained setters below, which reach it
		// through mto.getMSG().
		msg.setBatchHead2200(oBatchHead2200);
		mto.getMSG().getBatchHead2200().setAgentBnkCode(fbto.getAgentBnkCode());
		mto.getMSG().getBatchHead2200().setAllAmt(fbto.getAllAmt());
		mto.getMSG().getBatchHead2200().setAllNum(fbto.getAllNum());
		mto.getMSG().getBatchHead2200().setEntrustDate(fbto.getEntrustDate());
		mto.getMSG().getBatchHead2200().setFinOrgCode(fbto.getFinOrgCode());
		mto.getMSG().getBatchHead2200().setOriEntrustDate(fbto.getOriEntrustDate());
		mto.getMSG().getBatchHead2200().setOriPackNo(fbto.getOriPackNo());
		mto.getMSG().getBatchHead2200().setPackNo(fbto.getPackNo());
		// Pay mode and voucher type travel as strings and are turned into PayMode and
		// PayoutVouType1 with valueOf, so the strings must be values those types accept.
		mto.getMSG().getBatchHead2200().setPayMode(PayMode.valueOf(fbto.getPayMode()));
		mto.getMSG().getBatchHead2200().setPayoutVouType(PayoutVouType1.valueOf(fbto.getPayoutVouType()));
		mto.getMSG().getBatchHead2200().setTreCode(fbto.getTreCode());
		// The bill list is built last, by the inherited helper from the same FinanceBto, and is
		// set directly on the MSG.
		mto.getMSG().setBill2200(this.transfer2200File2Mto(fbto));
		return mto;
	}
}
