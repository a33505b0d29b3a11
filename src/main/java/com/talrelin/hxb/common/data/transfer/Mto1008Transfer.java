/*
 * Converts between a 1008 message (CFX1008) and the flat Bto in both directions. mto2bto copies
 * HEAD and RealHead1008 unconditionally, and copies TurnAccount1008 and Payment1008 only when they
 * are present. bto2mto always builds all three MSG sections from the Bto. BudgetType, TrimSign and
 * PrintVouSign are stored in the Bto as strings and rebuilt with valueOf. The tax type list is not
 * copied field by field; it goes through the inherited transfer1008Mto2File and
 * transfer1008File2Mto helpers, and the Bto carries only a file flag and a file name.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.BudgetTypeType;
import com.talrelin.tips.mto.v10.common.types.PrintVouSignType;
import com.talrelin.tips.mto.v10.common.types.TrimSignType;
import com.talrelin.tips.mto.v10.mto1008.CFX1008;
import com.talrelin.tips.mto.v10.mto1008.MSG1008;
import com.talrelin.tips.mto.v10.mto1008.Payment1008;
import com.talrelin.tips.mto.v10.mto1008.RealHead1008;
import com.talrelin.tips.mto.v10.mto1008.TurnAccount1008;

public class Mto1008Transfer extends AbstractMtoTransfer {
    public Mto1008Transfer() {
        super();
    }



    public Bto mto2bto(Mto o) throws Exception{
        Bto bto = new Bto();

        // o must be a CFX1008, or the cast throws ClassCastException. HEAD and RealHead1008 are
        // read below without null checks, so both must be present.
        CFX1008 mto = (CFX1008) o;

        // Stays null unless Payment1008 is present, and that decides FileFlag below.
        String fName = null;
        ////Head
        bto.setMsgNo(mto.getHEAD().getMsgNo());
        bto.setMsgRef(mto.getHEAD().getMsgRef());
        bto.setVER(mto.getHEAD().getVER());
        bto.setMsgID(mto.getHEAD().getMsgID());
        bto.setWorkDate(mto.getHEAD().getWorkDate());
        bto.setReserve(mto.getHEAD().getReserve());

        ///////RealHead1008
        bto.setTaxOrgCode(mto.getMSG().getRealHead1008().getTaxOrgCode());
        bto.setEntrustDate(mto.getMSG().getRealHead1008().getEntrustDate());
        bto.setTraNo(mto.getMSG().getRealHead1008().getTraNo());
        bto.setOriBankNo(mto.getMSG().getRealHead1008().getOriBankNo());
        bto.setOriEntrustDate(mto.getMSG().getRealHead1008().getOriEntrustDate());
        bto.setOriLevyNo(mto.getMSG().getRealHead1008().getOriLevyNo());
        bto.setResult(mto.getMSG().getRealHead1008().getResult());
        bto.setAddWord(mto.getMSG().getRealHead1008().getAddWord());

        // TurnAccount1008 is optional; when it is absent, TreCode, PayeeBankNo, PayeeAcct,
        // PayeeName and PayOpBkCode stay unset in the Bto.
        if(mto.getMSG().getTurnAccount1008()!=null){
            bto.setTreCode(mto.getMSG().getTurnAccount1008().getTreCode());
            bto.setPayeeBankNo(mto.getMSG().getTurnAccount1008().getPayeeBankNo());
            bto.setPayeeAcct(mto.getMSG().getTurnAccount1008().getPayeeAcct());
            bto.setPayeeName(mto.getMSG().getTurnAccount1008().getPayeeName());
            bto.setPayOpBkCode(mto.getMSG().getTurnAccount1008().getPayOpBkCode());
        }


        // Payment1008 is optional; when it is present, BudgetType, TrimSign and PrintVouSign must
        // be non-null because toString is called on each.
        if(mto.getMSG().getPayment1008()!=null){
        bto.setHandOrgName(mto.getMSG().getPayment1008().getHandOrgName());
        bto.setTraAmt(mto.getMSG().getPayment1008().getTraAmt());
        bto.setTaxVouNo(mto.getMSG().getPayment1008().getTaxVouNo());
        bto.setBillDate(mto.getMSG().getPayment1008().getBillDate());
        bto.setTaxPayCode(mto.getMSG().getPayment1008().getTaxPayCode());
        bto.setTaxPayName(mto.getMSG().getPayment1008().getTaxPayName());
        bto.setCorpCode(mto.getMSG().getPayment1008().getCorpCode());
        bto.setBudgetType(mto.getMSG().getPayment1008().getBudgetType().toString());
        bto.setTrimSign(mto.getMSG().getPayment1008().getTrimSign().toString());
        bto.setCorpType(mto.getMSG().getPayment1008().getCorpType());
        bto.setPrintVouSign(mto.getMSG().getPayment1008().getPrintVouSign().toString());
        bto.setRemark(mto.getMSG().getPayment1008().getRemark());
        bto.setRemark1(mto.getMSG().getPayment1008().getRemark1());
        bto.setRemark2(mto.getMSG().getPayment1008().getRemark2());
        bto.setTaxTypeNum(mto.getMSG().getPayment1008().getTaxTypeNum());

        // The inherited helper returns a name for the tax type data; a null or empty result means
        // no file.
        fName = transfer1008Mto2File(mto);
        }



        // A non-empty name sets FileFlag "1" and FileName1, anything else sets "0"; e.g. a message
        // with no Payment1008 leaves fName null, which gives flag "0".
        if (fName != null && !"".equals(fName)) {
            bto.setFileFlag("1");
            bto.setFileName1(fName);
        }else{
            bto.setFileFlag("0");
        }




        return bto;
    }



    /**
     * Unlike mto2bto, this always creates all three MSG sections, even when the Bto holds no
     * values for them.
     */
    public Mto bto2mto(Bto bto) throws Exception{
        CFX1008 mto = new CFX1008();

        HEAD head = new HEAD();
        // VER, MsgNo, MsgRef, MsgID, WorkDate and Reserve come from the Bto; APP is fixed to
        // "TIPS", DES comes from TipsCommonConstant and SRC is a fixed code.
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

        MSG1008 msg = new MSG1008();

         mto.setMSG(msg);

         RealHead1008 oRealHead1008=new RealHead1008();
         // Each section is attached before it is filled, so the chained mto.getMSG().get...()
         // calls below reach these same objects.
         msg.setRealHead1008(oRealHead1008);
         TurnAccount1008 oTurnAccount1008=new TurnAccount1008();
         msg.setTurnAccount1008(oTurnAccount1008);
         Payment1008 oPayment1008=new Payment1008();
         msg.setPayment1008(oPayment1008);

         //实时交易包头
         mto.getMSG().getRealHead1008().setTaxOrgCode(bto.getTaxOrgCode());
         mto.getMSG().getRealHead1008().setEntrustDate(bto.getEntrustDate());
         mto.getMSG().getRealHead1008().setTraNo(bto.getTraNo());
         mto.getMSG().getRealHead1008().setOriBankNo(bto.getOriBankNo());
         mto.getMSG().getRealHead1008().setOriEntrustDate(bto.getOriEntrustDate());
         mto.getMSG().getRealHead1008().setOriLevyNo(bto.getOriLevyNo());
         mto.getMSG().getRealHead1008().setResult(bto.getResult());
         mto.getMSG().getRealHead1008().setAddWord(bto.getAddWord());
        //转账信息
         mto.getMSG().getTurnAccount1008().setTreCode(bto.getTreCode());
         mto.getMSG().getTurnAccount1008().setPayeeBankNo(bto.getPayeeBankNo());
         mto.getMSG().getTurnAccount1008().setPayeeAcct(bto.getPayeeAcct());
         mto.getMSG().getTurnAccount1008().setPayeeName(bto.getPayeeName());
         mto.getMSG().getTurnAccount1008().setPayOpBkCode(bto.getPayOpBkCode());
        //报文体
         mto.getMSG().getPayment1008().setHandOrgName(bto.getHandOrgName());
         mto.getMSG().getPayment1008().setTraAmt(bto.getTraAmt());
         mto.getMSG().getPayment1008().setTaxVouNo(bto.getTaxVouNo());
         mto.getMSG().getPayment1008().setBillDate(bto.getBillDate());
         mto.getMSG().getPayment1008().setTaxPayCode(bto.getTaxPayCode());
         mto.getMSG().getPayment1008().setTaxPayName(bto.getTaxPayName());
         mto.getMSG().getPayment1008().setCorpCode(bto.getCorpCode());
         // valueOf turns the stored strings back into enumerated types, so the Bto must hold
         // strings these types accept, such as those mto2bto produced with toString.
         mto.getMSG().getPayment1008().setBudgetType(BudgetTypeType.valueOf(bto.getBudgetType()));
         mto.getMSG().getPayment1008().setTrimSign(TrimSignType.valueOf(bto.getTrimSign()));
         mto.getMSG().getPayment1008().setCorpType(bto.getCorpType());
         mto.getMSG().getPayment1008().setPrintVouSign(PrintVouSignType.valueOf(bto.getPrintVouSign()));
         mto.getMSG().getPayment1008().setRemark(bto.getRemark());
         mto.getMSG().getPayment1008().setRemark1(bto.getRemark1());
         mto.getMSG().getPayment1008().setRemark2(bto.getRemark2());
         mto.getMSG().getPayment1008().setTaxTypeNum(bto.getTaxTypeNum());

        // The inherited helper rebuilds the tax type list from the Bto rather than from individual
        // fields.
        mto.getMSG().getPayment1008().setTaxTypeList1008(transfer1008File2Mto(bto));

        return mto;
    }


}
