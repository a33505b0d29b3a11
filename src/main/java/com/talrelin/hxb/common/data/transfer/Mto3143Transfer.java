/*
 * Reads the single refund application message CFX3143 into a FinanceBto. It copies the header
 * fields, the agent bank, finance org, treasury, pack and original-pack identifiers, the totals,
 * and the payout voucher type and pay mode as strings. The detail part goes through the inherited
 * transfer3143Mto2File, and the one file name it returns sets the file flag.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tipsmof.mto.v10.mto3143.CFX3143;

/**
 * 功能：单笔退款申请报文 现在只有接收
 * 
 */
public class Mto3143Transfer extends AbstractMtoTransfer {

	/**
	 * 
	 * MTO转换为Bto
	 * 
	 */
	public Bto mto2bto(Mto o) throws Exception {
		FinanceBto bto = new FinanceBto();
		// Any other message type fails here with ClassCastException. The FinanceBto built here is
		// returned as a Bto and carries the finance-specific fields set below.
		CFX3143 mto = (CFX3143) o;
		String fName = null;

		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		bto.setAgentBnkCode(mto.getMSG().getBatchHead3143().getAgentBnkCode());
		bto.setAllAmt(mto.getMSG().getBatchHead3143().getAllAmt());
		bto.setAllNum(mto.getMSG().getBatchHead3143().getAllNum());
		bto.setEntrustDate(mto.getMSG().getBatchHead3143().getEntrustDate());
		bto.setFinOrgCode(mto.getMSG().getBatchHead3143().getFinOrgCode());
		bto.setOriEntrustDate(mto.getMSG().getBatchHead3143().getOriEntrustDate());
		bto.setOriPackNo(mto.getMSG().getBatchHead3143().getOriPackNo());
		bto.setPackNo(mto.getMSG().getBatchHead3143().getPackNo());
		// Pay mode and voucher type are kept as strings, and either one being null throws
		// NullPointerException.
		bto.setPayMode(mto.getMSG().getBatchHead3143().getPayMode().toString());
		bto.setPayoutVouType(mto.getMSG().getBatchHead3143().getPayoutVouType()
				.toString());
		bto.setTreCode(mto.getMSG().getBatchHead3143().getTreCode());

		fName = transfer3143Mto2File(mto);
		// A null or empty name gives flag "0"; otherwise the flag is "1" and the name goes into
		// FileName1.
		if (fName != null && !"".equals(fName)) {
			bto.setFileFlag("1");
			bto.setFileName1(fName);
		} else {
			bto.setFileFlag("0");
		}

		return bto;
	}

	/**
	 * BTO转换为MTO，未实现，返回null
	 */
	public Mto bto2mto(Bto bto) throws Exception {
		return null;
	}
}
