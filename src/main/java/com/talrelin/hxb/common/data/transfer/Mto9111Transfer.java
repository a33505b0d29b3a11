/*
 * Converts TIPS message 9111 between CFX9111 and Bto in both directions. mto2bto copies the HEAD
 * fields and six GetMsg9111 fields into a plain Bto. bto2mto needs a FinanceBto: it rebuilds HEAD
 * with fixed APP, DES and SRC values and fills a new GetMsg9111 with the same six fields plus an
 * OrgType that mto2bto does not read back.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.OrgTypeType;
import com.talrelin.tips.mto.v10.mto9111.CFX9111;
import com.talrelin.tips.mto.v10.mto9111.GetMsg9111;
import com.talrelin.tips.mto.v10.mto9111.MSG9111;

public class Mto9111Transfer extends AbstractMtoTransfer {

	public Bto mto2bto(Mto o) throws Exception {
		Bto bto = new Bto();

		// The cast throws ClassCastException unless o is a CFX9111.
		CFX9111 mto = (CFX9111) o;

		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		bto.setSendOrgCode(mto.getMSG().getGetMsg9111().getSendOrgCode());
		bto.setEntrustDate(mto.getMSG().getGetMsg9111().getEntrustDate());
		bto.setOriPackMsgNo(mto.getMSG().getGetMsg9111().getOriPackMsgNo());
		bto.setOriSendOrgCode(mto.getMSG().getGetMsg9111().getOriSendOrgCode());
		bto
				.setOriEntrustDate(mto.getMSG().getGetMsg9111()
						.getOriEntrustDate());
		bto.setOriPackNo(mto.getMSG().getGetMsg9111().getOriPackNo());
		return bto;
	}

	public Mto bto2mto(Bto btop) throws Exception {
		// Callers must pass a FinanceBto here, otherwise the cast throws ClassCastException before
		// anything is built.
		FinanceBto bto = (FinanceBto)btop;
		CFX9111 mto = new CFX9111();

		// APP and SRC are literals and DES comes from TipsCommonConstant; the other six header
		// values come from the Bto.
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

		MSG9111 msg = new MSG9111();
		// MSG and GetMsg9111 are attached first because every setter below reaches the block
		// through mto.getMSG().getGetMsg9111().
		mto.setMSG(msg);
		GetMsg9111 oGetMsg9111 = new GetMsg9111();
		msg.setGetMsg9111(oGetMsg9111);

		mto.getMSG().getGetMsg9111().setSendOrgCode(bto.getSendOrgCode());
		mto.getMSG().getGetMsg9111().setEntrustDate(bto.getEntrustDate());
		mto.getMSG().getGetMsg9111().setOriPackMsgNo(bto.getOriPackMsgNo());
		mto.getMSG().getGetMsg9111().setOriSendOrgCode(bto.getOriSendOrgCode());
		mto.getMSG().getGetMsg9111().setOriEntrustDate(bto.getOriEntrustDate());
		mto.getMSG().getGetMsg9111().setOriPackNo(bto.getOriPackNo());
		// OrgType is held as a string in the Bto and turned into OrgTypeType by valueOf, so the
		// string must be one that valueOf accepts.
		mto.getMSG().getGetMsg9111().setOrgType(OrgTypeType.valueOf(bto.getOrgType()));
		return mto;
	}
}
