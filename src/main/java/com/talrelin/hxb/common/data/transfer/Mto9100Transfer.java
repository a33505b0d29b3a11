/*
 * Converts the data-dictionary download message CFX9100. Inbound, only the header and the batch
 * UpdateBatch value go into the Bto. The dictionary content is handed to the inherited
 * transfer9100Mto2File, and the file name it returns, with a FileFlag of "1" or "0", tells later
 * steps whether a file exists. Outbound, a CFX9100 is built with a header, a batch head and empty
 * info sections, and transfer9100File2Mto then fills it from the Bto.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9100.BankCodeInfo9100;
import com.talrelin.tips.mto.v10.mto9100.BatchHead9100;
import com.talrelin.tips.mto.v10.mto9100.BudgetSubjectCodeInfo9100;
import com.talrelin.tips.mto.v10.mto9100.CFX9100;
import com.talrelin.tips.mto.v10.mto9100.MSG9100;
import com.talrelin.tips.mto.v10.mto9100.TaxCodeInfo9100;
import com.talrelin.tips.mto.v10.mto9100.TaxSubjectInfo9100;
import com.talrelin.tips.mto.v10.mto9100.TaxTypeInfo9100;
import com.talrelin.tips.mto.v10.mto9100.TreCodeInfo9100;

/**
 * 数据字典下载报文转换
 */
public class Mto9100Transfer extends AbstractMtoTransfer{

	public Bto mto2bto(Mto o) throws Exception {
		
		Bto bto = new Bto();
		CFX9100 mto = (CFX9100)o;
		//头部
		bto.setMsgNo(mto.getHEAD().getMsgNo()); 
		bto.setMsgRef(mto.getHEAD().getMsgRef()); 
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		//body
		bto.setUpdateBatch(mto.getMSG().getBatchHead9100().getUpdateBatch());
		
		// Null and empty names both count as no file. Then FileFlag is "0" and FileName1 is left
		// untouched. Any other name sets the flag to "1" and stores the name.
		String fName = transfer9100Mto2File(mto);
		if(fName!=null&&!"".equals(fName)){
			bto.setFileFlag("1");
			bto.setFileName1(fName);
		}else{
			bto.setFileFlag("0");
		}   
		return bto;
	}

	public Mto bto2mto(Bto bto) throws Exception {
		CFX9100 mto = new CFX9100();
		//头部		
		HEAD head = new HEAD();
		// The header copies six Bto fields. APP is the literal "TIPS", DES comes from
		// TIPS_NODE_CODE and SRC is a fixed literal, whatever the Bto holds.
		head.setVER(bto.getVER());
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
	    MSG9100 msg = new MSG9100(); 
        mto.setMSG(msg);
        
        BatchHead9100 oBatchHead9100 = new BatchHead9100(); 
        msg.setBatchHead9100(oBatchHead9100);
        // All six info sections plus the batch head are created empty and attached, so every
        // section exists on the message before transfer9100File2Mto is called.
        TaxCodeInfo9100 oTaxCodeInfo9100 = new TaxCodeInfo9100(); 
        msg.setTaxCodeInfo9100(oTaxCodeInfo9100);
        BankCodeInfo9100 oBankCodeInfo9100 = new BankCodeInfo9100(); 
        msg.setBankCodeInfo9100(oBankCodeInfo9100);
        TreCodeInfo9100 oTreCodeInfo9100 = new TreCodeInfo9100(); 
        msg.setTreCodeInfo9100(oTreCodeInfo9100);
        
        BudgetSubjectCodeInfo9100 oBudgetSubjectCodeInfo9100 = new BudgetSubjectCodeInfo9100(); 
        msg.setBudgetSubjectCodeInfo9100(oBudgetSubjectCodeInfo9100);
        TaxTypeInfo9100 oTaxTypeInfo9100 = new TaxTypeInfo9100(); 
        msg.setTaxTypeInfo9100(oTaxTypeInfo9100);
        TaxSubjectInfo9100 oTaxSubjectInfo9100 = new TaxSubjectInfo9100(); 
        msg.setTaxSubjectInfo9100(oTaxSubjectInfo9100);    
        
        // UpdateBatch is the only body value copied straight from the Bto. Everything else comes
        // from the file step that follows.
        mto.getMSG().getBatchHead9100().setUpdateBatch(bto.getUpdateBatch()); 
		
		// The helper receives both the Bto and this message and works on the message in place. The
		// same mto object is returned afterwards.
		transfer9100File2Mto(bto,mto);
         
        return mto;
	}
}
