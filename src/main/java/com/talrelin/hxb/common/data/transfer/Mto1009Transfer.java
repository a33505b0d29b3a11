/*
 * Converts between a 1009 message (CFX1009) and the Bto in the same pattern as the other
 * transfers. mto2bto copies HEAD and RealHead1009 unconditionally, and copies Payment1009 only
 * when it is present, adding a file name from the inherited transfer1009Mto2File. bto2mto always
 * builds both sections and fills the tax type list through transfer1009File2Mto. No enumerated
 * types are involved; every field is copied as it is.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto1009.CFX1009;
import com.talrelin.tips.mto.v10.mto1009.MSG1009;
import com.talrelin.tips.mto.v10.mto1009.Payment1009;
import com.talrelin.tips.mto.v10.mto1009.RealHead1009;

public class Mto1009Transfer extends AbstractMtoTransfer {
    public Mto1009Transfer() {
        super();
    }

    public Bto mto2bto(Mto o) throws Exception{


        Bto bto = new Bto();
        // o must be a CFX1009; HEAD and RealHead1009 are read without null checks, so both must be
        // present.
        CFX1009 mto = (CFX1009) o;

        ////HEAD
        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());

        /////RealHead1009
        bto.setBankNo(mto.getMSG().getRealHead1009().getBankNo());
        bto.setOriEntrustDate(mto.getMSG().getRealHead1009().getOriEntrustDate());
        bto.setOriQueryNo(mto.getMSG().getRealHead1009().getOriQueryNo());
        bto.setResult(mto.getMSG().getRealHead1009().getResult());
        bto.setAddWord(mto.getMSG().getRealHead1009().getAddWord());

        ///////Payment1009
        String fName = null;
        // Payment1009 is optional; without it fName stays null and FileFlag becomes "0".
        if(mto.getMSG().getPayment1009()!=null){
        bto.setTaxOrgCode(mto.getMSG().getPayment1009().getTaxOrgCode());
        bto.setCorpCode(mto.getMSG().getPayment1009().getCorpCode());
        bto.setTaxPayCode(mto.getMSG().getPayment1009().getTaxPayCode());
        bto.setOuterLevyNo(mto.getMSG().getPayment1009().getOuterLevyNo());
        bto.setPayOpBkCode(mto.getMSG().getPayment1009().getPayOpBkCode());
        bto.setBankName(mto.getMSG().getPayment1009().getBankName());

        bto.setTraAmt(mto.getMSG().getPayment1009().getTraAmt());
        bto.setDetailNum(mto.getMSG().getPayment1009().getDetailNum());
        // This is the only path that can set fName, so a message without Payment1009 can never get
        // FileFlag "1".
        fName = transfer1009Mto2File(mto);
        }
        // A non-empty name gives FileFlag "1" and FileName1, otherwise FileFlag "0".
        if (fName != null && !"".equals(fName)) {
            bto.setFileFlag("1");
            bto.setFileName1(fName);
        }else{
            bto.setFileFlag("0");
        }

          return bto;
    }

    /**
     * Header fields mirror mto2bto, except APP and SRC, which are fixed, and DES, which comes from
     * TipsCommonConstant.
     */
    public  Mto bto2mto(Bto bto) throws Exception{
        CFX1009 mto = new CFX1009();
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

        MSG1009 msg = new MSG1009();

        mto.setMSG(msg);
        RealHead1009 oRealHead1009=new RealHead1009();
        // Sections are attached before the chained setters below, which reach them through
        // mto.getMSG().
        msg.setRealHead1009(oRealHead1009);

        Payment1009 oPayment1009=new Payment1009();
        msg.setPayment1009(oPayment1009);


        //实时交易包头
        mto.getMSG().getRealHead1009().setBankNo(bto.getBankNo());
        mto.getMSG().getRealHead1009().setOriEntrustDate(bto.getOriEntrustDate());
        mto.getMSG().getRealHead1009().setOriQueryNo(bto.getOriQueryNo());
        mto.getMSG().getRealHead1009().setResult(bto.getResult());
        mto.getMSG().getRealHead1009().setAddWord(bto.getAddWord());

        mto.getMSG().getPayment1009().setTaxOrgCode(bto.getTaxOrgCode());
        mto.getMSG().getPayment1009().setCorpCode(bto.getCorpCode());
        mto.getMSG().getPayment1009().setTaxPayCode(bto.getTaxPayCode());
        mto.getMSG().getPayment1009().setOuterLevyNo(bto.getOuterLevyNo());
        mto.getMSG().getPayment1009().setPayOpBkCode(bto.getPayOpBkCode());
        mto.getMSG().getPayment1009().setBankName(bto.getBankName());
        mto.getMSG().getPayment1009().setTraAmt(bto.getTraAmt());
        mto.getMSG().getPayment1009().setDetailNum(bto.getDetailNum());
        // The tax type list comes from the inherited helper, which reads the Bto; it is not copied
        // field by field.
        mto.getMSG().getPayment1009().setTaxTypeList1009(transfer1009File2Mto(bto));


        return mto;

    }



}
