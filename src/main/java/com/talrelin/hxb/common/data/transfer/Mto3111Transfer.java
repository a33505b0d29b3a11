/*
 * Converts the start-of-reconciliation message CFX3111 in both directions between its message
 * object and the flat Bto. Reading copies six header fields and the batch-head fields into a new
 * Bto. It then passes the message to the inherited transfer3111Mto2File, which returns up to two
 * file names; these are stored and counted into the file flag. Writing builds a new HEAD, MSG3111
 * and BatchHead3111 and fills them from the Bto, fixing the APP, destination and source header
 * values. It then attaches the detail part built by the inherited transfer3111File2Mto.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.ChkAcctTypeType;
import com.talrelin.tips.mto.v10.mto3111.BatchHead3111;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;
import com.talrelin.tips.mto.v10.mto3111.MSG3111;

/**
 * 功能：保存中心开始对帐报文 
 */
public class Mto3111Transfer extends AbstractMtoTransfer{

	/**
	 * 开始对帐MTO转换为BTO
	 */
	public Bto mto2bto(Mto o) throws Exception {
		Bto bto = new Bto();
		// The cast fails with ClassCastException if any other message type is passed in, and a
		// missing HEAD or MSG fails with NullPointerException on the getters below.
		CFX3111 mto = (CFX3111)o;
		
		bto.setMsgNo(mto.getHEAD().getMsgNo());
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());

		bto.setPayBkCode(mto.getMSG().getBatchHead3111().getPayBkCode());		
		bto.setPayeeBankNo(mto.getMSG().getBatchHead3111().getPayeeBankNo());		
		bto.setChkDate(mto.getMSG().getBatchHead3111().getChkDate());		
		bto.setChkAcctOrd(mto.getMSG().getBatchHead3111().getChkAcctOrd());		
		bto.setPriorChkAcctOrd(mto.getMSG().getBatchHead3111().getPriorChkAcctOrd());		
		// The check type is stored as its string form, and bto2mto turns it back with
		// ChkAcctTypeType.valueOf, so both directions depend on that string. A null type throws
		// NullPointerException here.
		bto.setChkAcctType(mto.getMSG().getBatchHead3111().getChkAcctType().toString());		
		bto.setAllNum(mto.getMSG().getBatchHead3111().getAllNum());		
		bto.setAllAmt(mto.getMSG().getBatchHead3111().getAllAmt());		
		bto.setChildPackNum(mto.getMSG().getBatchHead3111().getChildPackNum());		
		bto.setCurPackNo(mto.getMSG().getBatchHead3111().getCurPackNo());		
		bto.setCurPackNum(mto.getMSG().getBatchHead3111().getCurPackNum());		
		bto.setCurPackAmt(mto.getMSG().getBatchHead3111().getCurPackAmt());		

		// The array must have at least two slots, and each non-null slot adds one to the flag. For
		// example, {"a", null} gives FileName1 "a" and flag "1", while {null, "b"} sets only
		// FileName2 and still gives "1". Unlike the single-file messages, an empty string here is
		// counted as a file.
		String[] fileNames = transfer3111Mto2File(mto);
		int flag = 0;
		if(fileNames[0]!=null){
			bto.setFileName1(fileNames[0]);
			flag++;
		}		
		if(fileNames[1]!=null){
            bto.setFileName2(fileNames[1]);
            flag++;
		}
		bto.setFileFlag(String.valueOf(flag));		


        return bto;
	}

	/**
	 * 开始对帐BTO转换为MTO
	 */
	public Mto bto2mto(Bto bto) throws Exception {
		CFX3111 mto = new CFX3111();
		
		HEAD head=new HEAD();
		//基本属性值
		head.setVER(bto.getVER());
		head.setAPP("TIPS");
		head.setMsgNo(bto.getMsgNo());
		head.setMsgRef(bto.getMsgRef());
		// APP, DES and SRC are never read from the Bto and are fixed here: DES comes from the
		// shared node constant and SRC is a literal.
		head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
		head.setSRC("604100000010");
		head.setMsgID(bto.getMsgID());
		head.setWorkDate(bto.getWorkDate());
	    head.setReserve(bto.getReserve());
	    
	    mto.setHEAD(head);
	    
		MSG3111 msg=new MSG3111();
		mto.setMSG(msg);
		
		BatchHead3111 oBatchHead3111=new BatchHead3111();
		// The setters below reach the batch head through getMSG().getBatchHead3111(), so both
		// attachments above must be made before them.
		msg.setBatchHead3111(oBatchHead3111);

		mto.getMSG().getBatchHead3111().setPayBkCode(bto.getPayBkCode());
		mto.getMSG().getBatchHead3111().setPayeeBankNo(bto.getPayeeBankNo());
		mto.getMSG().getBatchHead3111().setChkDate(bto.getChkDate());
		mto.getMSG().getBatchHead3111().setChkAcctOrd(bto.getChkAcctOrd());
		mto.getMSG().getBatchHead3111().setPriorChkAcctOrd(bto.getPriorChkAcctOrd());
		mto.getMSG().getBatchHead3111().setChkAcctType(ChkAcctTypeType.valueOf(bto.getChkAcctType()));
		mto.getMSG().getBatchHead3111().setAllNum(bto.getAllNum());
		mto.getMSG().getBatchHead3111().setAllAmt(bto.getAllAmt());
		mto.getMSG().getBatchHead3111().setChildPackNum(bto.getChildPackNum());
		mto.getMSG().getBatchHead3111().setCurPackNo(bto.getCurPackNo());
		mto.getMSG().getBatchHead3111().setCurPackNum(bto.getCurPackNum());
		mto.getMSG().getBatchHead3111().setCurPackAmt(bto.getCurPackAmt());

		// The detail records come from the inherited transfer3111File2Mto, the counterpart of the
		// file step in mto2bto.
		mto.getMSG().setBankCompare3111(transfer3111File2Mto(bto));

        return mto;
	}

}
