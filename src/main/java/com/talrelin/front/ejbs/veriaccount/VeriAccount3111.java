/*
 * Handles 3111 reconciliation messages for VeriAccount. genPkg merges several CFX3111 packets into
 * one, and cfxTo911x turns a CFX3111 into a CFX9112 query. genPkg reuses the first packet's HEAD
 * and batch head, adds every BankCompare3111 record from every input, and writes totals summed
 * from each input's declared count and amount. cfxTo911x changes the header of the packet passed
 * in and reuses that header as the 9112 header. The other interface methods are inherited from
 * VeriAccountBasic.
 */
package com.talrelin.front.ejbs.veriaccount;

import com.talrelin.tips.common.util.DateUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto3111.BankCompare3111;
import com.talrelin.tips.mto.v10.mto3111.BatchHead3111;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;
import com.talrelin.tips.mto.v10.mto3111.MSG3111;
import com.talrelin.tips.mto.v10.mto9112.CFX9112;
import com.talrelin.tips.mto.v10.mto9112.GetMsg9112;
import com.talrelin.tips.mto.v10.mto9112.MSG9112;

import java.math.BigDecimal;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class VeriAccount3111 extends VeriAccountBasic implements VeriAccount {

	public Mto genPkg(Mto[] mto) {
		
		CFX3111 big3111 = new CFX3111();
		// An empty array fails here with ArrayIndexOutOfBoundsException. Any element that is not a
		// CFX3111 fails the cast in the loop.
		CFX3111 firstCFX3111 = (CFX3111)mto[0];
		big3111.setHEAD(firstCFX3111.getHEAD());
		MSG3111 bigMsg3111 = new MSG3111();
		// The first input's batch head object itself is modified and reused. That input therefore
		// ends up carrying the merged totals too.
		BatchHead3111 bigBatchHead3111 = firstCFX3111.getMSG().getBatchHead3111();
		// The merged message is declared as a single pack: one child pack, numbered 1.
		bigBatchHead3111.setChildPackNum(1);
		bigBatchHead3111.setCurPackNo(1);
		int allNum=0;
		int curPackNum = 0;
		BigDecimal allAmt = new BigDecimal(0);
		BigDecimal curPackAmt = new BigDecimal(0);
		for (Mto mtof : mto) {
			CFX3111 cfx3111 = (CFX3111)mtof;
			curPackNum = cfx3111.getMSG().getBatchHead3111().getCurPackNum();
			// Totals come from each input's declared CurPackNum and CurPackAmt, not from counting
			// the records added. For example, inputs declaring 3 and 2 records with amounts 10.00
			// and 5.50 give allNum 5 and allAmt 15.50.
			allNum+=curPackNum;
			curPackAmt = cfx3111.getMSG().getBatchHead3111().getCurPackAmt();
			allAmt=allAmt.add(curPackAmt);
			for (BankCompare3111 bc3111 : cfx3111.getMSG().getBankCompare3111()) {
				try {
					// A record that fails validation stops the merge, so no packet goes out whose
					// totals count a record it lacks.
					bigMsg3111.addBankCompare3111(bc3111);
				} catch (ValidationException e) {
					// Both failures are rethrown unchecked with the cause attached, because genPkg
					// declares no checked exceptions.
					throw new RuntimeException(e);
				} catch (IndexOutOfBoundsException e) {
					throw new RuntimeException(e);
				}
			}
		}
		
		bigBatchHead3111.setAllNum(allNum);
		bigBatchHead3111.setAllAmt(allAmt);
		// Since the result is one pack, the current-pack figures equal the overall totals.
		bigBatchHead3111.setCurPackNum(allNum);
		bigBatchHead3111.setCurPackAmt(allAmt);
		bigMsg3111.setBatchHead3111(bigBatchHead3111);
		big3111.setMSG(bigMsg3111);
		
		return big3111;
	}

	public Mto cfxTo911x(Mto mto) {
		
		CFX3111 firstCFX3111 = (CFX3111)mto;
		MSG3111 m3111 = firstCFX3111.getMSG();
		BatchHead3111 head3111 = m3111.getBatchHead3111();
		String payBkCode = head3111.getPayBkCode();			//原发起方编号
		String payeeBankNo = head3111.getPayeeBankNo(); 	//受理行行号
		Date oriChkDate = head3111.getChkDate();			//原账务日期
		String oriChkAcctOrd = head3111.getChkAcctOrd();
		
		CFX9112 cfx9112 = new CFX9112();
		HEAD head9112;
		// SRC is saved before it is overwritten, so the swap below can put it into DES.
		String oriSRC = firstCFX3111.getHEAD().getSRC();
		head9112 = firstCFX3111.getHEAD();
		// The input's own HEAD is changed. After this call the passed CFX3111 has its SRC and DES
		// swapped and MsgNo set to 9112.
		head9112.setSRC(firstCFX3111.getHEAD().getDES());		//对方应当把src和des换一下
		head9112.setDES(oriSRC);
		head9112.setMsgNo("9112");
		cfx9112.setHEAD(firstCFX3111.getHEAD());
		
		MSG9112 msg9112 = new MSG9112();
		GetMsg9112 gm9112 = new GetMsg9112();
		// The entrust date is the current system time at the moment of conversion.
		java.util.Date workDate = new java.util.Date(System.currentTimeMillis());
		gm9112.setEntrustDate(DateUtil.utilDate2CastorDate(workDate));
		// The query carries the original check order, check date and payee bank number, with the
		// pay bank code as the sending organ.
		gm9112.setOriChkAcctOrd(oriChkAcctOrd);
		gm9112.setOriChkDate(oriChkDate);
		gm9112.setOriPayeeBankNo(payeeBankNo);
		gm9112.setSendOrgCode(payBkCode);
		msg9112.setGetMsg9112(gm9112);
		cfx9112.setMSG(msg9112);		
		
		return cfx9112;
	}

}
