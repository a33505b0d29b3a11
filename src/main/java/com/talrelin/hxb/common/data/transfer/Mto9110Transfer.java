/*
 * Converts TIPS message 9110 between the wire object CFX9110 and the flat Bto, in both directions.
 * mto2bto copies the HEAD fields and the BatchHead9110 fields, then passes the message to the
 * inherited transfer9110Mto2File and records whether it returned a file name. bto2mto rebuilds
 * HEAD with fixed APP, DES and SRC values and fills a new batch head. It takes the batch return
 * block from the inherited transfer9110File2Mto.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9110.BatchHead9110;
import com.talrelin.tips.mto.v10.mto9110.CFX9110;
import com.talrelin.tips.mto.v10.mto9110.MSG9110;

public class Mto9110Transfer extends AbstractMtoTransfer {

    public Bto mto2bto(Mto o) throws Exception {
        Bto bto = new Bto();

        // The cast throws ClassCastException unless o is a CFX9110.
        CFX9110 mto = (CFX9110) o;

        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());

        bto.setOriMsgNo(mto.getMSG().getBatchHead9110().getOriMsgNo());
        bto.setOriSendOrgCode(mto.getMSG().getBatchHead9110().getOriSendOrgCode());
        bto.setOriEntrustDate(mto.getMSG().getBatchHead9110().getOriEntrustDate());
        bto.setOriPackNo(mto.getMSG().getBatchHead9110().getOriPackNo());
        bto.setAllNum(mto.getMSG().getBatchHead9110().getAllNum());
        bto.setAllAmt(mto.getMSG().getBatchHead9110().getAllAmt());
        bto.setResult(mto.getMSG().getBatchHead9110().getResult());
        bto.setAddWord(mto.getMSG().getBatchHead9110().getAddWord());
        
        // FileFlag becomes "1" only when the helper returns a non-null, non-empty name, which is
        // stored as FileName1; null or "" gives "0" and leaves FileName1 as the new Bto had it.
        // For example, a returned "a.txt" gives flag "1" and FileName1 "a.txt".
        String fName = transfer9110Mto2File(mto);
		if(fName != null && !"".equals(fName)) {
			bto.setFileFlag("1");
			bto.setFileName1(fName);
		}else{
			bto.setFileFlag("0");
		}
        
        return bto;
    }





    public Mto bto2mto(Bto bto) throws Exception {

        CFX9110 mto = new CFX9110();

        // APP and SRC are literals and DES comes from TipsCommonConstant, so only VER, MsgNo,
        // MsgRef, MsgID, WorkDate and Reserve are taken from the Bto.
        HEAD head = new HEAD();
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

        // MSG and the batch head are attached before any field is set, because the lines below
        // reach the batch head only through mto.getMSG().getBatchHead9110().
        MSG9110 msg = new MSG9110();
        mto.setMSG(msg);
        BatchHead9110 oBatchHead9110 = new BatchHead9110();
        msg.setBatchHead9110(oBatchHead9110);



        mto.getMSG().getBatchHead9110().setOriMsgNo(bto.getOriMsgNo());
        mto.getMSG().getBatchHead9110().setOriSendOrgCode(bto.getOriSendOrgCode());
        mto.getMSG().getBatchHead9110().setOriEntrustDate(bto.getOriEntrustDate());
        mto.getMSG().getBatchHead9110().setOriPackNo(bto.getOriPackNo());
        mto.getMSG().getBatchHead9110().setAllNum(bto.getAllNum());
        mto.getMSG().getBatchHead9110().setAllAmt(bto.getAllAmt());
        mto.getMSG().getBatchHead9110().setResult(bto.getResult());
        mto.getMSG().getBatchHead9110().setAddWord(bto.getAddWord());

        // The batch return block is built by the inherited transfer9110File2Mto from the whole
        // Bto, not from fields copied in this method.
        mto.getMSG().setBatchReturn9110(this.transfer9110File2Mto(bto));


        return mto;
    }
}
