/*
 * Builds an outgoing CFX9117 message from a FinanceBto. The HEAD block carries fixed APP, DES and
 * SRC values plus six header values from the Bto. A GetMsg9117 block is filled with five Bto
 * fields and an OrgType converted from its string form with valueOf.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tipssoc.mto.v10.common.types.OrgType;
import com.talrelin.tipssoc.mto.v10.mto9117.CFX9117;
import com.talrelin.tipssoc.mto.v10.mto9117.GetMsg9117;
import com.talrelin.tipssoc.mto.v10.mto9117.MSG9117;

public class Mto9117Transfer extends AbstractMtoTransfer {

  @Override
  public Bto mto2bto(Mto o) throws Exception {
    Bto bto = new Bto();
    
    return bto;
  }

  @Override
  public Mto bto2mto(Bto bto) throws Exception {
    // The cast throws ClassCastException unless a FinanceBto is passed; header values are read
    // through bto and body values through fb.
    FinanceBto fb = (FinanceBto)bto;
    
    CFX9117 mto = new CFX9117();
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

    MSG9117 msg = new MSG9117();
    // The fields are set on the local gm9117 reference, so attaching it to MSG and MSG to the
    // message afterwards still yields a filled block.
    GetMsg9117 gm9117 = new GetMsg9117();
    gm9117.setSendOrgCode(fb.getSendOrgCode());
    gm9117.setEntrustDate(fb.getEntrustDate());
    gm9117.setOriPackMsgNo(fb.getOriPackMsgNo());
    gm9117.setOriChkDate(fb.getOriChkDate());
    gm9117.setOriPackNo(fb.getOriPackNo());
    // OrgType is held as a string and converted by OrgType.valueOf, so the FinanceBto must carry a
    // value that valueOf accepts.
    gm9117.setOrgType(OrgType.valueOf(fb.getOrgType()));
    msg.setGetMsg9117(gm9117);
    mto.setMSG(msg);
    
    return mto;
  }
}
