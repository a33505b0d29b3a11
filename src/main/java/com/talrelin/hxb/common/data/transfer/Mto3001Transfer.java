/*
 * Converts message 3001 both ways between the CFX3001 structure and the flat Bto. The MSG holds
 * three blocks, RealHead3001, TurnAccount3001 and Payment3001, and their fields are copied one by
 * one in either direction. HandleType is the only field that changes type, because the Bto keeps
 * it as a string. The tax type list does not pass through Bto fields. On the way in, the inherited
 * transfer3001Mto2File returns a name that is recorded with FileFlag. On the way out,
 * transfer3001File2Mto builds the list from the Bto.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.HandleTypeType;
import com.talrelin.tips.mto.v10.mto3001.CFX3001;
import com.talrelin.tips.mto.v10.mto3001.MSG3001;
import com.talrelin.tips.mto.v10.mto3001.Payment3001;
import com.talrelin.tips.mto.v10.mto3001.RealHead3001;
import com.talrelin.tips.mto.v10.mto3001.TurnAccount3001;

public class Mto3001Transfer extends AbstractMtoTransfer {

	public Bto mto2bto(Mto oMto) throws Exception{
		Bto bto = new Bto();
		// The cast throws ClassCastException unless the message is a CFX3001.
		CFX3001 mto = (CFX3001)oMto;		
		bto.setMsgNo(mto.getHEAD().getMsgNo());		
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		
		bto.setTaxOrgCode(mto.getMSG().getRealHead3001().getTaxOrgCode());
		bto.setEntrustDate(mto.getMSG().getRealHead3001().getEntrustDate());
		bto.setTraNo(mto.getMSG().getRealHead3001().getTraNo());
		
		// The handle type is kept as its toString() text, so a missing handle type throws
		// NullPointerException here.
		bto.setHandleType(mto.getMSG().getTurnAccount3001().getHandleType().toString());
		bto.setPayeeBankNo(mto.getMSG().getTurnAccount3001().getPayeeBankNo());
		bto.setPayeeOrgCode(mto.getMSG().getTurnAccount3001().getPayeeOrgCode());
		bto.setPayeeAcct(mto.getMSG().getTurnAccount3001().getPayeeAcct());
		bto.setPayeeName(mto.getMSG().getTurnAccount3001().getPayeeName());
		bto.setPayBkCode(mto.getMSG().getTurnAccount3001().getPayBkCode());
		bto.setPayOpBkCode(mto.getMSG().getTurnAccount3001().getPayOpBkCode());
		
		bto.setPayAcct(mto.getMSG().getPayment3001().getPayAcct());
		bto.setHandOrgName(mto.getMSG().getPayment3001().getHandOrgName());
		bto.setTraAmt(mto.getMSG().getPayment3001().getTraAmt());
		bto.setTaxVouNo(mto.getMSG().getPayment3001().getTaxVouNo());
		bto.setTaxPayName(mto.getMSG().getPayment3001().getTaxPayName());	
		bto.setProtocolNo(mto.getMSG().getPayment3001().getProtocolNo());
		bto.setRemark(mto.getMSG().getPayment3001().getRemark());
		bto.setRemark1(mto.getMSG().getPayment3001().getRemark1());
		bto.setRemark2(mto.getMSG().getPayment3001().getRemark2());
		bto.setTaxTypeNum(mto.getMSG().getPayment3001().getTaxTypeNum());
		
		// 文件处理
		String fName = this.transfer3001Mto2File(mto);
		
		// A non-empty name from transfer3001Mto2File sets FileFlag to "1" and stores the name as
		// FileName1. A null or "" result sets FileFlag to "0" and leaves FileName1 unset. Readers
		// of the Bto can use the flag to tell whether a tax type file exists.
		if(fName!=null && !"".equals(fName)){
			bto.setFileFlag("1");
			bto.setFileName1(fName);
		}else{
			bto.setFileFlag("0");
		}
		
		return bto;
	}

	public Mto bto2mto(Bto bto) throws Exception{
		CFX3001 mto = new CFX3001();
		
		HEAD head = new HEAD();
		
		head.setVER(bto.getVER());
		// Only APP, DES and SRC are fixed; every other head field comes from the Bto.
		head.setAPP("TIPS");
		head.setMsgNo(bto.getMsgNo());
		head.setMsgRef(bto.getMsgRef());
		head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
		head.setSRC("604100000010");
		head.setMsgID(bto.getMsgID());
		head.setWorkDate(bto.getWorkDate());
		head.setReserve(bto.getReserve());
		
		mto.setHEAD(head);
		
		MSG3001 msg = new MSG3001();
		// All three blocks are attached to msg before the chained setters below, which reach them
		// through mto.getMSG().
		mto.setMSG(msg);
		
		RealHead3001 oRealHead3001 = new RealHead3001();
		msg.setRealHead3001(oRealHead3001);
		
		TurnAccount3001 oTurnAccount3001 = new TurnAccount3001();
		msg.setTurnAccount3001(oTurnAccount3001);
		
		Payment3001 oPayment3001 = new Payment3001();
		msg.setPayment3001(oPayment3001);		
				
		mto.getMSG().getRealHead3001().setTaxOrgCode(bto.getTaxOrgCode());
		mto.getMSG().getRealHead3001().setEntrustDate(bto.getEntrustDate());
		mto.getMSG().getRealHead3001().setTraNo(bto.getTraNo());
		// HandleTypeType.valueOf turns the string stored by mto2bto back into the type, so the Bto
		// value must be one it accepts.
		mto.getMSG().getTurnAccount3001().setHandleType(HandleTypeType.valueOf(bto.getHandleType()));
		mto.getMSG().getTurnAccount3001().setPayeeBankNo(bto.getPayeeBankNo());
		mto.getMSG().getTurnAccount3001().setPayeeOrgCode(bto.getPayeeOrgCode());
		mto.getMSG().getTurnAccount3001().setPayeeAcct(bto.getPayeeAcct());
		mto.getMSG().getTurnAccount3001().setPayeeName(bto.getPayeeName());		
		mto.getMSG().getTurnAccount3001().setPayBkCode(bto.getPayBkCode());
		mto.getMSG().getTurnAccount3001().setPayOpBkCode(bto.getPayOpBkCode());
		mto.getMSG().getPayment3001().setPayAcct(bto.getPayAcct());
		mto.getMSG().getPayment3001().setHandOrgName(bto.getHandOrgName());		
		mto.getMSG().getPayment3001().setTraAmt(bto.getTraAmt());
		mto.getMSG().getPayment3001().setTaxVouNo(bto.getTaxVouNo());
		mto.getMSG().getPayment3001().setTaxPayName(bto.getTaxPayName());		
		mto.getMSG().getPayment3001().setProtocolNo(bto.getProtocolNo());
		mto.getMSG().getPayment3001().setRemark(bto.getRemark());		
		mto.getMSG().getPayment3001().setRemark1(bto.getRemark1());
		mto.getMSG().getPayment3001().setRemark2(bto.getRemark2());
		mto.getMSG().getPayment3001().setTaxTypeNum(bto.getTaxTypeNum());				
		// The tax type list is built by the inherited transfer3001File2Mto from the whole Bto and
		// is set last on Payment3001.
		mto.getMSG().getPayment3001().setTaxTypeList3001(this.transfer3001File2Mto(bto));
		
		return mto;
	}

}
