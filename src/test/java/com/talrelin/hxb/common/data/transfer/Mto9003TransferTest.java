package com.talrelin.hxb.common.data.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.FrontUtilTest;
import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.v10.mto9003.CFX9003;

public class Mto9003TransferTest {

	@Test
	public void a9003RoundTripsThroughBtoBytes() throws Exception {
		CFX9003 in = (CFX9003) FrontUtil.xml2Mto("9003", FrontUtilTest.sample("9003"));
		in.getHEAD().setReserve("reserve");
		Mto9003Transfer transfer = new Mto9003Transfer();
		Bto bto = new Bto();
		bto.init(transfer.mto2bto(in).toByteArray());
		CFX9003 out = (CFX9003) transfer.bto2mto(bto);
		// bto2mto fixes APP, SRC and DES; the rest comes back as it was.
		in.getHEAD().setSRC("604100000010");
		in.getHEAD().setDES("100000000000");
		assertEquals(FrontUtil.mto2XML(in), FrontUtil.mto2XML(out));
	}

	@Test
	public void fieldsKeepTheirWidths() throws Exception {
		// text longer than its slot is cut to whole characters; the fields after it stay in place
		Bto bto = new Bto();
		bto.setReserve("备用备用备用备用备用备");
		bto.setMsgID("20261217000000000001");
		bto.setTraNo("00000001");
		Bto read = new Bto();
		read.init(bto.toByteArray());
		assertEquals("备用备用备用备用备用|00000001", read.getReserve() + "|" + read.getTraNo());
		FinanceBto finance = new FinanceBto();
		finance.setFileName1(String.format("%081d", 1));
		finance.setFileName2("details.txt");
		FinanceBto financeRead = new FinanceBto();
		financeRead.init(finance.toByteArray());
		assertEquals("details.txt", financeRead.getFileName2());
		// an amount too wide for its slot is refused, not cut to another amount
		bto.setTraAmt(new BigDecimal("12345678901234567.89"));
		try {
			bto.toByteArray();
			fail("amount cut to fit");
		} catch (IllegalArgumentException expected) {
		}
	}
}
