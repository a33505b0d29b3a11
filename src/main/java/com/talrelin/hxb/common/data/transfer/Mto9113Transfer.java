/*
 * Converts TIPS message 9113 between CFX9113 and Bto in both directions. The same six HEAD values
 * and the same five GetMsg9113 fields are copied each way without conversion: send org code,
 * entrust date, original pack message number, check date and pack number. bto2mto also sets fixed
 * APP, DES and SRC header values that mto2bto does not copy back into the Bto.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9113.CFX9113;
import com.talrelin.tips.mto.v10.mto9113.GetMsg9113;
import com.talrelin.tips.mto.v10.mto9113.MSG9113;

public class Mto9113Transfer extends AbstractMtoTransfer {

    public Bto mto2bto(Mto o) throws Exception {
        Bto bto = new Bto();

        // The cast throws ClassCastException unless o is a CFX9113.
        CFX9113 mto = (CFX9113) o;

        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());

        bto.setSendOrgCode(mto.getMSG().getGetMsg9113().getSendOrgCode());
        bto.setEntrustDate(mto.getMSG().getGetMsg9113().getEntrustDate());
        bto.setOriPackMsgNo(mto.getMSG().getGetMsg9113().getOriPackMsgNo());
        bto.setChkDate(mto.getMSG().getGetMsg9113().getChkDate());
        bto.setPackNo(mto.getMSG().getGetMsg9113().getPackNo());
        return bto;
    }


    public Mto bto2mto(Bto bto) throws Exception {
        CFX9113 mto = new CFX9113();

        // APP and SRC are literals and DES comes from TipsCommonConstant; the remaining six header
        // values are copied from the Bto.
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

        // MSG and GetMsg9113 must be attached first, since the setters below go through
        // mto.getMSG().getGetMsg9113().
        MSG9113 msg = new MSG9113();
        mto.setMSG(msg);
        GetMsg9113 oGetMsg9113 = new GetMsg9113();
        msg.setGetMsg9113(oGetMsg9113);


        mto.getMSG().getGetMsg9113().setSendOrgCode(bto.getSendOrgCode());
        mto.getMSG().getGetMsg9113().setEntrustDate(bto.getEntrustDate());
        mto.getMSG().getGetMsg9113().setOriPackMsgNo(bto.getOriPackMsgNo());
        mto.getMSG().getGetMsg9113().setChkDate(bto.getChkDate());
        mto.getMSG().getGetMsg9113().setPackNo(bto.getPackNo());

        return mto;
    }
}
