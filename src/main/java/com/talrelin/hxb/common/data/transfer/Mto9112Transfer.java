/*
 * Converts TIPS message 9112 between CFX9112 and Bto in both directions. Both methods move the
 * same six HEAD values and the same five GetMsg9112 fields: send org code, entrust date, original
 * check-account order, original payee bank number and original check date. No type conversion is
 * involved. bto2mto also stamps fixed APP, DES and SRC values that mto2bto never copies back.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9112.CFX9112;
import com.talrelin.tips.mto.v10.mto9112.GetMsg9112;
import com.talrelin.tips.mto.v10.mto9112.MSG9112;

public class Mto9112Transfer extends AbstractMtoTransfer {

    public Bto mto2bto(Mto o) throws Exception {
        Bto bto = new Bto();

        // The cast throws ClassCastException unless o is a CFX9112.
        CFX9112 mto = (CFX9112) o;

        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());

        bto.setSendOrgCode(mto.getMSG().getGetMsg9112().getSendOrgCode());
        bto.setEntrustDate(mto.getMSG().getGetMsg9112().getEntrustDate());
        bto.setOriChkAcctOrd(mto.getMSG().getGetMsg9112().getOriChkAcctOrd());
        bto.setOriPayeeBankNo(mto.getMSG().getGetMsg9112().getOriPayeeBankNo());
        bto.setOriChkDate(mto.getMSG().getGetMsg9112().getOriChkDate());
        return bto;
    }


    public Mto bto2mto(Bto bto) throws Exception {
        CFX9112 mto = new CFX9112();

        // Only VER, MsgNo, MsgRef, MsgID, WorkDate and Reserve come from the Bto; APP, DES and SRC
        // are set here whatever the Bto holds.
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

        // MSG and GetMsg9112 are attached before the setters below, which reach the block only
        // through mto.getMSG().getGetMsg9112().
        MSG9112 msg = new MSG9112();
        mto.setMSG(msg);
        GetMsg9112 oGetMsg9112 = new GetMsg9112();
        msg.setGetMsg9112(oGetMsg9112);



        mto.getMSG().getGetMsg9112().setSendOrgCode(bto.getSendOrgCode());
        mto.getMSG().getGetMsg9112().setEntrustDate(bto.getEntrustDate());
        mto.getMSG().getGetMsg9112().setOriChkAcctOrd(bto.getOriChkAcctOrd());
        mto.getMSG().getGetMsg9112().setOriPayeeBankNo(bto.getOriPayeeBankNo());
        mto.getMSG().getGetMsg9112().setOriChkDate(bto.getOriChkDate());

        return mto;
    }
}
