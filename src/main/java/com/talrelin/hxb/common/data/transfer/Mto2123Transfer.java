/*
 * Converts message 2123 both ways between the CFX2123 structure (a HEAD plus an MSG holding one
 * DelApply2123 block) and the flat Bto. mto2bto copies the head fields and the request fields out
 * one by one. bto2mto rebuilds the nested structure: it sets fixed APP, DES and SRC values in the
 * head and copies every other field from the Bto. The stop answer is the only field that changes
 * type, because the Bto keeps it as a string.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.persistency.constant.TipsCommonConstant;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.common.types.StopAnswerType;
import com.talrelin.tips.mto.v10.mto2123.CFX2123;
import com.talrelin.tips.mto.v10.mto2123.DelApply2123;
import com.talrelin.tips.mto.v10.mto2123.MSG2123;

public class Mto2123Transfer extends AbstractMtoTransfer {

	public Bto mto2bto(Mto oMto) throws Exception {
		Bto bto = new Bto();
		// The cast throws ClassCastException for any message that is not a CFX2123.
		CFX2123 mto = (CFX2123) oMto;
		bto.setMsgNo(mto.getHEAD().getMsgNo());		
		bto.setMsgRef(mto.getHEAD().getMsgRef());
		bto.setVER(mto.getHEAD().getVER());
		bto.setMsgID(mto.getHEAD().getMsgID());
		bto.setWorkDate(mto.getHEAD().getWorkDate());
		bto.setReserve(mto.getHEAD().getReserve());
		
		bto.setTaxOrgCode(mto.getMSG().getDelApply2123().getTaxOrgCode());
		bto.setEntrustDate(mto.getMSG().getDelApply2123().getEntrustDate());
		bto.setOriStopDate(mto.getMSG().getDelApply2123().getOriStopDate());
		bto.setOriStopNo(mto.getMSG().getDelApply2123().getOriStopNo());
		bto.setOriPackNo(mto.getMSG().getDelApply2123().getOriPackNo());
		bto.setOriTraNo(mto.getMSG().getDelApply2123().getOriTraNo());
		bto.setOriEntrustDate(mto.getMSG().getDelApply2123().getOriEntrustDate());
		// The stop answer is stored as its toString() text, so a block without a stop answer
		// throws NullPointerException here.
		bto.setStopAnswer(mto.getMSG().getDelApply2123().getStopAnswer().toString());
		bto.setAddWord(mto.getMSG().getDelApply2123().getAddWord());

		return bto;
	}

	

	public Mto bto2mto(Bto bto) throws Exception {
		CFX2123 mto = new CFX2123();
		HEAD head = new HEAD();

		head.setVER(bto.getVER());
		// APP, DES and SRC are fixed here rather than read from the Bto; the other head fields are
		// copied straight across.
		head.setAPP("TIPS");
		head.setMsgNo(bto.getMsgNo());
		head.setMsgRef(bto.getMsgRef());
		head.setDES(TipsCommonConstant.TIPS_NODE_CODE);
		head.setSRC("604100000010");
		head.setMsgID(bto.getMsgID());
		head.setWorkDate(bto.getWorkDate());
		head.setReserve(bto.getReserve());

		mto.setHEAD(head);

		MSG2123 msg = new MSG2123();
		// MSG and its DelApply2123 are attached first because the setters below reach the block
		// through mto.getMSG().getDelApply2123().
		mto.setMSG(msg);

		DelApply2123 oDelApply2123 = new DelApply2123();
		msg.setDelApply2123(oDelApply2123);

		mto.getMSG().getDelApply2123().setTaxOrgCode(bto.getTaxOrgCode());
		mto.getMSG().getDelApply2123().setEntrustDate(bto.getEntrustDate());
		mto.getMSG().getDelApply2123().setOriStopDate(bto.getOriStopDate());
		mto.getMSG().getDelApply2123().setOriStopNo(bto.getOriStopNo());
		mto.getMSG().getDelApply2123().setOriPackNo(bto.getOriPackNo());
		mto.getMSG().getDelApply2123().setOriTraNo(bto.getOriTraNo());
		mto.getMSG().getDelApply2123().setOriEntrustDate(bto.getOriEntrustDate());
		// This reverses the toString() in mto2bto, so the Bto string has to be text that
		// StopAnswerType.valueOf accepts.
		mto.getMSG().getDelApply2123().setStopAnswer(StopAnswerType.valueOf(bto.getStopAnswer()));
		mto.getMSG().getDelApply2123().setAddWord(bto.getAddWord());
	
		return mto;
	}

}
