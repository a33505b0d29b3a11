/*
 * Converts TIPS message 9114 between CFX9114 and Bto in both directions, using the HEAD block and
 * a ProveInfo9114 block. Eleven proof fields are copied unchanged, among them taxpayer, tax org,
 * paying bank, account and protocol number. VCSign is the one field whose type differs: it is a
 * string in the Bto and a VCSignType in the message. It is converted with toString on the way in
 * and VCSignType.valueOf on the way out. bto2mto also stamps fixed APP, DES and SRC header values.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.VCSignType;
import com.talrelin.tips.mto.v10.mto9114.CFX9114;
import com.talrelin.tips.mto.v10.mto9114.MSG9114;
import com.talrelin.tips.mto.v10.mto9114.ProveInfo9114;

public class Mto9114Transfer extends AbstractMtoTransfer {

    public Bto mto2bto(Mto o) throws Exception {
        Bto bto = new Bto();

        // The cast throws ClassCastException unless o is a CFX9114.
        CFX9114 mto = (CFX9114) o;

        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());

        bto.setSendOrgCode(mto.getMSG().getProveInfo9114().getSendOrgCode());
        bto.setEntrustDate(mto.getMSG().getProveInfo9114().getEntrustDate());
        bto.setVCNo(mto.getMSG().getProveInfo9114().getVCNo());
        // VCSign is stored as its toString form; if the message carries a null VCSign, this call
        // throws NullPointerException and no Bto is returned.
        bto.setVCSign(mto.getMSG().getProveInfo9114().getVCSign().toString());
        bto.setTaxOrgCode(mto.getMSG().getProveInfo9114().getTaxOrgCode());
        bto.setTaxPayName(mto.getMSG().getProveInfo9114().getTaxPayName());
        bto.setTaxPayCode(mto.getMSG().getProveInfo9114().getTaxPayCode());
        bto.setPayOpBkCode(mto.getMSG().getProveInfo9114().getPayOpBkCode());
        bto.setPayBkCode(mto.getMSG().getProveInfo9114().getPayBkCode());
        bto.setPayAcct(mto.getMSG().getProveInfo9114().getPayAcct());
        bto.setHandOrgName(mto.getMSG().getProveInfo9114().getHandOrgName());
        bto.setProtocolNo(mto.getMSG().getProveInfo9114().getProtocolNo());
        return bto;
    }


    public Mto bto2mto(Bto bto) throws Exception {
        CFX9114 mto = new CFX9114();

        // Only VER, MsgNo, MsgRef, MsgID, WorkDate and Reserve come from the Bto; APP and SRC are
        // literals and DES comes from TipsCommonConstant.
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

        // MSG and ProveInfo9114 are attached before any field is set, because each setter below
        // reaches the block through mto.getMSG().getProveInfo9114().
        MSG9114 msg = new MSG9114();
        mto.setMSG(msg);
        ProveInfo9114 oProveInfo9114 = new ProveInfo9114();
        msg.setProveInfo9114(oProveInfo9114);


        mto.getMSG().getProveInfo9114().setSendOrgCode(bto.getSendOrgCode());
        mto.getMSG().getProveInfo9114().setEntrustDate(bto.getEntrustDate());
        mto.getMSG().getProveInfo9114().setVCNo(bto.getVCNo());
        // The Bto's VCSign string is turned back into a VCSignType by valueOf, so it must hold a
        // value that valueOf accepts or the whole conversion fails.
        mto.getMSG().getProveInfo9114().setVCSign(VCSignType.valueOf(bto.getVCSign()));
        mto.getMSG().getProveInfo9114().setTaxPayName(bto.getTaxPayName());
        mto.getMSG().getProveInfo9114().setTaxOrgCode(bto.getTaxOrgCode());
        mto.getMSG().getProveInfo9114().setTaxPayCode(bto.getTaxPayCode());
        mto.getMSG().getProveInfo9114().setPayOpBkCode(bto.getPayOpBkCode());
        mto.getMSG().getProveInfo9114().setPayBkCode(bto.getPayBkCode());
        mto.getMSG().getProveInfo9114().setPayAcct(bto.getPayAcct());
        mto.getMSG().getProveInfo9114().setHandOrgName(bto.getHandOrgName());
        mto.getMSG().getProveInfo9114().setProtocolNo(bto.getProtocolNo());

        return mto;
    }
}
