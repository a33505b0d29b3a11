/*
 * Merges several 3201 reconciliation packages into one, and turns a 3201 reconciliation reply into
 * a 9117 query message. genPkg casts every input to CFX3201 and reuses the first input's HEAD and
 * batch head. It sums counts and amounts over all inputs and appends their detail records in
 * order. cfxTo911x builds its 9117 head by editing the input's own HEAD, so after the call the
 * input 3201 has its source and destination swapped.
 */
package com.talrelin.front.ejbs.veriaccount;

import com.talrelin.tips.common.util.DateUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tipsmof.mto.v10.mto3201.BatchHead3201;
import com.talrelin.tipsmof.mto.v10.mto3201.CFX3201;
import com.talrelin.tipsmof.mto.v10.mto3201.CompDeduct3201;
import com.talrelin.tipsmof.mto.v10.mto3201.MSG3201;
import com.talrelin.tipssoc.mto.v10.common.types.OrgType;
import com.talrelin.tipssoc.mto.v10.mto9117.CFX9117;
import com.talrelin.tipssoc.mto.v10.mto9117.GetMsg9117;
import com.talrelin.tipssoc.mto.v10.mto9117.MSG9117;

import java.math.BigDecimal;

import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

public class VeriAccount3201 extends VeriAccountBasic implements VeriAccount {

	/**
	 * 将多个对帐包合成一个
	 * @param mtos
	 * @return mto
	 */
	public Mto genPkg(Mto[] mtos) {

		CFX3201 big3201 = new CFX3201();

		// An empty array fails here with ArrayIndexOutOfBoundsException, and any element that is
		// not a CFX3201 throws ClassCastException.
		CFX3201 firstCFX3201 = (CFX3201) mtos[0];
		big3201.setHEAD(firstCFX3201.getHEAD());

		MSG3201 bigMsg3201 = new MSG3201();

		// The first input's batch head object is edited and reused, not copied, so the first
		// package in the array is changed by the merge.
		BatchHead3201 bigBatchHead3201 = firstCFX3201.getMSG().getBatchHead3201();
		bigBatchHead3201.setChildPackNum(1);
		bigBatchHead3201.setCurPackNo(1);
		int allNum = 0;
		BigDecimal allAmt = new BigDecimal(0);

		for (Mto mto : mtos) {

			CFX3201 cfx3201 = (CFX3201) mto;

			// Example: inputs with CurPackNum 3 and 5 and CurPackAmt 10.00 and 2.50 give 8 and
			// 12.50 in the merged head.
			allNum += cfx3201.getMSG().getBatchHead3201().getCurPackNum();
			allAmt = allAmt.add(cfx3201.getMSG().getBatchHead3201().getCurPackAmt());

			CompDeduct3201[] compDeduct3201 = cfx3201.getMSG().getCompDeduct3201();

			// Detail records keep their input order. A record that fails to add stops the
			// merge.
			for (CompDeduct3201 cd3201 : compDeduct3201) {
				try {
					bigMsg3201.addCompDeduct3201(cd3201);
				} catch (ValidationException e) {
					throw new RuntimeException(e);
				} catch (IndexOutOfBoundsException e) {
					throw new RuntimeException(e);
				}

			}

		}

		// AllSendNum becomes the number of merged packages, while ChildPackNum and CurPackNo stay
		// 1 because the result is a single package.
		bigBatchHead3201.setAllSendNum(mtos.length);
		bigBatchHead3201.setCurPackNum(allNum);
		bigBatchHead3201.setCurPackAmt(allAmt);
		bigMsg3201.setBatchHead3201(bigBatchHead3201);

		big3201.setMSG(bigMsg3201);

		return big3201;
	}

	/**
	 * 将对帐回单转换为9117应答查询报文
	 * @param mto
	 * @return
	 */
	public Mto cfxTo911x(Mto mto) {
		CFX3201 firstCFX3201 = (CFX3201) mto;
		MSG3201 m3201 = firstCFX3201.getMSG();
		BatchHead3201 head3201 = m3201.getBatchHead3201();
		String billOrg = head3201.getBillOrg();
		Date chkDate = head3201.getChkDate();
		CFX9117 cfx9117 = new CFX9117();

		HEAD head9117;
		// SRC is saved before the swap because the line after next overwrites it with DES.
		String oriSRC = firstCFX3201.getHEAD().getSRC();
		// This is the same HEAD object the input holds, not a copy, so the swap and the new
		// message number also change the input.
		head9117 = firstCFX3201.getHEAD();
		head9117.setSRC(firstCFX3201.getHEAD().getDES());
		head9117.setDES(oriSRC);
		head9117.setMsgNo("9117");

		cfx9117.setHEAD(firstCFX3201.getHEAD());

		MSG9117 msg9117 = new MSG9117();

		GetMsg9117 gm9117 = new GetMsg9117();
		gm9117.setSendOrgCode(billOrg);
		// The entrust date is the current system date, not the check date taken from the 3201
		// reply.
		java.sql.Date workDate = new java.sql.Date(System.currentTimeMillis());
		gm9117.setEntrustDate(DateUtil.utilDate2CastorDate(workDate));
		gm9117.setOriPackMsgNo("3201");
		gm9117.setOriChkDate(chkDate);
		gm9117.setOriPackNo(head3201.getPackNo());
		// The org type is carried across by its string form, so the 9117 org type must accept
		// every value name the 3201 type can produce.
		gm9117.setOrgType(OrgType.valueOf(head3201.getOrgType().toString()));

		msg9117.setGetMsg9117(gm9117);

		cfx9117.setMSG(msg9117);

		return cfx9117;
	}

}
