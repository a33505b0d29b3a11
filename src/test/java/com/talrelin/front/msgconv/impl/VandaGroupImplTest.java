/*
 * Exercises the converter assembled as VandaGroupImpl through CFCCImplTest's helpers. It checks a
 * 9120 round trip, a 9100 written out section by section, that a vanda run leaves a std
 * converter's 1008 output unchanged, and that Vanda_BytesDataReader reads a field with no type at
 * its length.
 */
package com.talrelin.front.msgconv.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.talrelin.front.msgconv.callback.Vanda_BytesDataReader;
import com.talrelin.front.msgconv.impl.foundmental.ElementStat;
import com.talrelin.tips.mto.v10.mto9100.CFX9100;

public class VandaGroupImplTest {

	@Test
	public void a9120ComesBackAsItWent() throws Exception {
		byte[] b = CFCCImplTest.roundTrip(CFCCImplTest.converter("vanda", VandaGroupImpl.class, null), "9120");
		// The first eight characters, read as a decimal, give the length of everything after them,
		// so a 120-byte frame starts with 00000112.
		assertEquals(b.length - 8, Integer.parseInt(new String(b, 0, 8)));
	}

	@Test
	public void a9100GoesOutSectionBySection() throws Exception {
		CFX9100 mto = (CFX9100) CFCCImplTest.mto("9100");
		mto.getMSG().getBatchHead9100().setUpdateBatch("00000001");
		mto.getMSG().setTreCodeInfo9100(null);
		byte[] b = CFCCImplTest.converter("vanda", VandaGroupImpl.class, null).xml2Bytes(mto, "9100").getBytes();
		String[] lines = new String(b).split("\n");
		assertEquals(b.length - 8, Integer.parseInt(lines[0].substring(0, 8)));
		// The message number sits at characters 115 to 118 of the first line.
		assertEquals("9100", lines[0].substring(115, 119));
		// UpdateBatch, then per section DataType, UpdateNum (8 wide), a 9-wide count and the records
		assertTrue(lines[0].contains("00000001" + "12       000000002" + "110101000001^NAME^1^1^110101000001^"));
		// Removing every ^ and comparing the lengths counts the separators on the first line,
		// which must be 36.
		assertEquals(2 * 18, lines[0].length() - lines[0].replace("^", "").length());
		assertTrue(lines[1].startsWith("12       000000002110101000001^NAME^1^110101000001^ADDR^"));
		assertEquals("12       000000002", lines[2]);
		// Nine blanks where DataType and UpdateNum stand, then a zero count and no records.
		assertEquals("         000000000", lines[3]);
		assertEquals(9, lines.length);
	}

	@Test
	public void itsLoopsDoNotReachAnotherConvertersTemplate() throws Exception {
		// The std bytes are taken before and after the vanda run, so any change that run makes to
		// what the std converter builds from shows up as a difference.
		byte[] before = std1008();
		CFCCImplTest.converter("vanda", VandaGroupImpl.class, null).xml2Bytes(CFCCImplTest.mto("1008"), "1008");
		assertArrayEquals(before, std1008());
	}

	@Test
	public void aFieldWithoutATypeIsReadAtItsLength() {
		ElementStat state = new ElementStat();
		state.bytes = "00000004ABCD".getBytes();
		state.len = "4";
		state.XPath = "/CFX/HEAD/VER";
		// With no type set, len alone decides the width, and the four characters after the
		// eight-digit head come back.
		assertEquals("ABCD", new Vanda_BytesDataReader().readNext(state));
	}

	private static byte[] std1008() throws Exception {
		return CFCCImplTest.converter("std", CFCCImpl.class, null).xml2Bytes(CFCCImplTest.mto("1008"), "1008").getBytes();
	}
}
