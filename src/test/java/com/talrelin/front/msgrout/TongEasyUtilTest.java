/*
 * Sends a request that carries a file through the configured tongeasy router to a BankPeer and
 * checks what arrives on each side. The peer's address, under "tongeasy." plus the destination's
 * tech code, and the reserved length go in as system properties. These properties, the peer and
 * the temporary file are all cleared in the finally block. The peer must receive the request first
 * and then a second frame that holds a FILE head and the file's content.
 */
package com.talrelin.front.msgrout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.FrontConfig;
import com.talrelin.front.FrontServer;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.util.BaseAssembler;
import com.talrelin.stubs.peers.BankPeer;

/**
 * The seeded tongeasy router through the TongEasy stand-in to a bank peer and back.
 */
public class TongEasyUtilTest {

	@BeforeClass
	public static void start() throws Exception {
		FrontServer.start();
	}

	@Test
	public void sendRecieveCarriesTheMessageAndItsFile() throws Exception {
		int reserve = FrontConfig.currentSetting().getHeadReservLen();
		Destination destination = FrontConfig.destinationDefault();
		File file = File.createTempFile("tongeasy", ".txt");
		// Non-ASCII text makes the byte count differ from the character count: the four Chinese
		// characters take 12 UTF-8 bytes, plus 6 for " 1,2,3", so 18 bytes in all.
		byte[] content = "批量明细 1,2,3".getBytes("UTF-8");
		Files.write(file.toPath(), content);
		BytesData request = new BytesData(SocketRouterTest.frame("3001").getBytes(), file.getPath());
		byte[] reply = SocketRouterTest.frame("9120").getBytes();
		String addressKey = "tongeasy." + destination.getTechCode();
		BankPeer bank = new BankPeer(0, reserve, reply);
		System.setProperty(addressKey, "127.0.0.1:" + bank.getPort());
		System.setProperty("tongeasy.reserve", String.valueOf(reserve));
		try {
			IRouter router = BaseAssembler.assembleRouter(FrontConfig.getRouterByRouterName("tongeasy"));
			BytesData answer = router.sendRecieve(request, destination);
			assertArrayEquals(reply, answer.getBytes());
			assertArrayEquals(request.getBytes(), bank.take(5000));
			byte[] fileFrame = bank.take(5000);
			byte[] head = ("FILE " + file.getPath() + "\n").getBytes("UTF-8");
			// The 8-digit length counts the head and content bytes but not the reserved bytes that
			// follow it.
			assertEquals(head.length + content.length, Integer.parseInt(new String(fileFrame, 0, 8, "US-ASCII")));
			// The text starts after the 8 length digits and the reserved bytes.
			assertEquals(new String(head, "UTF-8") + "批量明细 1,2,3",
					new String(fileFrame, 8 + reserve, fileFrame.length - 8 - reserve, "UTF-8"));
		} finally {
			System.clearProperty(addressKey);
			System.clearProperty("tongeasy.reserve");
			bank.close();
			file.delete();
		}
	}
}
