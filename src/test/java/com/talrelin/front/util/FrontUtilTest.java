/*
 * Tests FrontUtil on the sample XML files in src/test/resources/mto. It checks conversion from
 * text to Mto and back, decoding in the declared encoding, the parsers for header fields, and
 * getWorkDate. sample reads a file by message number and is also used by other test classes.
 */
package com.talrelin.front.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.mto3001.CFX3001;

public class FrontUtilTest {

	public static String sample(String msgNo) throws Exception {
		return new String(Files.readAllBytes(new File("src/test/resources/mto/" + msgNo + ".xml").toPath()), "UTF-8");
	}

	private static String body(String xml) {
		// Drops the XML declaration, such as one naming GBK, so the comparison looks only at the
		// elements.
		return xml.replaceAll("<\\?xml[^>]*\\?>", "").trim();
	}

	@Test
	public void everySampleRoundTripsThroughItsConfiguredClass() throws Exception {
		File[] files = new File("src/test/resources/mto").listFiles();
		// Requiring more than 40 files keeps the loop from passing on an empty or wrong directory.
		assertTrue(files.length > 40);
		for (File f : files) {
			// The message number is the first four characters of the file name, so 3001.xml gives
			// 3001.
			String msgNo = f.getName().substring(0, 4);
			String xml = sample(msgNo);
			Mto mto = FrontUtil.xml2Mto(msgNo, xml);
			assertEquals(msgNo, mto.getHEAD().getMsgNo());
			String out = FrontUtil.mto2XML(mto);
			assertFalse(msgNo, out.contains("xsi:type"));
			assertEquals(msgNo, body(xml), body(out));
		}
	}

	@Test
	public void receivedBytesAreReadInTheEncodingTheyDeclare() throws Exception {
		// The declaration is switched to UTF-8 and the bytes are UTF-8, so the Chinese name comes
		// back only if the declared encoding is used for decoding.
		String xml = sample("3001").replace("encoding=\"GBK\"", "encoding=\"UTF-8\"").replace("BEIJING TREASURY", "北京市国库");
		CFX3001 mto = (CFX3001) FrontUtil.xml2Mto("3001", xml.getBytes("UTF-8"));
		assertEquals("北京市国库", mto.getMSG().getTurnAccount3001().getPayeeName());
	}

	@Test
	public void headerFieldsAreReadFromTheText() throws Exception {
		String xml = sample("9120");
		assertEquals("9120", FrontUtil.parseMsgNo(xml));
		assertEquals("20261217000000000001", FrontUtil.parseID(xml));
		assertEquals("100000000000", FrontUtil.parseSRC(xml));
		assertEquals("20261217", FrontUtil.parseWorkDate(xml));
		// Text without a message number gives null.
		assertNull(FrontUtil.parseMsgNo("<CFX></CFX>"));
	}

	@Test
	public void workDateFallsBackToFridayAtWeekends() {
		// The expected date is built the same way: Saturday goes back one day and Sunday two, so
		// Sunday the 20th expects Friday the 18th.
		Calendar expected = Calendar.getInstance();
		int day = expected.get(Calendar.DAY_OF_WEEK);
		if (day == Calendar.SATURDAY) {
			expected.add(Calendar.DATE, -1);
		} else if (day == Calendar.SUNDAY) {
			expected.add(Calendar.DATE, -2);
		}
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(expected.getTime()), FrontUtil.getWorkDate());
	}
}
