package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto2091.CFX2091;
import com.talrelin.tips.mto.v10.mto2091.DeclareQuery2091;
import com.talrelin.tips.mto.v10.mto2091.MSG2091;

/**
 * Converts query message 2091 between CFX2091 and the Bto through a single DeclareQuery2091
 * section. There is no file exchange, so fileFlag and FileName1 are neither read nor written.
 */
public class Mto2091Transfer extends AbstractMtoTransfer{

    /**
     * 功能：电子缴税Mto转换成Bto
     * @param mto Mto
     * @return Bto
     * @throws Exception
     */
    public Bto mto2bto(Mto mto) throws Exception{
    	
        Bto bto=new Bto();
        
        //交换HEAD部分
        CFX2091 m2091 = (CFX2091) mto;
        // The cast above throws ClassCastException for another message type. A null HEAD, MSG or
        // DeclareQuery2091 section throws NullPointerException in these chains.
        bto.setMsgNo(m2091.getHEAD().getMsgNo());//报文编号 "msgNo", "msgNo", 6
        bto.setMsgRef(m2091.getHEAD().getMsgRef());//报文参考号"msgRef", "msgRef", 30 
        bto.setVER(m2091.getHEAD().getVER());//版本号 "VER", "VER", 4
        bto.setMsgID(m2091.getHEAD().getMsgID());//消息标识"msgID", "msgID", 20 
        bto.setWorkDate(m2091.getHEAD().getWorkDate());//业务日期 "workDate", "workDate", 8
        bto.setReserve(m2091.getHEAD().getReserve());  //保留域 "Reserve", "Reserve", 200 
        
        //交换MSG部分
        bto.setBankNo(m2091.getMSG().getDeclareQuery2091().getBankNo());//银行行号  "bankNo", "bankNo", 12 
        bto.setEntrustDate(m2091.getMSG().getDeclareQuery2091().getEntrustDate());//委托日期  "entrustDate", "entrustDate", 8 
       	bto.setQueryNo(m2091.getMSG().getDeclareQuery2091().getQueryNo());//查询编号  "queryNo", "queryNo", 20             
       	bto.setPayOpBkCode(m2091.getMSG().getDeclareQuery2091().getPayOpBkCode());//开户行行号  "payOpBkCode", "payOpBkCode", 12             
       	// The listed lengths, such as 300 for bankName, are notes only; values are copied without
       	// trimming or checking.
       	bto.setBankName(m2091.getMSG().getDeclareQuery2091().getBankName());//银行名称  "bankName", "bankName", 300             
       	bto.setTaxOrgCode(m2091.getMSG().getDeclareQuery2091().getTaxOrgCode());//征收机关代码  "taxOrgCode", "taxOrgCode", 12             
       	bto.setCorpCode(m2091.getMSG().getDeclareQuery2091().getCorpCode());//经济类型代码  "corpCode", "corpCode", 2             
       	bto.setTaxPayCode(m2091.getMSG().getDeclareQuery2091().getTaxPayCode());//纳税人编码  "taxPayCode", "taxPayCode", 15             
       	bto.setOuterLevyNo(m2091.getMSG().getDeclareQuery2091().getOuterLevyNo());//外系统唯一标识号  "outerLevyNo", "outerLevyNo", 20             
                
        return bto;
    }
    
    /**
     * 功能：电子缴税Bto转换Mto
     * @param bto Bto
     * @return Mto
     * @throws Exception
     */
    public Mto bto2mto(Bto bto) throws Exception{
    	
    	// APP, DES and SRC below are fixed literals, so they are not carried over from an incoming
    	// 2091 header.
    	CFX2091 m2091 = new CFX2091();
        
        //交换HEAD部分
    	HEAD head=new HEAD();
    	head.setVER(bto.getVER());//版本号                         "VER",             "VER",             4
    	head.setAPP("TIPS");//发起应用名                     "APP",             "APP",             4
    	head.setMsgNo(bto.getMsgNo());//交易码                           "msgNo",           "msgNo",           6
    	// 12+18 gives the 30-character msgRef and 8+12 the 20-character msgID listed in mto2bto.
    	head.setMsgRef(bto.getMsgRef());//报文参考号                     "msgRef",          "msgRef",          12+18
    	head.setDES(TipsCommonConstant.TIPS_NODE_CODE);//接收行行号                       "DES",             "DES",             12
    	head.setSRC("604100000010");//发起行行号                       "SRC",             "SRC",             12
    	head.setMsgID(bto.getMsgID());//报文标示号                       "msgID",           "msgID",           8+12
    	head.setWorkDate(bto.getWorkDate());//发起方日期                        "workDate",        "workDate",        8
    	head.setReserve(bto.getReserve());//保留域                                   "Reserve",         "Reserve",         200
    	m2091.setHEAD(head);
    	
    	// 交换Msg部分
    	MSG2091 msg = new MSG2091();
    	m2091.setMSG(msg);
    	// DeclareQuery2091 must be attached to MSG before the setters below, which reach it only
    	// through getMSG().
    	DeclareQuery2091 query2091 = new DeclareQuery2091();
    	msg.setDeclareQuery2091(query2091);
	  
    	m2091.getMSG().getDeclareQuery2091().setBankNo(bto.getBankNo());
	  	m2091.getMSG().getDeclareQuery2091().setEntrustDate(bto.getEntrustDate());
	  	m2091.getMSG().getDeclareQuery2091().setQueryNo(bto.getQueryNo());
	  	m2091.getMSG().getDeclareQuery2091().setPayOpBkCode(bto.getPayOpBkCode());
	  	m2091.getMSG().getDeclareQuery2091().setBankName(bto.getBankName());
	  	m2091.getMSG().getDeclareQuery2091().setTaxOrgCode(bto.getTaxOrgCode());
	  	m2091.getMSG().getDeclareQuery2091().setCorpCode(bto.getCorpCode());
	  	m2091.getMSG().getDeclareQuery2091().setTaxPayCode(bto.getTaxPayCode());
	  	m2091.getMSG().getDeclareQuery2091().setOuterLevyNo(bto.getOuterLevyNo());        	
        return m2091;
    }
}
