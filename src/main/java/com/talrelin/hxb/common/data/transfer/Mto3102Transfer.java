/*
 * Converts message 3102 both ways between CFX3102 and the flat Bto. The batch head (tax org,
 * entrust date, pack number and totals) and the TurnAccount3102 block are copied field by field,
 * and HandleType is kept as a string in the Bto. The payment records do not go through Bto fields.
 * Incoming, the inherited transfer3102Mto2File yields up to two file names, stored as FileName1
 * and FileName2 with their count in FileFlag. Outgoing, transfer3102File2Mto builds the payment
 * list from the Bto.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.HandleTypeType;
import com.talrelin.tips.mto.v10.mto3102.BatchHead3102;
import com.talrelin.tips.mto.v10.mto3102.CFX3102;
import com.talrelin.tips.mto.v10.mto3102.MSG3102;
import com.talrelin.tips.mto.v10.mto3102.TurnAccount3102;

public class Mto3102Transfer extends AbstractMtoTransfer {

	public Bto mto2bto(Mto oMto) throws Exception{
		Bto bto = new Bto();
		// The cast throws ClassCastException for anything but a CFX3102.
		CFX3102 mto = (CFX3102)oMto;
		bto.setMsgNo(mto.getHEAD().getMsgNo());		
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		bto.setTaxOrgCode(mto.getMSG().getBatchHead3102().getTaxOrgCode());
		bto.setEntrustDate(mto.getMSG().getBatchHead3102().getEntrustDate());
		bto.setPackNo(mto.getMSG().getBatchHead3102().getPackNo());
		bto.setAllNum(mto.getMSG().getBatchHead3102().getAllNum());
		bto.setAllAmt(mto.getMSG().getBatchHead3102().getAllAmt());
		
		// A missing handle type throws NullPointerException at toString().
		bto.setHandleType(mto.getMSG().getTurnAccount3102().getHandleType().toString());
		bto.setPayeeBankNo(mto.getMSG().getTurnAccount3102().getPayeeBankNo());
		bto.setPayeeOrgCode(mto.getMSG().getTurnAccount3102().getPayeeOrgCode());
		bto.setPayeeAcct(mto.getMSG().getTurnAccount3102().getPayeeAcct());
		bto.setPayeeName(mto.getMSG().getTurnAccount3102().getPayeeName());		
		bto.setPayBkCode(mto.getMSG().getTurnAccount3102().getPayBkCode());		
		bto.setReturnTerm(mto.getMSG().getTurnAccount3102().getReturnTerm());
		
		// 文件处理
		bto.setFileFlag("1");
		// The returned array is read at indexes 0 and 1, so it needs at least two entries.
		String[] fileNames = this.transfer3102Mto2File(mto);
		// flag counts the non-empty names, so FileFlag ends as "0", "1" or "2". If only the second
		// name is present, FileFlag is "1" and FileName1 stays unset, so the count alone does not
		// show which slot holds a name.
		int flag = 0;
		if (fileNames[0] != null && !fileNames[0].equals("")){
			bto.setFileName1(fileNames[0]);
			flag +=1;
		}
		if (fileNames[1] != null && !fileNames[1].equals("")){
			bto.setFileName2(fileNames[1]);
			flag +=1;
		}
		// This replaces the "1" set before the file call with the actual count.
		bto.setFileFlag(String.valueOf(flag));

		
		return bto;
	}

	public Mto bto2mto(Bto bto) throws Exception{
		CFX3102 mto = new CFX3102();
		
		HEAD head = new HEAD();
		
		head.setVER(bto.getVER());
		// APP, DES and SRC are fixed; the rest of the head is copied from the Bto.
		head.setAPP("TIPS");
		head.setMsgNo(bto.getMsgNo());
		head.setMsgRef(bto.getMsgRef());
		head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
		head.setSRC("604100000010");
		head.setMsgID(bto.getMsgID());
		head.setWorkDate(bto.getWorkDate());
		head.setReserve(bto.getReserve());
		
		mto.setHEAD(head);
		
		MSG3102 msg = new MSG3102();
		mto.setMSG(msg);
		
		BatchHead3102 oBatchHead3102 = new BatchHead3102();
		msg.setBatchHead3102(oBatchHead3102);		
					
		TurnAccount3102 oTurnAccount3102 = new TurnAccount3102();
		// Both blocks are attached before the chained setters below reach them through
		// mto.getMSG().
		msg.setTurnAccount3102(oTurnAccount3102);
		
		mto.getMSG().getBatchHead3102().setTaxOrgCode(bto.getTaxOrgCode());
		mto.getMSG().getBatchHead3102().setEntrustDate(bto.getEntrustDate());
		mto.getMSG().getBatchHead3102().setPackNo(bto.getPackNo());
		mto.getMSG().getBatchHead3102().setAllNum(bto.getAllNum());
		mto.getMSG().getBatchHead3102().setAllAmt(bto.getAllAmt());
		
		// The string written by mto2bto is parsed back with HandleTypeType.valueOf.
		mto.getMSG().getTurnAccount3102().setHandleType(HandleTypeType.valueOf(bto.getHandleType()));
		mto.getMSG().getTurnAccount3102().setPayeeBankNo(bto.getPayeeBankNo());
		mto.getMSG().getTurnAccount3102().setPayeeOrgCode(bto.getPayeeOrgCode());
		mto.getMSG().getTurnAccount3102().setPayeeAcct(bto.getPayeeAcct());
		mto.getMSG().getTurnAccount3102().setPayeeName(bto.getPayeeName());		
		mto.getMSG().getTurnAccount3102().setPayBkCode(bto.getPayBkCode());
		mto.getMSG().getTurnAccount3102().setReturnTerm(bto.getReturnTerm());
		
		// The payment list comes from the inherited transfer3102File2Mto, which builds it from the
		// same Bto.
		mto.getMSG().setPayment3102(this.transfer3102File2Mto(bto));		
		
		return mto;
	}

}
