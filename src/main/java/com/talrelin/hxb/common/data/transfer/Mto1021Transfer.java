/*
 * Maps a 1021 message (CFX1021) to and from the Bto: HEAD plus a single RushApply1021 section,
 * copied field by field in both directions. There are no optional sections, no file handling and
 * no enumerated types.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto1021.CFX1021;
import com.talrelin.tips.mto.v10.mto1021.MSG1021;
import com.talrelin.tips.mto.v10.mto1021.RushApply1021;

public class Mto1021Transfer extends AbstractMtoTransfer {
    public Mto1021Transfer() {
        super();
    }



    public Bto mto2bto(Mto o) throws Exception{
        Bto bto = new Bto();
        // o must be a CFX1021; RushApply1021 is read without a null check, so it must be present.
        CFX1021 mto = (CFX1021) o;

        //HEAD
        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());


        bto.setTaxOrgCode(mto.getMSG().getRushApply1021().getTaxOrgCode());
        bto.setEntrustDate(mto.getMSG().getRushApply1021().getEntrustDate());
        bto.setCancelNo(mto.getMSG().getRushApply1021().getCancelNo());
        bto.setOriEntrustDate(mto.getMSG().getRushApply1021().getOriEntrustDate());
        bto.setOriTraNo(mto.getMSG().getRushApply1021().getOriTraNo());
        bto.setCancelReason(mto.getMSG().getRushApply1021().getCancelReason());


        // No FileFlag is set here, unlike the 1008 and 1009 transfers.
        return bto;
    }



    public Mto bto2mto(Bto bto) throws Exception{
        CFX1021 mto = new CFX1021();
        HEAD head = new HEAD();
        // Only VER, MsgNo, MsgRef, MsgID, WorkDate and Reserve come from the Bto; APP and SRC are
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

        MSG1021 msg = new MSG1021();

        mto.setMSG(msg);
        RushApply1021 oRushApply1021 = new RushApply1021();
        // Attached before filling, so the chained getRushApply1021() calls below reach this
        // object.
        msg.setRushApply1021(oRushApply1021);



        //实时交易包头
        mto.getMSG().getRushApply1021().setTaxOrgCode(bto.getTaxOrgCode());
        mto.getMSG().getRushApply1021().setEntrustDate(bto.getEntrustDate());
        mto.getMSG().getRushApply1021().setCancelNo(bto.getCancelNo());
        mto.getMSG().getRushApply1021().setOriEntrustDate(bto.getOriEntrustDate());
        mto.getMSG().getRushApply1021().setOriTraNo(bto.getOriTraNo());
        mto.getMSG().getRushApply1021().setCancelReason(bto.getCancelReason());


        return mto;




    }





}
