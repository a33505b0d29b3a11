/*
 * Handles 3200 deduction reconciliation messages for VeriAccount. genPkg merges several CFX3200
 * packets into one by reusing the first packet's HEAD and batch head, adding every CompDeduct3200
 * record, and summing each input's declared count and amount. cfxTo911x builds a CFX9117 query
 * naming the original 3200 pack. It swaps SRC and DES in the input's header in place and reuses
 * that header. The remaining interface methods are inherited from VeriAccountBasic.
 */
package com.talrelin.front.ejbs.veriaccount;

import com.talrelin.tips.common.util.DateUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tipsmof.mto.v10.mto3200.BatchHead3200;
import com.talrelin.tipsmof.mto.v10.mto3200.CFX3200;
import com.talrelin.tipsmof.mto.v10.mto3200.CompDeduct3200;
import com.talrelin.tipsmof.mto.v10.mto3200.MSG3200;
import com.talrelin.tipssoc.mto.v10.common.types.OrgType;
import com.talrelin.tipssoc.mto.v10.mto9117.CFX9117;
import com.talrelin.tipssoc.mto.v10.mto9117.GetMsg9117;
import com.talrelin.tipssoc.mto.v10.mto9117.MSG9117;

import java.math.BigDecimal;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class VeriAccount3200 extends VeriAccountBasic implements VeriAccount {

	public Mto genPkg(Mto[] mto) {
		
		CFX3200 big3200 = new CFX3200();
		// An empty array fails here. Each element must be a CFX3200, or the cast in the loop
		// throws.
		CFX3200 firstCFX3200 = (CFX3200)mto[0];
		big3200.setHEAD(firstCFX3200.getHEAD());
		MSG3200 bigMsg3200 = new MSG3200();
		// The first input's batch head is changed in place and becomes the merged one.
		BatchHead3200 bigBatchHead3200 = firstCFX3200.getMSG().getBatchHead3200();
		bigBatchHead3200.setChildPackNum(1);
		bigBatchHead3200.setCurPackNo(1);
		int allNum=0;
		int curPackNum = 0;
		BigDecimal allAmt = new BigDecimal(0.0);
		BigDecimal curPackAmt = new BigDecimal(0.0);
		for (Mto mtof : mto) {
			CFX3200 cfx3200 = (CFX3200)mtof;
			curPackNum = cfx3200.getMSG().getBatchHead3200().getCurPackNum();
			// Counts and amounts come from each input's declared header values, not from the
			// records added.
			allNum+=curPackNum;
			curPackAmt = cfx3200.getMSG().getBatchHead3200().getCurPackAmt();
			allAmt=allAmt.add(curPackAmt);
			// A record that fails validation stops the merge, since its count and amount are in
			// the totals.
			for (CompDeduct3200 cd3200 : cfx3200.getMSG().getCompDeduct3200()) {
				try {
					bigMsg3200.addCompDeduct3200(cd3200);
				} catch (ValidationException e) {
					// Rethrown unchecked with the cause attached, because genPkg declares no
					// checked exceptions.
					throw new RuntimeException(e);
				} catch (IndexOutOfBoundsException e) {
					throw new RuntimeException(e);
				}
			}
		}
		
		// AllRcvNum is the number of input packets, while CurPackNum is the summed record count.
		// For example, three inputs declaring 4, 1 and 2 records give AllRcvNum 3 and CurPackNum
		// 7.
		bigBatchHead3200.setAllRcvNum(mto.length);
		bigBatchHead3200.setCurPackNum(allNum);
		bigBatchHead3200.setCurPackAmt(allAmt);
		bigMsg3200.setBatchHead3200(bigBatchHead3200);
		big3200.setMSG(bigMsg3200);
		
		return big3200;
	}

	public Mto cfxTo911x(Mto mto) {
		
		CFX3200 firstCFX3200 = (CFX3200)mto;
		MSG3200 m3200 = firstCFX3200.getMSG();
		BatchHead3200 head3200 = m3200.getBatchHead3200();
		String billOrg = head3200.getBillOrg();
		Date chkDate = head3200.getChkDate();
		
		CFX9117 cfx9117 = new CFX9117();
		HEAD head9117;
		// The original SRC is saved so it can become DES after the swap.
		String oriSRC = firstCFX3200.getHEAD().getSRC();
		head9117 = firstCFX3200.getHEAD();
		// The input's HEAD is mutated: the passed CFX3200 ends with swapped endpoints and MsgNo
		// 9117.
		head9117.setSRC(firstCFX3200.getHEAD().getDES());		//对方应当把src和des换一下
		head9117.setDES(oriSRC);
		head9117.setMsgNo("9117");
		cfx9117.setHEAD(firstCFX3200.getHEAD());
		
		MSG9117 msg9117 = new MSG9117();
		GetMsg9117 gm9117 = new GetMsg9117();
		gm9117.setSendOrgCode(billOrg);
		// The entrust date is taken from the current system time.
		java.sql.Date workDate = new java.sql.Date(System.currentTimeMillis());
		gm9117.setEntrustDate(DateUtil.utilDate2CastorDate(workDate));
		gm9117.setOriPackMsgNo("3200");
		gm9117.setOriChkDate(chkDate);
		// The query identifies the original pack by message type 3200 and the batch head's pack
		// number.
		gm9117.setOriPackNo(head3200.getPackNo());
		// The org type is converted between the two message packages' types by its text. This
		// requires the head's org type to be set and its text to be a value the 9117 OrgType
		// accepts.
		gm9117.setOrgType(OrgType.valueOf(head3200.getOrgType().toString()));
		msg9117.setGetMsg9117(gm9117);
		cfx9117.setMSG(msg9117);
		
		return cfx9117;
	}

}
