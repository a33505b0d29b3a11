/*
 * Tests 3111 packet merging and resend requests built from batch messages. Packets are parsed from
 * sample XML and their batch head is then adjusted. The merged head must show one packet whose
 * totals are the sums of the parts.
 */
package com.talrelin.front.ejbs.veriaccount;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.FrontUtilTest;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.mto3111.BatchHead3111;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;

public class VeriAccount3111Test {

	/**
	 * Turns the sample into packet curPackNo of two, holding num records worth amt in total.
	 */
	private CFX3111 packet(int curPackNo, int num, String amt) throws Exception {
		CFX3111 p = (CFX3111) FrontUtil.xml2Mto("3111", FrontUtilTest.sample("3111"));
		BatchHead3111 head = p.getMSG().getBatchHead3111();
		head.setChildPackNum(2);
		head.setCurPackNo(curPackNo);
		head.setCurPackNum(num);
		head.setCurPackAmt(new BigDecimal(amt));
		return p;
	}

	@Test
	public void genPkgMergesPacketsWithSummedTotals() throws Exception {
		CFX3111 first = packet(1, 2, "10.00");
		CFX3111 second = packet(2, 3, "5.50");
		// Counted before merging, so the merged packet can be checked for keeping every record.
		int records = first.getMSG().getBankCompare3111Count() + second.getMSG().getBankCompare3111Count();
		CFX3111 merged = (CFX3111) new VeriAccount3111().genPkg(new Mto[] { first, second });
		BatchHead3111 head = merged.getMSG().getBatchHead3111();
		assertEquals(1, head.getChildPackNum());
		assertEquals(1, head.getCurPackNo());
		// The totals are 2 + 3 = 5 records and 10.00 + 5.50 = 15.50. BigDecimal equals compares
		// scale, so 15.50 must keep two decimals.
		assertEquals(5, head.getAllNum());
		assertEquals(new BigDecimal("15.50"), head.getAllAmt());
		assertEquals(new BigDecimal("15.50"), head.getCurPackAmt());
		assertEquals(records, merged.getMSG().getBankCompare3111Count());
		// Throws if the merged packet cannot be written back to XML, which fails the test.
		FrontUtil.mto2XML(merged);
	}

	@Test
	public void resendRequestsGoBackToTheBatchSender() throws Exception {
		for (String no : new String[] { "3111", "3113", "3200", "3201" }) {
			Mto packet = FrontUtil.xml2Mto(no, FrontUtilTest.sample(no));
			String src = packet.getHEAD().getSRC();
			String des = packet.getHEAD().getDES();
			Mto request = new VeriAccountBasic(no).getVa().cfxTo911x(packet);
			// The message number labels any failure. The request's source and destination must be
			// the batch's destination and source, swapped.
			assertEquals(no, des, request.getHEAD().getSRC());
			assertEquals(no, src, request.getHEAD().getDES());
		}
	}
}
