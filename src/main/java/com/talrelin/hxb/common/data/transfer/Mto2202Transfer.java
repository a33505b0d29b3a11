/*
 * Builds an outgoing CFX2202 from a FinanceBto: a HEAD with fixed APP, DES and SRC plus copied
 * fields, then a Head2202 and a bill list from the inherited transfer2202File2Mto. Unlike the
 * other batch builders, it fills Head2202 as a local object and attaches the finished MSG to the
 * message only at the end.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tipsmof.mto.v10.common.types.PayMode;
import com.talrelin.tipsmof.mto.v10.common.types.PayoutVouType1;
import com.talrelin.tipsmof.mto.v10.mto2202.CFX2202;
import com.talrelin.tipsmof.mto.v10.mto2202.Head2202;
import com.talrelin.tipsmof.mto.v10.mto2202.MSG2202;

public class Mto2202Transfer extends AbstractMtoTransfer {

	public Bto mto2bto(Mto oMto) throws Exception{
		Bto bto = new Bto();
		
		return bto;
	}

	public Mto bto2mto(Bto bto) throws Exception{
		// fb and bto are the same object; the cast allows the getters called on fb and throws
		// ClassCastException for any other Bto type.
		FinanceBto fb = (FinanceBto)bto;
		CFX2202 mto = new CFX2202();
		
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
		
		MSG2202 msg = new MSG2202();
		Head2202 head2202 = new Head2202();
		head2202.setFinOrgCode(fb.getFinOrgCode());
		head2202.setTreCode(bto.getTreCode());
		head2202.setAgentBnkCode(fb.getAgentBnkCode());
		head2202.setEntrustDate(bto.getEntrustDate());
		head2202.setPackNo(bto.getPackNo());
		head2202.setAllNum(bto.getAllNum());
		head2202.setAllAmt(bto.getAllAmt());
		// Voucher type and pay mode are parsed from the Bto strings with valueOf.
		head2202.setPayoutVouType(PayoutVouType1.valueOf(fb.getPayoutVouType()));
		head2202.setPayMode(PayMode.valueOf(fb.getPayMode()));
		
		msg.setHead2202(head2202);
		msg.setBill2202(this.transfer2202File2Mto(bto));
		mto.setMSG(msg);
		
		
		return mto;
	}

}
