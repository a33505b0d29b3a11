/*
 * Tests the fixed-width and separator converter by round-tripping sample messages through bytes
 * and back. It also shows that an over-long field or an unknown field type is refused. The static
 * helpers build a converter from a CONVERTOR-style row, parse samples and do the round trip, and
 * the other converter tests use them too.
 */
package com.talrelin.front.msgconv.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.talrelin.front.dos.Convertor;
import com.talrelin.front.ex.FrontTechException;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.util.BaseAssembler;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.FrontUtilTest;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.mto3001.CFX3001;

public class CFCCImplTest {

	/** The converter as a CONVERTOR row builds it; a converter serves one message each way. */
	public static IConverter converter(String name, Class<?> javaClass, String params) {
		Convertor c = new Convertor();
		c.setConvName(name);
		c.setJavaClass(javaClass.getName());
		c.setParams(params);
		// The converter is built from the row's class name and params, as the row would configure
		// it.
		return BaseAssembler.assembleConverter(c);
	}

	public static Mto mto(String msgNo) throws Exception {
		return FrontUtil.xml2Mto(msgNo, FrontUtilTest.sample(msgNo));
	}

	/** Converts to bytes and back and checks the message comes back as it went; returns the bytes. */
	public static byte[] roundTrip(IConverter c, String msgNo) throws Exception {
		Mto in = mto(msgNo);
		byte[] bytes = c.xml2Bytes(in, msgNo).getBytes();
		assertEquals(msgNo, c.parseMsgNo(bytes));
		String xml = c.bytes2XML(new BytesData(bytes), msgNo);
		// Both sides go through mto2XML, so only content differences fail the test, not
		// formatting.
		assertEquals(FrontUtil.mto2XML(in), FrontUtil.mto2XML(FrontUtil.xml2Mto(msgNo, xml)));
		return bytes;
	}

	@Test
	public void fixedWidthAndSeparatedMessagesComeBackAsTheyWent() throws Exception {
		for (String no : new String[] { "3001", "3102" }) {
			byte[] fixed = roundTrip(converter("std", CFCCImpl.class, null), no);
			byte[] separated = roundTrip(converter("sep", CFCCImpl.class, "sep=94"), no);
			for (byte[] b : new byte[][] { fixed, separated }) {
				// The first 8 bytes give, in decimal, the length of everything after the 16-byte
				// prefix. A 216-byte message starts with 00000200.
				assertEquals(b.length - 16, Integer.parseInt(new String(b, 0, 8)));
			}
			// Bytes 8 to 16 hold the converter name right-padded with zeros to eight characters,
			// so std becomes std00000.
			assertEquals("std00000", new String(fixed, 8, 8));
			assertEquals("sep", new String(separated, 8, 3));
			// With sep=94 fields are separated by '^', character 94. The first separator follows
			// the first three characters after the prefix.
			assertEquals('^', separated[16 + 3]);
		}
	}

	@Test(expected = FrontTechException.class)
	public void anOverLongFieldIsRefused() throws Exception {
		CFX3001 mto = (CFX3001) mto("3001");
		// PayeeName is 60 wide
		mto.getMSG().getTurnAccount3001().setPayeeName(String.format("%061d", 0));
		converter("std", CFCCImpl.class, null).xml2Bytes(mto, "3001");
	}

	@Test(expected = FrontTechException.class)
	public void anUnknownFieldTypeIsRefused() throws Exception {
		// msgdes/0001.des.xml (test data) declares MsgNo with a type types.properties does not know
		converter("std", CFCCImpl.class, null).xml2Bytes(mto("9120"), "0001");
	}
}
