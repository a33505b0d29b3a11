/*
 * Converts the end-of-reconciliation message CFX3112 between its message object and a Bto, field
 * by field in both directions. Reading copies the header, the batch-head pack numbering, the send,
 * receive and stopped-pack totals, and the check type. It then lets the inherited
 * transfer3112Mto2File handle the detail part, and the single file name it returns sets the file
 * flag. Writing rebuilds HEAD, MSG3112 and BatchHead3112 from the Bto with fixed APP, DES and SRC
 * values, and fills the detail part through transfer3112File2Mto.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.ChkAcctTypeType;
import com.talrelin.tips.mto.v10.mto3112.BatchHead3112;
import com.talrelin.tips.mto.v10.mto3112.CFX3112;
import com.talrelin.tips.mto.v10.mto3112.MSG3112;

/**
 * 功能：保存中心结束对帐报文 
 */
public class Mto3112Transfer extends AbstractMtoTransfer{

	/**
	 * 结束对帐MTO转换为BTO
	 */
	public Bto mto2bto(Mto o) throws Exception {
		Bto bto = new Bto();
		// Any other Mto subtype fails here with ClassCastException.
		CFX3112 mto = (CFX3112)o;
		String fName = null;
		
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		bto.setPayBkCode(mto.getMSG().getBatchHead3112().getPayBkCode());		
		bto.setChkDate(mto.getMSG().getBatchHead3112().getChkDate());		
		bto.setPackNo(mto.getMSG().getBatchHead3112().getPackNo());		
		bto.setChildPackNum(mto.getMSG().getBatchHead3112().getChildPackNum());		
		bto.setCurPackNo(mto.getMSG().getBatchHead3112().getCurPackNo());		
		bto.setCurPackNum(mto.getMSG().getBatchHead3112().getCurPackNum());		
		bto.setCurPackAmt(mto.getMSG().getBatchHead3112().getCurPackAmt());		
		bto.setAllSendNum(mto.getMSG().getBatchHead3112().getAllSendNum());		
		bto.setAllRcvNum(mto.getMSG().getBatchHead3112().getAllRcvNum());		
		bto.setAllStopPackNum(mto.getMSG().getBatchHead3112().getAllStopPackNum());		
		// The check type is stored as its string form, which bto2mto parses back with
		// ChkAcctTypeType.valueOf; a null type throws NullPointerException.
		bto.setChkAcctType(mto.getMSG().getBatchHead3112().getChkAcctType().toString());		

		fName = transfer3112Mto2File(mto);
        // Only a non-null, non-empty name counts. "f.txt" gives flag "1" and sets FileName1, while
        // null or "" gives flag "0" and leaves FileName1 unset.
        if(fName!=null && !"".equals(fName)){
            bto.setFileFlag("1");
			bto.setFileName1(fName);
		}else{
            bto.setFileFlag("0");
		}

        return bto;
	}

	/**
	 * 结束对帐BTO转换为MTO
	 */
	public Mto bto2mto(Bto bto) throws Exception {
		CFX3112 mto = new CFX3112();
		
		HEAD head=new HEAD();
		//基本属性值
		head.setVER(bto.getVER());
		head.setAPP("TIPS");
		head.setMsgNo(bto.getMsgNo());
		head.setMsgRef(bto.getMsgRef());
		// These three header values do not come from the Bto: DES uses the shared node constant
		// and SRC a fixed literal, so they are the same for every Bto.
		head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
		head.setSRC("604100000010");
		head.setMsgID(bto.getMsgID());
		head.setWorkDate(bto.getWorkDate());
	    head.setReserve(bto.getReserve());
	    
	    mto.setHEAD(head);
	    
		MSG3112 msg=new MSG3112();
		mto.setMSG(msg);
		
		BatchHead3112 oBatchHead3112=new BatchHead3112();
		// The chained setters below go through getMSG().getBatchHead3112(), so the message body
		// and the batch head must be attached first.
		msg.setBatchHead3112(oBatchHead3112);

		mto.getMSG().getBatchHead3112().setPayBkCode(bto.getPayBkCode());
		mto.getMSG().getBatchHead3112().setChkDate(bto.getChkDate());
		mto.getMSG().getBatchHead3112().setPackNo(bto.getPackNo());
		mto.getMSG().getBatchHead3112().setChildPackNum(bto.getChildPackNum());
		mto.getMSG().getBatchHead3112().setCurPackNo(bto.getCurPackNo());
		mto.getMSG().getBatchHead3112().setCurPackNum(bto.getCurPackNum());
		mto.getMSG().getBatchHead3112().setCurPackAmt(bto.getCurPackAmt());
		mto.getMSG().getBatchHead3112().setAllSendNum(bto.getAllSendNum());
		mto.getMSG().getBatchHead3112().setAllRcvNum(bto.getAllRcvNum());
		mto.getMSG().getBatchHead3112().setAllStopPackNum(bto.getAllStopPackNum());
		mto.getMSG().getBatchHead3112().setChkAcctType(ChkAcctTypeType.valueOf(bto.getChkAcctType()));

		// The detail part is built from the Bto by the inherited transfer3112File2Mto.
		mto.getMSG().setBankCompare3112(transfer3112File2Mto(bto));

	    return mto;
	}

}
