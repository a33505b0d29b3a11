package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.LevyStateType;
import com.talrelin.tips.mto.v10.mto2090.CFX2090;
import com.talrelin.tips.mto.v10.mto2090.DeHead2090;
import com.talrelin.tips.mto.v10.mto2090.Declare2090;
import com.talrelin.tips.mto.v10.mto2090.MSG2090;

/**
 * Converts message 2090 between CFX2090 and the Bto. It copies the header and the DeHead2090 and
 * Declare2090 fields, and passes the tax type detail through the base-class file helpers.
 */
public class Mto2090Transfer extends AbstractMtoTransfer{

    /**
     * 功能：电子缴税Mto转换成Bto
     * @param mto Mto
     * @return Bto
     * @throws Exception
     */
    public Bto mto2bto(Mto mto) throws Exception{
    	
        Bto bto=new Bto();
        
        //交换HEAD部分
        CFX2090 m2090 = (CFX2090) mto;
        // The cast above throws ClassCastException for another message type. A null HEAD, MSG,
        // DeHead2090 or Declare2090 section throws NullPointerException in these chains.
        bto.setMsgNo(m2090.getHEAD().getMsgNo());//报文编号 "msgNo", "msgNo", 6
        bto.setMsgRef(m2090.getHEAD().getMsgRef());//报文参考号"msgRef", "msgRef", 30 
        bto.setVER(m2090.getHEAD().getVER());//版本号 "VER", "VER", 4
        bto.setMsgID(m2090.getHEAD().getMsgID());//消息标识"msgID", "msgID", 20 
        bto.setWorkDate(m2090.getHEAD().getWorkDate());//业务日期 "workDate", "workDate", 8
        bto.setReserve(m2090.getHEAD().getReserve());  //保留域 "Reserve", "Reserve", 200 
        
        //交换MSG部分
        bto.setBankNo(m2090.getMSG().getDeHead2090().getBankNo());//银行行号 "bankNo", "bankNo", 12 
        bto.setEntrustDate(m2090.getMSG().getDeHead2090().getEntrustDate());//委托日期 "entrustDate", "entrustDate", 8 
        bto.setLevyNo(m2090.getMSG().getDeHead2090().getLevyNo());//构造该笔缴款的流水号 "levyNo", "levyNo", 20 
        bto.setTaxPayCode(m2090.getMSG().getDeclare2090().getTaxPayCode());//纳税人编码 "taxPayCode", "taxPayCode", 15 
        bto.setTaxOrgCode(m2090.getMSG().getDeclare2090().getTaxOrgCode());//征收机关代码 "taxOrgCode", "taxOrgCode", 12 
        bto.setPayOpBkCode(m2090.getMSG().getDeclare2090().getPayOpBkCode());//开户行行号 "payOpBkCode", "payOpBkCode", 12 
        bto.setPayAcct(m2090.getMSG().getDeclare2090().getPayAcct());//纳税人账号 "payAcct", "payAcct", 32 
        // toString throws NullPointerException when the declaration has no levy state. bto2mto
        // turns this text back with LevyStateType.valueOf.
        bto.setLevyState(m2090.getMSG().getDeclare2090().getLevyState().toString());//缴款类型 "levyState", "levyState", 1 
        bto.setOuterLevyNo(m2090.getMSG().getDeclare2090().getOuterLevyNo());//外系统唯一标识号 "outerLevyNo", "outerLevyNo", 20 
        bto.setTraAmt(m2090.getMSG().getDeclare2090().getTraAmt());//总金额 "traAmt", "traAmt", 15 
        bto.setDetailNum(m2090.getMSG().getDeclare2090().getDetailNum());//缴款书/完税证明数目 "detailNum", "detailNum", 3 
        bto.setHandOrgName(m2090.getMSG().getDeclare2090().getHandOrgName());//经办人名称
        // 交换文件
        String fName = transfer2090Mto2File(m2090);
        // fileFlag becomes "1" and FileName1 is set only for a non-null, non-empty name. For null
        // or "" the flag is "0" and FileName1 is left untouched.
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
    	
    	// As in the other transfers, APP, DES and SRC are fixed literals rather than Bto values.
    	CFX2090 m2090 = new CFX2090();
        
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
    	m2090.setHEAD(head);
    	
    	// 交换Msg部分
    	MSG2090 msg = new MSG2090();
    	m2090.setMSG(msg);
    	// DeHead2090 and Declare2090 must both be attached before the chained setters below, which
    	// reach them through getMSG().
    	DeHead2090 head2090 = new DeHead2090();
    	msg.setDeHead2090(head2090);
    	Declare2090 declare2090 = new Declare2090();
    	msg.setDeclare2090(declare2090);
    	
    	m2090.getMSG().getDeHead2090().setBankNo(bto.getBankNo());
	  	// HandOrgName goes to Declare2090 even though it sits among the DeHead2090 setters. Once
	  	// both sections are attached, the order of these setters does not matter.
	  	m2090.getMSG().getDeclare2090().setHandOrgName(bto.getHandOrgName());
	  	m2090.getMSG().getDeHead2090().setEntrustDate(bto.getEntrustDate());
	  	m2090.getMSG().getDeHead2090().setLevyNo(bto.getLevyNo());
	  	m2090.getMSG().getDeclare2090().setTaxPayCode(bto.getTaxPayCode());
	  	m2090.getMSG().getDeclare2090().setTaxOrgCode(bto.getTaxOrgCode());
	  	m2090.getMSG().getDeclare2090().setPayOpBkCode(bto.getPayOpBkCode());
	  	m2090.getMSG().getDeclare2090().setPayAcct(bto.getPayAcct());
	  	// levyState must be text that LevyStateType.valueOf accepts. mto2bto fills it from
	  	// toString of the same type.
	  	m2090.getMSG().getDeclare2090().setLevyState(LevyStateType.valueOf(bto.getLevyState()));
	  	m2090.getMSG().getDeclare2090().setOuterLevyNo(bto.getOuterLevyNo());
	  	m2090.getMSG().getDeclare2090().setTraAmt(bto.getTraAmt());
	  	// detailNum and traAmt are copied as given. They are not derived from, or checked against,
	  	// the list built on the next line.
	  	m2090.getMSG().getDeclare2090().setDetailNum(bto.getDetailNum());
	  	m2090.getMSG().getDeclare2090().setTaxTypeList2090(transfer2090File2Mto(bto));
        	
        return m2090;
    }
}
