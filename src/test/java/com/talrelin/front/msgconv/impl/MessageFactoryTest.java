/*
 * Tests the headers and bodies of the control and reply messages that MessageFactory builds. The
 * server is started once so that node code, work date and default converter come from the loaded
 * configuration. The head helper checks the header fields every template fills and then hands the
 * header back for message-specific checks.
 */
package com.talrelin.front.msgconv.impl;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.FrontConfig;
import com.talrelin.front.FrontServer;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.util.BaseAssembler;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.MessageFactory;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tips.mto.v10.mto9120.CFX9120;
import com.talrelin.tips.mto.v10.mto9120.MsgReturn9120;

public class MessageFactoryTest {

	@BeforeClass
	public static void startServer() throws Exception {
		FrontServer.start();
	}

	/** Parses the message and checks the header every template fills from this node; returns the HEAD. */
	private static HEAD head(String msgNo, String xml) {
		// Source and destination must both be this node's code.
		HEAD head = FrontUtil.xml2Mto(msgNo, xml).getHEAD();
		String node = FrontConfig.currentSetting().getNodeCode();
		assertEquals(msgNo, head.getMsgNo());
		assertEquals(node, head.getSRC());
		assertEquals(node, head.getDES());
		// The parsed WorkDate prints as yyyy-MM-dd. Removing the hyphens lets it match
		// getWorkDate's yyyyMMdd.
		assertEquals(FrontUtil.getWorkDate(), head.getWorkDate().toString().replace("-", ""));
		return head;
	}

	@Test
	public void a9120CarriesTheResultAndTheFirst29Characters() {
		// 40 characters. Only the first 29 should reach AddWord.
		String text = "0123456789012345678901234567890123456789";
		String xml = MessageFactory.generate9120XML(90001, text);
		head("9120", xml);
		MsgReturn9120 r = ((CFX9120) FrontUtil.xml2Mto("9120", xml)).getMSG().getMsgReturn9120();
		assertEquals("90001", r.getResult());
		assertEquals(text.substring(0, 29), r.getAddWord());
	}

	@Test
	public void a9120GoesToBytesThroughTheBanksConverterAndBack() throws Exception {
		// Uses the converter configured as the bank's default.
		IConverter c = BaseAssembler.assembleConverter(FrontConfig.getConverterDefault());
		BytesData b = MessageFactory.generate9120bytes(90000, "ok", c);
		assertEquals("9120", c.parseMsgNo(b.getBytes()));
		Mto mto = FrontUtil.xml2Mto("9120", c.bytes2XML(b, "9120"));
		assertEquals("90000", ((CFX9120) mto).getMSG().getMsgReturn9120().getResult());
		assertEquals("ok", ((CFX9120) mto).getMSG().getMsgReturn9120().getAddWord());
	}

	@Test
	public void a9005AnswersWithItsOwnId() {
		HEAD h = head("9005", MessageFactory.generate9005xml());
		// A 9005 refers to itself: MsgRef equals its own MsgID.
		assertEquals(h.getMsgID(), h.getMsgRef());
	}

	@Test
	public void aLoginCarriesThePassword() {
		// The password travels in the header's Reserve field.
		assertEquals("pw1", head("9006", MessageFactory.generate9006login_xml("pw1")).getReserve());
	}

	@Test
	public void aPasswordChangeCarriesBothPasswords() {
		// The old and new passwords are joined with "|".
		assertEquals("pw1|pw2", head("9006", MessageFactory.generate9006chpassword_xml("pw1", "pw2")).getReserve());
	}

	@Test
	public void aLogoutCarriesThePassword() {
		assertEquals("pw1", head("9008", MessageFactory.generate9008logout("pw1")).getReserve());
	}
}
