/*
 * Converts the parameter-update message CFX9106. The header is the only part mapped field by
 * field. The parameter body is written to a file by transfer9106Mto2File on the way in and read
 * back by transfer9106File2Mto on the way out, with FileFlag recording whether an inbound file was
 * produced.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9106.CFX9106;
import com.talrelin.tips.mto.v10.mto9106.MSG9106;

/**
 * 参数更新报文mto->bto的转换
 */
public class Mto9106Transfer extends AbstractMtoTransfer{

   public Bto mto2bto(Mto o) throws Exception{
	   
	   Bto bto = new Bto();
	   CFX9106 mto = (CFX9106)o;
	   //头部
	   bto.setMsgNo(mto.getHEAD().getMsgNo()); 
	   bto.setMsgRef(mto.getHEAD().getMsgRef()); 
	   bto.setVER(mto.getHEAD().getVER());
	   bto.setMsgID(mto.getHEAD().getMsgID());
	   bto.setWorkDate(mto.getHEAD().getWorkDate());
	   bto.setReserve(mto.getHEAD().getReserve());

	   
	   // A null or empty name means no file, so the flag is "0". Any other name is stored in
	   // FileName1 with the flag "1".
	   String fName = transfer9106Mto2File(mto);
	   if(fName!=null&&!"".equals(fName)){
			bto.setFileFlag("1");
			bto.setFileName1(fName);
	   }else{
		   	bto.setFileFlag("0");
	   } 
	   	   
	   return bto;
   }
  
   public Mto bto2mto(Bto bto) throws Exception{
	   
	   CFX9106 mto = new CFX9106();
	   //头部		
	   HEAD head = new HEAD();
	   head.setVER(bto.getVER());
	   head.setAPP("TIPS");
	   head.setMsgNo(bto.getMsgNo());
	   head.setMsgRef(bto.getMsgRef());
	   head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
	    // SRC and DES are fixed values rather than Bto fields, and APP is the literal "TIPS".
	    head.setSRC("604100000010");
	   head.setMsgID(bto.getMsgID());
	   head.setWorkDate(bto.getWorkDate());
	   head.setReserve(bto.getReserve());
	   mto.setHEAD(head);
	   //body
	   MSG9106 msg = new MSG9106();
	   mto.setMSG(msg);
	   // The parameter list that transfer9106File2Mto builds from the Bto is the whole body, and
	   // no other body field is set.
	   mto.getMSG().getParam9106().setParamTypeList9106(transfer9106File2Mto(bto));   
	   
	   return mto;
   }
}
