package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto2102.BatchHead2102;
import com.talrelin.tips.mto.v10.mto2102.CFX2102;
import com.talrelin.tips.mto.v10.mto2102.MSG2102;

/**
 * Converts batch message 2102 between CFX2102 and the Bto. The package totals travel in
 * BatchHead2102, while the per-item returns pass through the base-class file helpers.
 */
public class Mto2102Transfer extends AbstractMtoTransfer{

    /**
     * 功能：电子缴税Mto转换成Bto
     * @param mto Mto
     * @return Bto
     * @throws Exception
     */
    public Bto mto2bto(Mto mto) throws Exception{
    	
        Bto bto=new Bto();
        
        //交换HEAD部分
        CFX2102 m2102 = (CFX2102) mto;
        // The cast above throws ClassCastException for another message type. A null HEAD, MSG or
        // BatchHead2102 section throws NullPointerException in these chains.
        bto.setMsgNo(m2102.getHEAD().getMsgNo());//报文编号 "msgNo", "msgNo", 6
        bto.setMsgRef(m2102.getHEAD().getMsgRef());//报文参考号"msgRef", "msgRef", 30 
        bto.setVER(m2102.getHEAD().getVER());//版本号 "VER", "VER", 4
        bto.setMsgID(m2102.getHEAD().getMsgID());//消息标识"msgID", "msgID", 20 
        bto.setWorkDate(m2102.getHEAD().getWorkDate());//业务日期 "workDate", "workDate", 8
        bto.setReserve(m2102.getHEAD().getReserve());  //保留域 "Reserve", "Reserve", 200 
        
        //交换MSG部分
        bto.setPayBkCode(m2102.getMSG().getBatchHead2102().getPayBkCode());//包头-付款人开户行行号 "payBkCode", "payBkCode", 12 
        bto.setEntrustDate(m2102.getMSG().getBatchHead2102().getEntrustDate());//包头-委托日期 "entrustDate", "entrustDate", 8 
        bto.setPackNo(m2102.getMSG().getBatchHead2102().getPackNo());//包头-包流水号 "packNo", "packNo", 8 
        bto.setOriTaxOrgCode(m2102.getMSG().getBatchHead2102().getOriTaxOrgCode());//包头-原征收机关代码 "oriTaxOrgCode", "oriTaxOrgCode", 12 
        bto.setOriEntrustDate(m2102.getMSG().getBatchHead2102().getOriEntrustDate());//包头-原委托日期 "oriEntrustDate", "oriEntrustDate", 8 
        bto.setOriPackNo(m2102.getMSG().getBatchHead2102().getOriPackNo());//包头-原包流水号 "oriPackNo", "oriPackNo", 8 
        // Counts and amounts are copied as received. Nothing here checks that succNum does not
        // exceed allNum, or that they match the items in the file.
        bto.setAllNum(m2102.getMSG().getBatchHead2102().getAllNum());//包头-总数目 "allNum", "allNum", 4 
        bto.setAllAmt(m2102.getMSG().getBatchHead2102().getAllAmt());//包头-总金额 "allAmt", "allAmt", 17 
        bto.setSuccNum(m2102.getMSG().getBatchHead2102().getSuccNum());//包头-成功数目 "succNum", "succNum", 4 
        bto.setSuccAmt(m2102.getMSG().getBatchHead2102().getSuccAmt());//包头-成功金额 "succAmt", "succAmt", 17 
        bto.setResult(m2102.getMSG().getBatchHead2102().getResult());//包头-处理结果 "result", "result", 1 
        bto.setAddWord(m2102.getMSG().getBatchHead2102().getAddWord());//包头-附言 "addWord", "addWord", 256
        // 交换文件
        String fName = transfer2102Mto2File(m2102);
        // fileFlag becomes "1" and FileName1 is set only for a non-null, non-empty name. Otherwise
        // the flag is "0" and FileName1 is left untouched.
        if(fName != null && !"".equals(fName)){
        	bto.setFileFlag("1");
        	bto.setFileName1(fName);
        }else{
        	bto.setFileFlag("0");
        }
        
        return bto;
    }
    
    /**
     * 功能：电子缴税Bto转换Mto
     * @param bto Bto
     * @return Mto
     * @throws Exception
     */
    public Mto bto2mto(Bto bto) throws Exception{
    	
    	// APP, DES and SRC are fixed literals, not taken from the Bto.
    	CFX2102 m2102 = new CFX2102();
        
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
    	m2102.setHEAD(head);
    	
    	// 交换Msg部分
    	MSG2102 msg = new MSG2102();
    	m2102.setMSG(msg);
    	// BatchHead2102 must be attached before the chained setters below. The batch return list
    	// is later set directly on MSG2102, not on the head.
    	BatchHead2102 batchHead2102 = new BatchHead2102();
    	msg.setBatchHead2102(batchHead2102);
	  
	  	m2102.getMSG().getBatchHead2102().setPayBkCode(bto.getPayBkCode());
	  	m2102.getMSG().getBatchHead2102().setEntrustDate(bto.getEntrustDate());
	  	m2102.getMSG().getBatchHead2102().setPackNo(bto.getPackNo());
	  	m2102.getMSG().getBatchHead2102().setOriTaxOrgCode(bto.getOriTaxOrgCode());
	  	m2102.getMSG().getBatchHead2102().setOriEntrustDate(bto.getOriEntrustDate());
	  	m2102.getMSG().getBatchHead2102().setOriPackNo(bto.getOriPackNo());
	  	// allNum, allAmt, succNum and succAmt are taken from the Bto as given, not recomputed from
	  	// the batch return list built by the file helper.
	  	m2102.getMSG().getBatchHead2102().setAllNum(bto.getAllNum());
	  	m2102.getMSG().getBatchHead2102().setAllAmt(bto.getAllAmt());
	  	m2102.getMSG().getBatchHead2102().setSuccNum(bto.getSuccNum());
	  	m2102.getMSG().getBatchHead2102().setSuccAmt(bto.getSuccAmt());
	  	m2102.getMSG().getBatchHead2102().setResult(bto.getResult());
	  	m2102.getMSG().getBatchHead2102().setAddWord(bto.getAddWord());
	  	// 交换文件
	  	m2102.getMSG().setBatchReturn2102(transfer2102File2Mto(bto));
        	
        return m2102;
    }
}
