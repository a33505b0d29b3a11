/*
 * Drives the TIPS-to-bank path. A TipsPeer connected to the broker posts XML to the onlineOut or
 * batchOut queues and collects what the front sends back to TIPS. BankPeer instances listen on
 * sockets as banks, hand over the frames they receive and answer with a prepared frame. Results
 * are read through those peers and by counting rows by MSG_ID in MESSAGE, MESSAGE_BAK and
 * MESSAGE_TEMP over JDBC. Setting changes go through save, which stores the row and forces
 * FrontConfig to reload, and each test that changes a setting or adds destinations undoes it in
 * finally. One test bypasses the queues, building a flow context and running RoutingTask directly.
 */
package com.talrelin.front;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.dos.Convertor;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.dos.Router;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.DBFacadeBean;
import com.talrelin.front.ejbs.db.DBFacadeLocal;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.flow.TIPSFlowContextImpl;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgrout.IRouter;
import com.talrelin.front.tasks.RoutingTask;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.stubs.peers.BankPeer;
import com.talrelin.stubs.peers.TipsPeer;

/**
 * Messages from TIPS through the MDBs and the TIPS-BANK flow, with the TIPS and bank stand-ins as
 * peers.
 */
public class TipsToBankTest {

	private static TipsPeer tips;
	private static HSQLDBFacadeLocal hsqldb;

	@BeforeClass
	public static void start() throws Exception {
		FrontServer.start();
		hsqldb = EJBHelper.localInterface(HSQLDBBean.class);
		// One peer for all tests, connected to the broker URL from a system property and closed in
		// stop().
		tips = new TipsPeer(System.getProperty("front.broker.url", "tcp://127.0.0.1:61616")).listen(null);
	}

	@AfterClass
	public static void stop() throws Exception {
		tips.close();
	}

	private static int bankPort() {
		// The port of the seeded default destination, which a system property can override.
		return Integer.getInteger("front.bank.port", 55554);
	}

	/** The XML of the next frame the bank receives, or null. */
	private static String toBank(BankPeer bank, long timeoutMs) throws Exception {
		// Null when no frame arrives within timeoutMs; otherwise the frame is decoded with the std
		// converter.
		byte[] f = bank.take(timeoutMs);
		return f == null ? null : BankToTipsTest.xmlOf(f);
	}

	/** The next message TIPS receives that names id (as MsgID or MsgRef), or null. */
	private static String toTips(String id, long timeoutMs) throws Exception {
		// A shared deadline across takes, so unrelated messages left by earlier tests do not
		// extend the wait.
		long end = System.currentTimeMillis() + timeoutMs;
		// Math.max keeps each take at least 1 ms once the deadline has passed, so the loop ends
		// with one short take instead of a zero or negative wait.
		for (String m; (m = tips.take(Math.max(1, end - System.currentTimeMillis()))) != null;) {
			// Matches by substring, so id may be any text, such as a whole XML element.
			if (m.contains(id)) {
				return m;
			}
		}
		return null;
	}

	private static String fromTips(String queue, String xml) throws Exception {
		// Sent as GBK bytes, so Chinese text arrives in that encoding.
		tips.send(queue, xml.getBytes("GBK"));
		return FrontUtil.parseID(xml);
	}

	private static Setting setting() {
		return hsqldb.setting();
	}

	private static void save(Setting s) {
		hsqldb.update(s);
		FrontConfig.forceReloadSetting();
	}

	private static int count(String table, String msgId) throws Exception {
		Connection c = ContainerTest.jdbc();
		try {
			// Counts the rows of one table for one MsgID, on a connection opened and closed for
			// each call.
			PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM " + table + " WHERE MSG_ID = ?");
			ps.setString(1, msgId);
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		} finally {
			c.close();
		}
	}

	@Test
	public void synchronousMessageWaitsForTheBankReplyWhichGoesToTips() throws Exception {
		String reply = ContainerTest.newMessage("2001");
		// The bank answers the request with this 2001 frame.
		BankPeer bank = new BankPeer(bankPort(), 8, BankToTipsTest.frame(reply));
		try {
			// A 3001 from TIPS must reach the bank with its MsgID, and the bank's 2001 must reach
			// TIPS.
			String id = fromTips("onlineOut", ContainerTest.newMessage("3001"));
			assertEquals(id, FrontUtil.parseID(toBank(bank, 20000)));
			String answered = toTips(FrontUtil.parseID(reply), 20000);
			assertEquals("2001", FrontUtil.parseMsgNo(answered));
			// The bank's answer is stored once in MESSAGE.
			assertEquals(1, count("MESSAGE", FrontUtil.parseID(reply)));
		} finally {
			bank.close();
		}
	}

	@Test
	public void chineseTextReachesTheBankAsGbkBytes() throws Exception {
		BankPeer bank = new BankPeer(bankPort(), 8, BankToTipsTest.frame(ContainerTest.newMessage("2001")));
		try {
			fromTips("onlineOut", ContainerTest.newMessage("3001").replace("BEIJING TREASURY", "北京市国库"));
			// ISO-8859-1 turns each byte into one char, so the contains check compares raw GBK
			// bytes.
			String frame = new String(bank.take(20000), "ISO-8859-1");
			assertTrue(frame.contains(new String("北京市国库".getBytes("GBK"), "ISO-8859-1")));
		} finally {
			bank.close();
		}
	}

	@Test
	public void asynchronousMessageOnlyGoesOut() throws Exception {
		BankPeer bank = new BankPeer(bankPort(), 8, BankToTipsTest.frame(ContainerTest.newMessage("2001")));
		try {
			// A 1021 reaches the bank and is stored once; nothing is checked on the TIPS side.
			String id = fromTips("onlineOut", ContainerTest.newMessage("1021"));
			assertEquals(id, FrontUtil.parseID(toBank(bank, 20000)));
			assertEquals(1, count("MESSAGE", id));
		} finally {
			bank.close();
		}
	}

	@Test
	public void a9005IsAnsweredWithA9120AndGoesNoFurther() throws Exception {
		BankPeer bank = new BankPeer(bankPort(), 8, null);
		try {
			// The bank is listening yet gets nothing, while TIPS gets a 9120 whose MsgRef is the
			// 9005's MsgID and whose work date is today's.
			String id = fromTips("onlineOut", ContainerTest.newMessage("9005"));
			String answer = toTips(id, 20000);
			assertEquals("9120", FrontUtil.parseMsgNo(answer));
			assertEquals(id, FrontUtil.parseRef(answer));
			assertEquals(FrontUtil.getWorkDate(), FrontUtil.parseWorkDate(answer));
			assertNull(toBank(bank, 2000));
		} finally {
			bank.close();
		}
	}

	@Test
	public void aFailedRouteOfAResendableMessageIsBackedUp() throws Exception {
		// no bank listens on the port of the default destination
		long sent = System.currentTimeMillis();
		String id = fromTips("onlineOut", ContainerTest.newMessage("3001"));
		// Polls up to 100 times at 200 ms, about 20 s, for the backup row to appear.
		for (int i = 0; i < 100 && count("MESSAGE_BAK", id) == 0; i++) {
			Thread.sleep(200);
		}
		assertEquals(1, count("MESSAGE_BAK", id));
		// the backup keeps the time it was made, not only its day
		Connection c = ContainerTest.jdbc();
		try {
			PreparedStatement ps = c.prepareStatement("SELECT TS FROM MESSAGE_BAK WHERE MSG_ID = ?");
			ps.setString(1, id);
			ResultSet rs = ps.executeQuery();
			rs.next();
			assertFalse(rs.getTimestamp(1).getTime() < sent);
		} finally {
			c.close();
		}
	}

	@Test
	public void aBadSignatureEndsTheFlow() throws Exception {
		Setting s = setting();
		// Turns signature verification on, in the stored setting and in FrontConfig.
		s.setVerifySign(true);
		save(s);
		BankPeer bank = new BankPeer(bankPort(), 8, null);
		try {
			// The appended XML comment is no valid signature, so verification fails: nothing goes
			// to the bank and nothing is stored.
			String id = fromTips("onlineOut", ContainerTest.newMessage("1021") + "<!--not a signature-->");
			assertNull(toBank(bank, 3000));
			assertEquals(0, count("MESSAGE", id));
		} finally {
			bank.close();
			// Restored even on failure, so later tests run without verification.
			s.setVerifySign(false);
			save(s);
		}
	}

	/**
	 * A destination of its own for each case: domain "tax", branch of the sample 3001
	 * (PayOpBkCode), both; the default destination keeps the seeded bank port.
	 */
	@Test
	public void destinationsFollowDomainAndBranch() throws Exception {
		// The key of the by-branch destination: the PayOpBkCode of the sample 3001.
		String branch = ContainerTest.newMessage("3001").replaceAll("(?s).*<PayOpBkCode>([^<]*)</PayOpBkCode>.*", "$1");
		BankPeer main = new BankPeer(bankPort(), 8, BankToTipsTest.frame(ContainerTest.newMessage("2001")));
		// These peers are created with port 0; getPort gives the routers of the added destinations
		// the port to send to.
		BankPeer tax = new BankPeer(0, 8, BankToTipsTest.frame(ContainerTest.newMessage("2001")));
		BankPeer byBranch = new BankPeer(0, 8, BankToTipsTest.frame(ContainerTest.newMessage("2001")));
		Destination[] added = { destination("t-tax", tax, null, "tax"), destination("t-branch", byBranch, branch, null) };
		Setting s = setting();
		try {
			s.setDisByDomain(true);
			save(s);
			// all: every healthy destination
			String id = fromTips("onlineOut", ContainerTest.newMessage("9101"));
			assertEquals(id, FrontUtil.parseID(toBank(main, 20000)));
			assertEquals(id, FrontUtil.parseID(toBank(tax, 20000)));
			assertEquals(id, FrontUtil.parseID(toBank(byBranch, 20000)));
			// a business domain, and asOri through the original message number of a 9120
			id = fromTips("onlineOut", ContainerTest.newMessage("3001"));
			assertEquals(id, FrontUtil.parseID(toBank(tax, 20000)));
			id = fromTips("onlineOut", ContainerTest.newMessage("9120"));
			assertEquals(id, FrontUtil.parseID(toBank(tax, 20000)));
			// none: rejected
			fromTips("onlineOut", ContainerTest.newMessage("9105").replace("<MsgNo>9105</MsgNo>", "<MsgNo>9007</MsgNo>")
					.replaceAll("<MSG>.*</MSG>", ""));
			assertNull(toBank(main, 2000));
			assertNull(toBank(tax, 100));

			// By branch only from here on.
			s.setDisByDomain(false);
			s.setDisByBranch(true);
			save(s);
			// XPATH in the message
			String ori = ContainerTest.newMessage("3001");
			id = fromTips("onlineOut", ori);
			assertEquals(id, FrontUtil.parseID(toBank(byBranch, 20000)));
			// MsgRef through the stored original
			id = fromTips("onlineOut", ContainerTest.newMessage("9120").replaceAll("<MsgRef>[^<]*</MsgRef>",
					"<MsgRef>" + FrontUtil.parseID(ori) + "</MsgRef>"));
			assertEquals(id, FrontUtil.parseID(toBank(byBranch, 20000)));
			// a 1021 finds its 3001 by tax org, date and trade number
			id = fromTips("onlineOut", rushFor(ori));
			assertEquals(id, FrontUtil.parseID(toBank(byBranch, 20000)));

			s.setDisByDomain(true);
			save(s);
			// both: branch and domain together, falling back to the branch
			id = fromTips("onlineOut", ContainerTest.newMessage("3001"));
			assertEquals(id, FrontUtil.parseID(toBank(byBranch, 20000)));
			assertNull(toBank(main, 100));
			// all: still every healthy destination
			id = fromTips("onlineOut", ContainerTest.newMessage("9101"));
			assertEquals(id, FrontUtil.parseID(toBank(main, 20000)));
			assertEquals(id, FrontUtil.parseID(toBank(tax, 20000)));
			assertEquals(id, FrontUtil.parseID(toBank(byBranch, 20000)));
		} finally {
			s.setDisByDomain(false);
			s.setDisByBranch(false);
			save(s);
			// Deletes each destination first, then the router it refers to, then reloads so
			// FrontConfig drops them.
			for (Destination d : added) {
				hsqldb.delete(d);
				hsqldb.delete(d.getRouter());
			}
			FrontConfig.forceReloadDes();
			main.close();
			tax.close();
			byBranch.close();
		}
	}

	/**
	 * Saves a router that sends to the peer's port with a 20 s timeout, then a destination using
	 * it and the std converter, and reloads destinations; a null branch or domain leaves that key
	 * unset.
	 */
	private static Destination destination(String name, BankPeer bank, String branch, String domain) throws Exception {
		Router r = new Router();
		r.setRouterName(name);
		r.setJavaClass("com.talrelin.front.msgrout.SocketRouter");
		r.setParams("address=127.0.0.1;port=" + bank.getPort() + ";timeout=20000;");
		// The router is saved first because the destination refers to it.
		hsqldb.save(r);
		Destination d = new Destination();
		d.setDestName(name);
		d.setConvertor(FrontConfig.getConverterByConvName("std"));
		d.setRouter(r);
		d.setTechCode(name);
		d.setBranchCode(branch);
		d.setDomain(domain);
		hsqldb.save(d);
		FrontConfig.forceReloadDes();
		return d;
	}

	/** A 1021 naming the 3001 ori by its tax org code, entrust date and trade number. */
	private static String rushFor(String ori) throws Exception {
		String rush = ContainerTest.newMessage("1021");
		for (String[] f : new String[][] { { "TaxOrgCode", "TaxOrgCode" }, { "EntrustDate", "OriEntrustDate" },
				{ "TraNo", "OriTraNo" } }) {
			// Reads ori's f[0] value after RealHead3001: .*? stops at the first such element, and
			// (?s) lets it span lines.
			String v = ori.replaceAll("(?s).*<RealHead3001>.*?<" + f[0] + ">([^<]*)</" + f[0] + ">.*", "$1");
			// Writes that value into the 1021's f[1] element, e.g. ori's TraNo into OriTraNo.
			rush = rush.replaceAll("<" + f[1] + ">[^<]*</" + f[1] + ">", "<" + f[1] + ">" + v + "</" + f[1] + ">");
		}
		// The 1021 sample has to carry OriTraNo, or the replacement above would match nothing.
		assertTrue(rush.contains("<OriTraNo>"));
		return rush;
	}

	@Test
	public void batchPacketsAreMergedOrAskedAgainWhenTheTimerFires() throws Exception {
		BankPeer bank = new BankPeer(bankPort(), 8, null);
		try {
			// A check order from 1000 to 9999 taken from the clock, so packets of different runs
			// do not share a batch.
			String order = String.valueOf(1000 + (int) (System.nanoTime() % 9000));
			// Both packets of one batch of two.
			String[] packets = { packet3111(order, 1), packet3111(order, 2) };
			for (String p : packets) {
				fromTips("batchOut", p);
			}
			// Packet 1 of a second batch, whose other packet never comes.
			String lone = packet3111(String.valueOf(1000 + (int) ((System.nanoTime() / 7) % 9000)), 1);
			fromTips("batchOut", lone);
			// the batches wait in MESSAGE_TEMP until their timer fires 60 s later
			Thread.sleep(3000);
			// The first packet waits in MESSAGE_TEMP and nothing has reached the bank yet.
			assertEquals(1, count("MESSAGE_TEMP", FrontUtil.parseID(packets[0])));
			assertNull(toBank(bank, 100));

			// Waits up to 90 s for the timer; the complete batch reaches the bank as one message.
			String merged = toBank(bank, 90000);
			// The merged message carries the MsgID of one of the two packets; which one is not
			// checked.
			assertTrue(merged.contains(FrontUtil.parseID(packets[0])) || merged.contains(FrontUtil.parseID(packets[1])));
			assertEquals(1, Integer.parseInt(merged.replaceAll("(?s).*<ChildPackNum>([^<]*)</ChildPackNum>.*", "$1")));
			// For the incomplete batch the front asks TIPS again with a 9112 whose OriChkAcctOrd
			// is the lone batch's order; toTips matches on that element text.
			String resend = toTips("<OriChkAcctOrd>" + lone.replaceAll("(?s).*<ChkAcctOrd>([^<]*)</ChkAcctOrd>.*", "$1")
					+ "</OriChkAcctOrd>", 30000);
			assertEquals("9112", FrontUtil.parseMsgNo(resend));
			// Once the timer has run, the temp rows of both batches are removed.
			assertEquals(0, count("MESSAGE_TEMP", FrontUtil.parseID(packets[0])));
			assertEquals(0, count("MESSAGE_TEMP", FrontUtil.parseID(lone)));
		} finally {
			bank.close();
		}
	}

	/** A bank whose answer the hxb converter cannot read. */
	public static class GarbledRouter implements IRouter {
		public void setParameter(String parameter) {
		}

		public void send(BytesData bytesData, Destination branch) {
		}

		/**
		 * Ignores what is sent and always answers with the bytes of garbled.
		 */
		public BytesData sendRecieve(BytesData bytesData, Destination branch) {
			return new BytesData("garbled".getBytes());
		}
	}

	/** The first destination's reply cannot be read; the second destination still gets the message. */
	@Test
	public void anUnreadableReplyIsBackedUpAndTheNextDestinationServed() throws Exception {
		BankPeer next = new BankPeer(0, 8, BankToTipsTest.frame(ContainerTest.newMessage("2001")));
		try {
			// A converter built in place and never stored, with its fileBase parameter set to the
			// temp directory.
			Convertor hxb = new Convertor();
			hxb.setConvName("t-hxb");
			hxb.setJavaClass("com.talrelin.front.msgconv.impl.HXBImpl");
			hxb.setParams("fileBase=" + System.getProperty("java.io.tmpdir"));
			Router garbled = new Router();
			garbled.setJavaClass(GarbledRouter.class.getName());
			Router socket = new Router();
			socket.setJavaClass("com.talrelin.front.msgrout.SocketRouter");
			socket.setParams("address=127.0.0.1;port=" + next.getPort() + ";timeout=20000;");
			String xml = ContainerTest.newMessage("3001");
			// The flow context is filled by hand with the input XML, its parsed object and the two
			// destinations in order.
			TIPSFlowContext ctx = new TIPSFlowContextImpl();
			ctx.setXMLIn(xml);
			ctx.setMtoIn(FrontUtil.xml2Mto("3001", xml));
			ctx.setDestinations(new Destination[] { destination(hxb, garbled),
					destination(FrontConfig.getConverterByConvName("std"), socket) });
			// Runs routing alone, outside the MDB flow.
			new RoutingTask().doAction(ctx);
			assertEquals(FrontUtil.parseID(xml), FrontUtil.parseID(toBank(next, 20000)));
			// The message is backed up once for the unreadable reply, while the next destination
			// still receives it.
			assertEquals(1, count("MESSAGE_BAK", FrontUtil.parseID(xml)));
		} finally {
			next.close();
		}
	}

	/**
	 * Sets only converter, router and a name taken from the converter; branch, domain and tech
	 * code stay unset.
	 */
	private static Destination destination(Convertor c, Router r) {
		Destination d = new Destination();
		d.setDestName(c.getConvName());
		d.setConvertor(c);
		d.setRouter(r);
		return d;
	}

	/** Packet n of a 3111 batch of two with check order `order`. */
	private static String packet3111(String order, int n) throws Exception {
		// Sets the check order, a total of two packets and packet number n on a 3111 sample.
		return ContainerTest.newMessage("3111").replaceAll("<ChkAcctOrd>[^<]*</ChkAcctOrd>",
				"<ChkAcctOrd>" + order + "</ChkAcctOrd>").replaceAll("<ChildPackNum>[^<]*</ChildPackNum>",
				"<ChildPackNum>2</ChildPackNum>").replaceAll("<CurPackNo>[^<]*</CurPackNo>", "<CurPackNo>" + n
				+ "</CurPackNo>");
	}
}
