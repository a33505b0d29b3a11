package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto2111.CFX2111;
import com.talrelin.tips.mto.v10.mto2111.MSG2111;
import com.talrelin.tips.mto.v10.mto2111.MsgReturn2111;

/**
 * Converts reconciliation return 2111 between CFX2111 and the Bto through a single MsgReturn2111
 * section of six fields. There is no file exchange.
 */
public class Mto2111Transfer extends AbstractMtoTransfer{

    /**
     * 功能：电子缴税Mto转换成Bto
     * @param mto Mto
     * @return Bto
     * @throws Exception
     */
    public Bto mto2bto(Mto mto) throws Exception{
    	
        Bto bto=new Bto();
        
        //交换HEAD部分
        CFX2111 m2111 = (CFX2111) mto;
        // The cast above throws ClassCastException for another message type. A null HEAD, MSG or
        // MsgReturn2111 section throws NullPointerException in these chains.
        bto.setMsgNo(m2111.getHEAD().getMsgNo());//报文编号 "msgNo", "msgNo", 6
        bto.setMsgRef(m2111.getHEAD().getMsgRef());//报文参考号"msgRef", "msgRef", 30 
        bto.setVER(m2111.getHEAD().getVER());//版本号 "VER", "VER", 4
        bto.setMsgID(m2111.getHEAD().getMsgID());//消息标识"msgID", "msgID", 20 
        bto.setWorkDate(m2111.getHEAD().getWorkDate());//业务日期 "workDate", "workDate", 8
        bto.setReserve(m2111.getHEAD().getReserve());  //保留域 "Reserve", "Reserve", 200 
        
        //交换MSG部分
        bto.setOriPayBankNo(m2111.getMSG().getMsgReturn2111().getOriPayBankNo());//原付款行行号  "oriPayBankNo", "oriPayBankNo", 12 
        bto.setOriChkDate(m2111.getMSG().getMsgReturn2111().getOriChkDate());//原对账日期  "oriChkDate", "oriChkDate", 8 
       	bto.setOriChkAcctOrd(m2111.getMSG().getMsgReturn2111().getOriChkAcctOrd());//原对账批次号  "oriChkAcctOrd", "oriChkAcctOrd", 20             
       	bto.setOriPayeeBankNo(m2111.getMSG().getMsgReturn2111().getOriPayeeBankNo());//原收款行行号  "oriPayeeBankNo", "oriPayeeBankNo", 4             
       	bto.setResult(m2111.getMSG().getMsgReturn2111().getResult());//处理结果  "result", "result", 1             
        bto.setAddWord(m2111.getMSG().getMsgReturn2111().getAddWord());//附言  "addWord", "addWord", 256             
                

        return bto;
    }
    
    /**
     * 功能：电子缴税Bto转换Mto
     * @param bto Bto
     * @return Mto
     * @throws Exception
     */
    public Mto bto2mto(Bto bto) throws Exception{
    	
    	// APP, DES and SRC are fixed literals, so they are not carried over from an incoming 2111
    	// header.
    	CFX2111 m2111 = new CFX2111();
        
        //交换HEAD部分
    	HEAD head=new HEAD();
    	head.setVER(bto.getVER());//版本号                         "VER",             "VER",             4
    	head.setAPP("TIPS");//发起应用名                     "APP",             "APP",             4
    	head.setMsgNo(bto.getMsgNo());//交易码                           "msgNo",           "msgNo",           6
    	head.setMsgRef(bto.getMsgRef());//报文参考号                     "msgRef",          "msgRef",          12+18
    	head.setDES(TipsCommonConstant.TIPS_NODE_CODE);//接收行行号                       "DES",             "DES",             12
    	head.setSRC("604100000010");//发起行行号                       "SRC",             "SRC",             12
    	head.setMsgID(bto.getMsgID());//报文标示号                       "msgID",           "msgID",           8+12
    	head.setWorkDate(bto.getWorkDate());//发起方日期                        "workDate",        "workDate",        8
    	head.setReserve(bto.getReserve());//保留域                                   "Reserve",         "Reserve",         200
    	m2111.setHEAD(head);
    	
    	// 交换Msg部分
    	MSG2111 msg = new MSG2111();
    	m2111.setMSG(msg);
    	// MsgReturn2111 must be attached before the chained setters below, which reach it only
    	// through getMSG().
    	MsgReturn2111 return2111 = new MsgReturn2111();
    	msg.setMsgReturn2111(return2111);
	  
    	m2111.getMSG().getMsgReturn2111().setOriPayBankNo(bto.getOriPayBankNo());
	  	m2111.getMSG().getMsgReturn2111().setOriChkDate(bto.getOriChkDate());
	  	m2111.getMSG().getMsgReturn2111().setOriChkAcctOrd(bto.getOriChkAcctOrd());
	  	m2111.getMSG().getMsgReturn2111().setOriPayeeBankNo(bto.getOriPayeeBankNo());
	  	m2111.getMSG().getMsgReturn2111().setResult(bto.getResult());
	  	m2111.getMSG().getMsgReturn2111().setAddWord(bto.getAddWord());	        	
        return m2111;
    }
}
