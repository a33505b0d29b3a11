package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto2108.CFX2108;
import com.talrelin.tips.mto.v10.mto2108.MSG2108;
import com.talrelin.tips.mto.v10.mto2108.SingleReturn2108;

/**
 * Converts message 2108 between CFX2108 and the Bto through one SingleReturn2108 section. Its
 * fields are the 2001 return fields plus bankNo, and there is no file exchange.
 */
public class Mto2108Transfer extends AbstractMtoTransfer{

    /**
     * 功能：电子缴税Mto转换成Bto
     * @param mto Mto
     * @return Bto
     * @throws Exception
     */
    public Bto mto2bto(Mto mto) throws Exception{
    	
        Bto bto=new Bto();
        
        //交换HEAD部分
        CFX2108 m2108 = (CFX2108) mto;
        // The cast above throws ClassCastException for another message type. A null HEAD, MSG or
        // SingleReturn2108 section throws NullPointerException in these chains.
        bto.setMsgNo(m2108.getHEAD().getMsgNo());//报文编号 "msgNo", "msgNo", 6
        bto.setMsgRef(m2108.getHEAD().getMsgRef());//报文参考号"msgRef", "msgRef", 30 
        bto.setVER(m2108.getHEAD().getVER());//版本号 "VER", "VER", 4
        bto.setMsgID(m2108.getHEAD().getMsgID());//消息标识"msgID", "msgID", 20 
        bto.setWorkDate(m2108.getHEAD().getWorkDate());//业务日期 "workDate", "workDate", 8
        bto.setReserve(m2108.getHEAD().getReserve());  //保留域 "Reserve", "Reserve", 200 
        
        //交换MSG部分
        bto.setBankNo(m2108.getMSG().getSingleReturn2108().getBankNo());//银行行号  "bankNo", "bankNo", 12 
        // Per its field comment, taxVouNo here holds a refund voucher number. It shares the Bto
        // field used for 2001's tax-paid voucher number.
        bto.setTaxVouNo(m2108.getMSG().getSingleReturn2108().getTaxVouNo());//退税凭证号  "taxVouNo", "taxVouNo", 20 
        bto.setOriTaxOrgCode(m2108.getMSG().getSingleReturn2108().getOriTaxOrgCode());//原征收机关代码  "oriTaxOrgCode", "oriTaxOrgCode", 12 
        bto.setOriEntrustDate(m2108.getMSG().getSingleReturn2108().getOriEntrustDate());//原委托日期  "oriEntrustDate", "oriEntrustDate", 8 
       	bto.setOriTraNo(m2108.getMSG().getSingleReturn2108().getOriTraNo());//原托收交易流水号  "oriTraNo", "oriTraNo", 20  
       	bto.setTaxDate(m2108.getMSG().getSingleReturn2108().getTaxDate());//清算日期  "taxDate", "taxDate", 8  
       	bto.setResult(m2108.getMSG().getSingleReturn2108().getResult());//处理结果  "result", "result", 1          
       	bto.setAddWord(m2108.getMSG().getSingleReturn2108().getAddWord());//附言  "addWord", "addWord", 256 
                      
        return bto;
    }
    
    /**
     * 功能：电子缴税Bto转换Mto
     * @param bto Bto
     * @return Mto
     * @throws Exception
     */
    public Mto bto2mto(Bto bto) throws Exception{
    	
    	// APP, DES and SRC below are fixed literals, not copied from the Bto.
    	CFX2108 m2108 = new CFX2108();
        
        //交换HEAD部分
    	HEAD head=new HEAD();
    	head.setVER(bto.getVER());//版本号                         "VER",             "VER",             4
    	head.setAPP("TIPS");//发起应用名                     "APP",             "APP",             4
    	head.setMsgNo(bto.getMsgNo());//交易码                           "msgNo",           "msgNo",           6
    	// 12+18 = 30 and 8+12 = 20 match the msgRef and msgID lengths listed in mto2bto.
    	head.setMsgRef(bto.getMsgRef());//报文参考号                     "msgRef",          "msgRef",          12+18
    	head.setDES(TipsCommonConstant.TIPS_NODE_CODE);//接收行行号                       "DES",             "DES",             12
    	head.setSRC("604100000010");//发起行行号                       "SRC",             "SRC",             12
    	head.setMsgID(bto.getMsgID());//报文标示号                       "msgID",           "msgID",           8+12
    	head.setWorkDate(bto.getWorkDate());//发起方日期                        "workDate",        "workDate",        8
    	head.setReserve(bto.getReserve());//保留域                                   "Reserve",         "Reserve",         200
    	m2108.setHEAD(head);
    	
    	// 交换Msg部分
    	MSG2108 msg = new MSG2108();
    	m2108.setMSG(msg);
    	// SingleReturn2108 must be attached before the setters below, which reach it only through
    	// getMSG().
    	SingleReturn2108 return2108 = new SingleReturn2108();
    	msg.setSingleReturn2108(return2108);
	  
    	m2108.getMSG().getSingleReturn2108().setBankNo(bto.getBankNo());
	  	m2108.getMSG().getSingleReturn2108().setTaxVouNo(bto.getTaxVouNo());
	  	m2108.getMSG().getSingleReturn2108().setOriTaxOrgCode(bto.getOriTaxOrgCode());
	  	m2108.getMSG().getSingleReturn2108().setOriEntrustDate(bto.getOriEntrustDate());
	  	m2108.getMSG().getSingleReturn2108().setOriTraNo(bto.getOriTraNo());
	  	m2108.getMSG().getSingleReturn2108().setTaxDate(bto.getTaxDate());
	  	m2108.getMSG().getSingleReturn2108().setResult(bto.getResult());
	  	m2108.getMSG().getSingleReturn2108().setAddWord(bto.getAddWord());
        	
        return m2108;
    }
}
