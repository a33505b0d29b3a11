/*
 * Tests the converter that moves message bodies into attachment files in a temporary folder. Each
 * test builds a converter whose fileBase is that folder. It then reads what xml2Bytes writes
 * there, or writes files that bytes2XML must read. Messages coming back through bto2mto carry a
 * fixed source and destination, so expected XML is rebuilt with those values before comparing.
 */
package com.talrelin.front.msgconv.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

import org.exolab.castor.types.Date;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;
import com.talrelin.tipsmof.mto.v10.mto5111.CFX5111;

public class HXBImplTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private IConverter converter() {
		return CFCCImplTest.converter("hxb", HXBImpl.class, "fileBase=" + dir.getRoot().getPath());
	}

	/** bto2mto sets these header fields to fixed values. */
	private static String fixedHeader(Mto mto) {
		// Overwrites the given message's header and then serializes it. The caller's object is
		// changed too.
		mto.getHEAD().setSRC("604100000010");
		mto.getHEAD().setDES("100000000000");
		return FrontUtil.mto2XML(mto);
	}

	@Test
	public void a3001CarriesItsTaxTypesInAnAttachment() throws Exception {
		Mto in = CFCCImplTest.mto("3001");
		in.getHEAD().setReserve("r");
		BytesData bd = converter().xml2Bytes(in, "3001");
		assertEquals("3001", converter().parseMsgNo(bd.getBytes()));
		// The file reference starts with "+". The file name ends with an underscore, the MsgID and
		// .xml.
		assertTrue(bd.getFile().startsWith("+") && bd.getFile().endsWith("_20261217000000000001.xml"));
		String file = new String(Files.readAllBytes(new File(dir.getRoot(), bd.getFile().substring(1)).toPath()));
		// Each tax type becomes one pipe-separated line with a trailing pipe, in record order.
		assertEquals("00000001|1|VAT|2026-12-16|2026-12-16|12.50|\n00000001|2|VAT|2026-12-17|2026-12-17|13.50|\n", file);
		assertEquals(fixedHeader(in), converter().bytes2XML(bd, "3001"));
	}

	@Test
	public void a3111ComesBackWithItsRecordsAndNames() throws Exception {
		CFX3111 in = (CFX3111) CFCCImplTest.mto("3111");
		in.getHEAD().setReserve("r");
		// 镕 is GBK but not GB2312
		in.getMSG().getBankCompare3111(0).setTaxPayName("朱镕基");
		// Converts to bytes and back. The name must survive, along with every record.
		assertEquals(fixedHeader(in), converter().bytes2XML(converter().xml2Bytes(in, "3111"), "3111"));
	}

	@Test
	public void a5111BillWithoutBdgAdmTypeKeepsAllItsFields() throws Exception {
		CFX5111 in = (CFX5111) CFCCImplTest.mto("5111");
		// The bill is written with BdgAdmType empty, which shows as the empty field in 1||1 below.
		in.getMSG().getBill5111(0).setBdgAdmType(null);
		String bills = new String(Files.readAllBytes(new File(dir.getRoot(),
				converter().xml2Bytes(in, "5111").getFile().split("\\+")[1]).toPath()));
		// The first nine characters of the first line are left out of the comparison.
		assertEquals("PO000001|V0000001|2026-12-17|6222000011112222|Payer|Beijing|6222000033334444|Payee|Shanghai|"
				+ "104100000005|ok|1||1|2026|12.50|1|r1|r2|2|", bills.split("\n")[0].substring(9));
	}

	@Test
	public void a2200ReadsItsBillsFromTwoAttachments() throws Exception {
		FinanceBto bto = new FinanceBto();
		bto.setVER("1.0");
		bto.setMsgNo("2200");
		bto.setMsgID("20261217000000000001");
		bto.setMsgRef("20261217000000000001");
		bto.setWorkDate(Date.parseDate("2026-12-17"));
		bto.setReserve("r");
		bto.setAgentBnkCode("104100000004");
		bto.setAllAmt(new BigDecimal("12.50"));
		bto.setAllNum(2);
		bto.setEntrustDate(Date.parseDate("2026-12-17"));
		bto.setFinOrgCode("110000000002");
		bto.setOriEntrustDate(Date.parseDate("2026-12-17"));
		bto.setOriPackNo("00000002");
		bto.setPackNo("00000001");
		bto.setPayMode("1");
		bto.setPayoutVouType("1");
		bto.setTreCode("1100000000");
		// FileFlag 2 with two file names: the bills file and the details file.
		bto.setFileFlag("2");
		bto.setFileName1("bills.txt");
		bto.setFileName2("details.txt");
		// Filled with the bill number and the 8-digit key that links a bill to its detail lines.
		String bill = "|V000000%d|2026-12-17|0000000%d|1|ok|2|12.50|2|12.50|\n";
		Files.write(new File(dir.getRoot(), "bills.txt").toPath(),
				("PO000001" + String.format(bill, 1, 3) + "PO000002" + String.format(bill, 2, 2)).getBytes());
		String detail = "|001|001001|ok|2010101|30101|12.50|1|2026-12-17|\n";
		// Details are keyed by 00000003 and 00000002, the keys of the two bills, with two items
		// each.
		Files.write(new File(dir.getRoot(), "details.txt").toPath(), ("00000003|1" + detail + "00000003|2" + detail
				+ "00000002|1" + detail + "00000002|2" + detail).getBytes());

		// The finance object's own bytes go in, and the 2200 sample must come out.
		String xml = converter().bytes2XML(new BytesData(bto.toByteArray()), "2200");
		Mto expected = CFCCImplTest.mto("2200");
		expected.getHEAD().setReserve("r");
		assertEquals(fixedHeader(expected), xml);
	}
}
