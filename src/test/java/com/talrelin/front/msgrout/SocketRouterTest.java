/*
 * Tests the socket router against a BankPeer on a loopback port, whose number is read back with
 * getPort. frame converts a sample message with the configured xml converter. router builds a
 * router with the configured socket router's name and class, pointed at the given port. The tests
 * check that sendRecieve returns the peer's reply, that send delivers the request byte for byte,
 * and that a port with no listener gives RoutingException.
 */
package com.talrelin.front.msgrout;

import static org.junit.Assert.assertArrayEquals;

import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.ContainerTest;
import com.talrelin.front.FrontConfig;
import com.talrelin.front.FrontServer;
import com.talrelin.front.dos.Router;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.util.BaseAssembler;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.stubs.peers.BankPeer;

/**
 * SocketRouter, built as the seeded socket router, against a bank peer on a free loopback port.
 */
public class SocketRouterTest {

	/**
	 * Reserved head length from the current Setting, given to each BankPeer so that it frames
	 * messages as the router does.
	 */
	private static int reserve;

	@BeforeClass
	public static void start() throws Exception {
		FrontServer.start();
		reserve = FrontConfig.currentSetting().getHeadReservLen();
	}

	/**
	 * A fresh sample message converted by the seeded xml converter, whose frames carry the
	 * Setting's reserved length, as RoutingTask hands it to the router.
	 */
	static BytesData frame(String msgNo) throws Exception {
		IConverter xml = BaseAssembler.assembleConverter(FrontConfig.getConverterByConvName("xml"));
		return xml.xml2Bytes(FrontUtil.xml2Mto(msgNo, ContainerTest.newMessage(msgNo)), msgNo);
	}

	private static IRouter router(int port) {
		Router seeded = FrontConfig.getRouterByRouterName("socket");
		// Only this new Router gets the test address; the seeded router's params are not set here.
		Router router = new Router();
		router.setRouterName(seeded.getRouterName());
		router.setJavaClass(seeded.getJavaClass());
		router.setParams("address=127.0.0.1;port=" + port + ";timeout=20000;");
		return BaseAssembler.assembleRouter(router);
	}

	@Test
	public void sendRecieveReturnsThePeersReply() throws Exception {
		BytesData request = frame("3001");
		byte[] reply = frame("9120").getBytes();
		BankPeer bank = new BankPeer(0, reserve, reply);
		try {
			BytesData answer = router(bank.getPort()).sendRecieve(request, FrontConfig.destinationDefault());
			assertArrayEquals(reply, answer.getBytes());
			// take gives the bytes the peer received, which must equal the request exactly.
			assertArrayEquals(request.getBytes(), bank.take(5000));
		} finally {
			bank.close();
		}
	}

	@Test
	public void sendOnlySends() throws Exception {
		BytesData request = frame("3001");
		BankPeer bank = new BankPeer(0, reserve, frame("9120").getBytes());
		try {
			router(bank.getPort()).send(request, FrontConfig.destinationDefault());
			assertArrayEquals(request.getBytes(), bank.take(5000));
		} finally {
			bank.close();
		}
	}

	@Test(expected = RoutingException.class)
	public void anUnreachablePortGivesRoutingException() throws Exception {
		// Binding port 0 gets a free port from the system, and closing it leaves that port with no
		// listener, so the connection attempt fails.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		router(port).sendRecieve(frame("3001"), FrontConfig.destinationDefault());
	}
}
