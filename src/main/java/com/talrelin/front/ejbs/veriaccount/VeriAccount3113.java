/*
 * Handles 3113 reconciliation messages for VeriAccount. genPkg merges several CFX3113 packets by
 * reusing the first packet's HEAD and batch head, adding every BankCompare3113 record, and writing
 * totals summed from each input's declared count and amount. cfxTo911x builds a CFX9112 query that
 * carries only the sending organ, the entrust date and the original check date. It swaps SRC and
 * DES in the input's header in place and reuses that header. The remaining interface methods are
 * inherited from VeriAccountBasic.
 */
package com.talrelin.front.ejbs.veriaccount;

import com.talrelin.tips.common.util.DateUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto3113.BankCompare3113;
import com.talrelin.tips.mto.v10.mto3113.BatchHead3113;
import com.talrelin.tips.mto.v10.mto3113.CFX3113;
import com.talrelin.tips.mto.v10.mto3113.MSG3113;
import com.talrelin.tips.mto.v10.mto9112.CFX9112;
import com.talrelin.tips.mto.v10.mto9112.GetMsg9112;
import com.talrelin.tips.mto.v10.mto9112.MSG9112;

import java.math.BigDecimal;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class VeriAccount3113 extends VeriAccountBasic implements VeriAccount {
	
	public Mto genPkg(Mto[] mto) {

		CFX3113 big3113 = new CFX3113();
		// Requires at least one element. Every element must be a CFX3113, or the cast in the loop
		// throws.
		CFX3113 firstCFX3113 = (CFX3113)mto[0];
		big3113.setHEAD(firstCFX3113.getHEAD());
		MSG3113 bigMsg3113 = new MSG3113();
		// The first input's batch head is modified and becomes the merged batch head.
		BatchHead3113 bigBatchHead3113 = firstCFX3113.getMSG().getBatchHead3113();
		bigBatchHead3113.setChildPackNum(1);
		bigBatchHead3113.setCurPackNo(1);
		int allNum=0;
		int curPackNum = 0;
		BigDecimal allAmt = new BigDecimal(0);
		BigDecimal curPackAmt = new BigDecimal(0);
		for (Mto mtof : mto) {
			CFX3113 cfx3113 = (CFX3113)mtof;
			curPackNum = cfx3113.getMSG().getBatchHead3113().getCurPackNum();
			// Sums declared counts and amounts. For example, inputs declaring 4 and 1 records with
			// amounts 8.00 and 2.00 give 5 and 10.00.
			allNum+=curPackNum;
			curPackAmt = cfx3113.getMSG().getBatchHead3113().getCurPackAmt();
			allAmt=allAmt.add(curPackAmt);
			for (BankCompare3113 bc3113 : cfx3113.getMSG().getBankCompare3113()) {
				try {
					// A record that fails validation stops the merge, since its counts are already
					// in the totals.
					bigMsg3113.addBankCompare3113(bc3113);
				} catch (ValidationException e) {
					// Failures are rethrown unchecked with the cause attached, because genPkg
					// declares no checked exceptions.
					throw new RuntimeException(e);
				} catch (IndexOutOfBoundsException e) {
					throw new RuntimeException(e);
				}
			}
		}
		
		bigBatchHead3113.setAllNum(allNum);
		bigBatchHead3113.setAllAmt(allAmt);
		// The merged result is one pack, so its current figures equal the totals.
		bigBatchHead3113.setCurPackNum(allNum);
		bigBatchHead3113.setCurPackAmt(allAmt);
		bigMsg3113.setBatchHead3113(bigBatchHead3113);
		big3113.setMSG(bigMsg3113);
		
		return big3113;
	}

	public Mto cfxTo911x(Mto mto) {
		
		CFX3113 firstCFX3113 = (CFX3113)mto;
		MSG3113 m3113 = firstCFX3113.getMSG();
		BatchHead3113 head3113 = m3113.getBatchHead3113();
		String payBkCode = head3113.getPayBkCode();			//原发起方编号
		Date  chkDate = head3113.getChkDate();
		
		CFX9112 cfx9112 = new CFX9112();
		HEAD head9112;
		// The original SRC is kept before the swap overwrites it.
		String oriSRC = firstCFX3113.getHEAD().getSRC();
		head9112 = firstCFX3113.getHEAD();
		// This mutates the input's HEAD. The passed CFX3113 afterwards has swapped endpoints and
		// MsgNo 9112.
		head9112.setSRC(firstCFX3113.getHEAD().getDES());		//对方应当把src和des换一下
		head9112.setDES(oriSRC);
		head9112.setMsgNo("9112");
		cfx9112.setHEAD(firstCFX3113.getHEAD());
		
		MSG9112 msg9112 = new MSG9112();
		GetMsg9112 gm9112 = new GetMsg9112();
		gm9112.setSendOrgCode(payBkCode);
		// java.sql.Date is a subclass of java.util.Date, so it can be passed to the util-date
		// conversion. The value is the current time.
		java.sql.Date workDate = new java.sql.Date(System.currentTimeMillis());
		gm9112.setEntrustDate(DateUtil.utilDate2CastorDate(workDate));
		gm9112.setOriChkDate(chkDate);
		msg9112.setGetMsg9112(gm9112);
		cfx9112.setMSG(msg9112);
		
		return cfx9112;
	}

}
