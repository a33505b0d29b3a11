/*
 * Tests the converter that sends message XML unchanged behind a length field and zero-filled
 * reserved bytes. The test changes the stored reserved-length setting and reloads the
 * configuration before building the converter. It restores both afterwards, so other tests see the
 * old setting.
 */
package com.talrelin.front.msgconv.impl;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.FrontConfig;
import com.talrelin.front.FrontServer;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.util.BaseAssembler;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.common.Mto;

public class StraitForwardImplTest {

	@BeforeClass
	public static void startServer() throws Exception {
		FrontServer.start();
	}

	@Test
	public void xmlGoesBehindItsLengthAndTheReservedZerosAndBack() throws Exception {
		HSQLDBFacadeLocal hsqldb = EJBHelper.localInterface(HSQLDBBean.class);
		Setting setting = hsqldb.setting();
		// Kept so that the finally block can restore it.
		Integer reserved = setting.getHeadReservLen();
		setting.setHeadReservLen(4);
		hsqldb.update(setting);
		// Without a reload, the converter would still be built with the old reserved length.
		FrontConfig.forceReloadSetting();
		try {
			IConverter c = BaseAssembler.assembleConverter(FrontConfig.getConverterByConvName("xml"));
			Mto in = CFCCImplTest.mto("3001");
			String xml = FrontUtil.mto2XML(in);
			byte[] b = c.xml2Bytes(in, "3001").getBytes();
			// The first 8 digits give the length after the 12-byte prefix (8 for the length and 4
			// reserved zeros), and the XML follows. A 512-byte message starts with 00000500.
			assertEquals(String.format("%08d", b.length - 12) + "0000" + xml, new String(b));
			assertEquals("3001", c.parseMsgNo(b));
			assertEquals(xml, c.bytes2XML(new BytesData(b), "3001"));
		} finally {
			// Runs even when an assertion fails, so the changed setting never outlives this test.
			setting.setHeadReservLen(reserved);
			hsqldb.update(setting);
			FrontConfig.forceReloadSetting();
		}
	}
}
