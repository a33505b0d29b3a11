package com.talrelin.hxb.common.data.transfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.FrontUtilTest;
import com.talrelin.hxb.common.data.Bto;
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
}
