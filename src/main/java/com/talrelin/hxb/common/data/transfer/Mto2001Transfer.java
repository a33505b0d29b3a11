package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto2001.CFX2001;
import com.talrelin.tips.mto.v10.mto2001.MSG2001;
import com.talrelin.tips.mto.v10.mto2001.SingleReturn2001;

/**
 * Converts message 2001 between its CFX2001 form and the shared Bto. Only the header and the seven
 * SingleReturn2001 fields are copied; every other Bto field keeps its default.
 */
public class Mto2001Transfer extends AbstractMtoTransfer{

    /**
     * 功能：电子缴税Mto转换成Bto
     * @param mto Mto
     * @return Bto
     * @throws Exception
     */
    public Bto mto2bto(Mto mto) throws Exception{
    	
        Bto bto=new Bto();
        
        //交换HEAD部分
        CFX2001 m2001 = (CFX2001) mto;
        // The cast above throws ClassCastException for any other message type. A null HEAD or MSG
        // section fails in this chain with NullPointerException. APP, DES and SRC are never read
        // in this direction.
        bto.setMsgNo(m2001.getHEAD().getMsgNo());//报文编号 "msgNo", "msgNo", 6
        bto.setMsgRef(m2001.getHEAD().getMsgRef());//报文参考号"msgRef", "msgRef", 30 
        bto.setVER(m2001.getHEAD().getVER());//版本号 "VER", "VER", 4
        bto.setMsgID(m2001.getHEAD().getMsgID());//消息标识"msgID", "msgID", 20 
        bto.setWorkDate(m2001.getHEAD().getWorkDate());//业务日期 "workDate", "workDate", 8
        bto.setReserve(m2001.getHEAD().getReserve());  //保留域 "Reserve", "Reserve", 200 
        
        //交换MSG部分(7项)
        bto.setOriTaxOrgCode(m2001.getMSG().getSingleReturn2001().getOriTaxOrgCode());//原征收机关代码"oriTaxOrgCode", "oriTaxOrgCode", 12
        // Lengths in these comments are notes only; nothing here trims or checks a value against
        // them.
        bto.setOriTraNo(m2001.getMSG().getSingleReturn2001().getOriTraNo());//原托收交易流水号  "oriTraNo", "oriTraNo", 20
        bto.setOriEntrustDate(m2001.getMSG().getSingleReturn2001().getOriEntrustDate());//原委托日期  "oriEntrustDate", "oriEntrustDate", 8
        bto.setTaxVouNo(m2001.getMSG().getSingleReturn2001().getTaxVouNo());//完税凭证号  "taxVouNo", "taxVouNo", 20
        bto.setTaxDate(m2001.getMSG().getSingleReturn2001().getTaxDate());//清算日期  "taxDate", "taxDate", 8
        bto.setResult(m2001.getMSG().getSingleReturn2001().getResult()); //处理结果  "result", "result", 1
        bto.setAddWord(m2001.getMSG().getSingleReturn2001().getAddWord()); //附言  "addWord", "addWord", 256
        
        return bto;
    }
    
    /**
     * 功能：电子缴税Bto转换Mto
     * @param bto Bto
     * @return Mto
     * @throws Exception
     */
    public Mto bto2mto(Bto bto) throws Exception{
    	
    	// APP, DES and SRC are always set from fixed literals, not from the Bto, so an incoming
    	// header's values for them do not survive a round trip.
    	CFX2001 m2001 = new CFX2001();
        
        //交换HEAD部分
    	HEAD head=new HEAD();
    	head.setVER(bto.getVER());//版本号                         "VER",             "VER",             4
    	head.setAPP("TIPS");//发起应用名                     "APP",             "APP",             4
    	head.setMsgNo(bto.getMsgNo());//交易码                           "msgNo",           "msgNo",           6
    	// msgRef is 12+18 = 30 and msgID is 8+12 = 20 characters, the same lengths listed in
    	// mto2bto.
    	head.setMsgRef(bto.getMsgRef());//报文参考号                     "msgRef",          "msgRef",          12+18
    	head.setDES(TipsCommonConstant.TIPS_NODE_CODE);//接收行行号                       "DES",             "DES",             12
    	head.setSRC("604100000010");//发起行行号                       "SRC",             "SRC",             12
    	head.setMsgID(bto.getMsgID());//报文标示号                       "msgID",           "msgID",           8+12
    	head.setWorkDate(bto.getWorkDate());//发起方日期                        "workDate",        "workDate",        8
    	head.setReserve(bto.getReserve());//保留域                                   "Reserve",         "Reserve",         200
    	m2001.setHEAD(head);
    	
    	// 交换Msg部分
    	MSG2001 msg = new MSG2001();
    	// The setters below reach the child only through getMSG().getSingleReturn2001(), so MSG
    	// and SingleReturn2001 must be attached first.
    	m2001.setMSG(msg);
    	SingleReturn2001 return2001 = new SingleReturn2001();
    	msg.setSingleReturn2001(return2001);
	  
    	m2001.getMSG().getSingleReturn2001().setOriTaxOrgCode(bto.getOriTaxOrgCode());//原征收机关代码"oriTaxOrgCode", "oriTaxOrgCode", 12
	  	m2001.getMSG().getSingleReturn2001().setOriTraNo(bto.getOriTraNo());//原托收交易流水号    "oriTraNo", "oriTraNo", 20
	  	m2001.getMSG().getSingleReturn2001().setOriEntrustDate(bto.getOriEntrustDate());//原委托日期    "oriEntrustDate", "oriEntrustDate", 8
	  	m2001.getMSG().getSingleReturn2001().setTaxVouNo(bto.getTaxVouNo());//完税凭证号    "taxVouNo", "taxVouNo", 20
	  	m2001.getMSG().getSingleReturn2001().setTaxDate(bto.getTaxDate());//清算日期  "taxDate", "taxDate", 8
	  	m2001.getMSG().getSingleReturn2001().setResult(bto.getResult());//处理结果    "result", "result", 1    
	  	m2001.getMSG().getSingleReturn2001().setAddWord(bto.getAddWord());//附言    "addWord", "addWord", 256       
        	
        return m2001;
    }
}
