/*
 * Converts the free-format message CFX9105 between the message object and a Bto. Source and
 * destination node codes and sending and receiving organisation codes map directly. The message
 * content itself passes through a file: transfer9105Mto2File writes it on the way in, and
 * transfer9105File2Mto reads it back on the way out. FileFlag and FileName1 record whether an
 * inbound file exists.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9105.CFX9105;
import com.talrelin.tips.mto.v10.mto9105.FreeFormat9105;
import com.talrelin.tips.mto.v10.mto9105.MSG9105;

/**
 * 自由格式报文mto->bto的转换
 */
public class Mto9105Transfer extends AbstractMtoTransfer{

   public Bto mto2bto(Mto o) throws Exception{
	   
	   Bto bto = new Bto();
	   CFX9105 mto = (CFX9105)o;
	   //头部
	   bto.setMsgNo(mto.getHEAD().getMsgNo()); 
	   bto.setMsgRef(mto.getHEAD().getMsgRef()); 
	   bto.setVER(mto.getHEAD().getVER());
	   bto.setMsgID(mto.getHEAD().getMsgID());
	   bto.setWorkDate(mto.getHEAD().getWorkDate());
	   bto.setReserve(mto.getHEAD().getReserve());
	   //body
	   bto.setSrcNodeCode(mto.getMSG().getFreeFormat9105().getSrcNodeCode());
	   bto.setDesNodeCode(mto.getMSG().getFreeFormat9105().getDesNodeCode()); 
	   bto.setSendOrgCode(mto.getMSG().getFreeFormat9105().getSendOrgCode()); 
	   bto.setRcvOrgCode(mto.getMSG().getFreeFormat9105().getRcvOrgCode()); 
	   
	   // A null or empty name leaves FileName1 unset with a flag of "0". Any other name sets the
	   // flag to "1".
	   String fName = transfer9105Mto2File(mto);
	   if(fName!=null&&!"".equals(fName)){
			bto.setFileFlag("1");
			bto.setFileName1(fName);
	   }else{
		   	bto.setFileFlag("0");
	   } 
	   	   
	   return bto;
   }
  
   public Mto bto2mto(Bto bto) throws Exception{
	   
	   CFX9105 mto = new CFX9105();
	   //头部		
	   HEAD head = new HEAD();
	   head.setVER(bto.getVER());
	   // APP, DES and SRC are fixed: "TIPS", TIPS_NODE_CODE and a literal source code. The other
	   // header fields come from the Bto.
	   head.setAPP("TIPS");
	   head.setMsgNo(bto.getMsgNo());
	   head.setMsgRef(bto.getMsgRef());
	   head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
	    head.setSRC("604100000010");
	   head.setMsgID(bto.getMsgID());
	   head.setWorkDate(bto.getWorkDate());
	   head.setReserve(bto.getReserve());
	   mto.setHEAD(head);
	   //body  
	   MSG9105 msg = new MSG9105();
	   // The body is attached before the setters below, which reach it only through
	   // mto.getMSG().getFreeFormat9105().
	   mto.setMSG(msg);
	   FreeFormat9105 oFreeFormat9105 = new FreeFormat9105();  
	   msg.setFreeFormat9105(oFreeFormat9105);
	   mto.getMSG().getFreeFormat9105().setSrcNodeCode(bto.getSrcNodeCode()); 
	   mto.getMSG().getFreeFormat9105().setDesNodeCode(bto.getDesNodeCode()); 
	   mto.getMSG().getFreeFormat9105().setSendOrgCode(bto.getSendOrgCode()); 
	   mto.getMSG().getFreeFormat9105().setRcvOrgCode(bto.getRcvOrgCode()); 
	   // Content is the only body field taken from a file rather than from a Bto field. The value
	   // returned by transfer9105File2Mto is set unchanged.
	   mto.getMSG().getFreeFormat9105().setContent(transfer9105File2Mto(bto));    
	   
	   return mto;
   }
}
