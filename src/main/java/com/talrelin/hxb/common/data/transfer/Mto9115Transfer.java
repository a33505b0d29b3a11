/*
 * Converts TIPS message 9115 between CFX9115 and Bto in both directions, using the HEAD block and
 * a ProveReturn9115 block. Twelve fields are copied unchanged, from the original send org, date
 * and proof number through taxpayer, bank, account, protocol number and AddWord. VCSign and
 * VCResult are the two fields whose types differ: they are strings in the Bto and VCSignType and
 * VCResultType in the message. They are converted with toString inbound and valueOf outbound.
 * bto2mto also sets fixed APP, DES and SRC header values.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.VCResultType;
import com.talrelin.tips.mto.v10.common.types.VCSignType;
import com.talrelin.tips.mto.v10.mto9115.CFX9115;
import com.talrelin.tips.mto.v10.mto9115.MSG9115;
import com.talrelin.tips.mto.v10.mto9115.ProveReturn9115;

public class Mto9115Transfer extends AbstractMtoTransfer {

    public Bto mto2bto(Mto o) throws Exception {
        Bto bto = new Bto();

        // The cast throws ClassCastException unless o is a CFX9115.
        CFX9115 mto = (CFX9115) o;

        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());

        bto.setOriSendOrgCode(mto.getMSG().getProveReturn9115().getOriSendOrgCode());
        bto.setOriEntrustDate(mto.getMSG().getProveReturn9115().getOriEntrustDate());
        bto.setOriVCNo(mto.getMSG().getProveReturn9115().getOriVCNo());
        // VCSign is kept as its toString form; a null VCSign in the message makes this call throw
        // NullPointerException.
        bto.setVCSign(mto.getMSG().getProveReturn9115().getVCSign().toString());
        bto.setTaxOrgCode(mto.getMSG().getProveReturn9115().getTaxOrgCode());
        bto.setTaxPayName(mto.getMSG().getProveReturn9115().getTaxPayName());
        bto.setTaxPayCode(mto.getMSG().getProveReturn9115().getTaxPayCode());
        bto.setPayOpBkCode(mto.getMSG().getProveReturn9115().getPayOpBkCode());
        bto.setPayBkCode(mto.getMSG().getProveReturn9115().getPayBkCode());
        bto.setPayAcct(mto.getMSG().getProveReturn9115().getPayAcct());
        bto.setHandOrgName(mto.getMSG().getProveReturn9115().getHandOrgName());
        bto.setProtocolNo(mto.getMSG().getProveReturn9115().getProtocolNo());
        // VCResult is flattened to a string the same way, and a null VCResult likewise throws
        // NullPointerException here.
        bto.setVCResult(mto.getMSG().getProveReturn9115().getVCResult().toString());
        bto.setAddWord(mto.getMSG().getProveReturn9115().getAddWord());
        return bto;
    }


    public Mto bto2mto(Bto bto) throws Exception {
        CFX9115 mto = new CFX9115();

        // APP and SRC are literals and DES comes from TipsCommonConstant; the other six header
        // values come from the Bto.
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

        // MSG and ProveReturn9115 are attached first because every setter below goes through
        // mto.getMSG().getProveReturn9115().
        MSG9115 msg = new MSG9115();
        mto.setMSG(msg);
        ProveReturn9115 oProveReturn9115 = new ProveReturn9115();
        msg.setProveReturn9115(oProveReturn9115);


        mto.getMSG().getProveReturn9115().setOriSendOrgCode(bto.getOriSendOrgCode());
        mto.getMSG().getProveReturn9115().setOriEntrustDate(bto.getOriEntrustDate());
        mto.getMSG().getProveReturn9115().setOriVCNo(bto.getOriVCNo());
        // The VCSign string must be a value VCSignType.valueOf accepts, otherwise building the
        // message fails at this line.
        mto.getMSG().getProveReturn9115().setVCSign(VCSignType.valueOf(bto.getVCSign()));
        mto.getMSG().getProveReturn9115().setTaxOrgCode(bto.getTaxOrgCode());
        mto.getMSG().getProveReturn9115().setTaxPayName(bto.getTaxPayName());
        mto.getMSG().getProveReturn9115().setTaxPayCode(bto.getTaxPayCode());
        mto.getMSG().getProveReturn9115().setPayOpBkCode(bto.getPayOpBkCode());
        mto.getMSG().getProveReturn9115().setPayBkCode(bto.getPayBkCode());
        mto.getMSG().getProveReturn9115().setPayAcct(bto.getPayAcct());
        mto.getMSG().getProveReturn9115().setHandOrgName(bto.getHandOrgName());
        mto.getMSG().getProveReturn9115().setProtocolNo(bto.getProtocolNo());
        // The VCResult string is converted the same way with VCResultType.valueOf, so it must be a
        // value that valueOf accepts.
        mto.getMSG().getProveReturn9115().setVCResult(VCResultType.valueOf(bto.getVCResult()));
        mto.getMSG().getProveReturn9115().setAddWord(bto.getAddWord());

        return mto;
    }
}
