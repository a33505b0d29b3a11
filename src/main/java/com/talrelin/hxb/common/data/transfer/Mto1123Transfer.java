/*
 * Maps a 1123 message (CFX1123) to and from the Bto: HEAD plus a single DelApply1123 section,
 * copied field by field in both directions. StopType is the one enumerated field; it is stored in
 * the Bto as a string through toString and rebuilt with StopTypeType.valueOf. There is no file
 * handling and no optional section.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.StopTypeType;
import com.talrelin.tips.mto.v10.mto1123.CFX1123;
import com.talrelin.tips.mto.v10.mto1123.DelApply1123;
import com.talrelin.tips.mto.v10.mto1123.MSG1123;

/**
 *
 *
 * <p>Title:止付 </p>
 *
 */
public class Mto1123Transfer extends AbstractMtoTransfer {
    public Mto1123Transfer() {
        super();
    }



    public Bto mto2bto(Mto o) throws Exception{
        Bto bto = new Bto();
        // o must be a CFX1123; DelApply1123 is read without a null check, so it must be present.
        CFX1123 mto = (CFX1123) o;
        //HEAD
        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());

         bto.setTaxOrgCode(mto.getMSG().getDelApply1123().getTaxOrgCode());
         bto.setStopNo(mto.getMSG().getDelApply1123().getStopNo());
         bto.setEntrustDate(mto.getMSG().getDelApply1123().getEntrustDate());
         // StopType must be non-null here because toString is called on it.
         bto.setStopType(mto.getMSG().getDelApply1123().getStopType().toString());
         bto.setOriPackNo(mto.getMSG().getDelApply1123().getOriPackNo());
         bto.setOriTraNo(mto.getMSG().getDelApply1123().getOriTraNo());
         bto.setOriEntrustDate(mto.getMSG().getDelApply1123().getOriEntrustDate());
         bto.setStopReason(mto.getMSG().getDelApply1123().getStopReason());


        return bto;
    }



    public Mto bto2mto(Bto bto) throws Exception{
        CFX1123 mto = new CFX1123();
        HEAD head = new HEAD();
        // VER, MsgNo, MsgRef, MsgID, WorkDate and Reserve come from the Bto; APP and SRC are
        // fixed, and DES comes from TipsCommonConstant.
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

        MSG1123 msg = new MSG1123();

        mto.setMSG(msg);

        DelApply1123 oDelApply1123=new DelApply1123();
         // Attached before filling, so the chained getDelApply1123() calls below reach this
         // object.
         msg.setDelApply1123(oDelApply1123);




         //报文体
          mto.getMSG().getDelApply1123().setTaxOrgCode(bto.getTaxOrgCode());
          mto.getMSG().getDelApply1123().setStopNo(bto.getStopNo());
          mto.getMSG().getDelApply1123().setEntrustDate(bto.getEntrustDate());
          // The Bto's StopType string must be one that StopTypeType accepts, such as the value
          // mto2bto stored with toString.
          mto.getMSG().getDelApply1123().setStopType(StopTypeType.valueOf(bto.getStopType()));
          mto.getMSG().getDelApply1123().setOriPackNo(bto.getOriPackNo());
          mto.getMSG().getDelApply1123().setOriTraNo(bto.getOriTraNo());
          mto.getMSG().getDelApply1123().setOriEntrustDate(bto.getOriEntrustDate());
          mto.getMSG().getDelApply1123().setStopReason(bto.getStopReason());






        return mto;




    }






}
