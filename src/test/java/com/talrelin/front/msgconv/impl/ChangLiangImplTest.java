/*
 * Checks that the ChangLiang converter writes its name into the header and ends each first-level
 * 3102 record with a caret.
 */
package com.talrelin.front.msgconv.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChangLiangImplTest {

	@Test
	public void eachFirstLevelRecordEndsWithACaret() throws Exception {
		// 3102: two Payment3102 records, each with two tax types nested one level deeper
		String s = new String(CFCCImplTest.converter("cl", ChangLiangImpl.class, null)
				.xml2Bytes(CFCCImplTest.mto("3102"), "3102").getBytes());
		// Bytes 8 to 16 hold the name padded with zeros: cl000000.
		assertEquals("cl000000", s.substring(8, 16));
		// The -1 limit keeps the trailing empty piece. Three pieces therefore mean exactly two
		// carets, one per Payment3102, with the last one at the very end.
		assertEquals(3, s.split("\\^", -1).length);
		assertTrue(s.endsWith("20261217202612170000000000013.50^"));
		assertTrue(s.contains("0000000000013.50^00000002"));
	}
}
