/*
 * Drives the bank-to-TIPS path end to end. Each test encodes a sample XML message into a bank
 * frame with a converter, writes it to the front's socket port and decodes the reply frame back to
 * XML. A JMS session opened once for the class plays TIPS by consuming from and posting to the
 * tips queues. The server must be started in start() before any socket or JNDI call, and the
 * shared session is used both by the test thread and by the helper thread in the synchronous case.
 * Tests that turn autoreply off turn it back on in a finally block, so later tests see it on.
 */
package com.talrelin.front;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.DBFacadeBean;
import com.talrelin.front.ejbs.db.DBFacadeLocal;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.util.BaseAssembler;
import com.talrelin.front.util.FrontUtil;

/**
 * The bank's frames through the socket listener, the message service and the BANK-TIPS flow; the
 * test plays TIPS on the queues.
 */
public class BankToTipsTest {

	/**
	 * One connection and one AUTO_ACKNOWLEDGE session serve the whole class; closing the
	 * connection in stop() also closes the session.
	 */
	private static Connection jms;
	private static Session session;

	@BeforeClass
	public static void start() throws Exception {
		FrontServer.start();
		InitialContext ctx = new InitialContext();
		jms = ((ConnectionFactory) ctx.lookup("jms/tips/qcf")).createConnection();
		// Consumers receive nothing until the connection is started, so takeFromTips depends on
		// this call.
		jms.start();
		session = jms.createSession(false, Session.AUTO_ACKNOWLEDGE);
	}

	@AfterClass
	public static void stop() throws Exception {
		jms.close();
	}

	/** A new converter each time, as the flow builds one for each message. */
	static IConverter std() {
		return converter("std");
	}

	/**
	 * Looks up the configured converter by name and assembles a fresh instance from it.
	 */
	private static IConverter converter(String name) {
		return BaseAssembler.assembleConverter(FrontConfig.getConverterByConvName(name));
	}

	static byte[] frame(String xml) throws Exception {
		return frame(std(), xml);
	}

	private static byte[] frame(IConverter c, String xml) throws Exception {
		// The message number read from the XML selects both the message object type and the frame
		// layout the converter writes.
		String msgNo = FrontUtil.parseMsgNo(xml);
		return c.xml2Bytes(FrontUtil.xml2Mto(msgNo, xml), msgNo).getBytes();
	}

	/** Sends a frame to the front's socket listener; the reply frame, or null when none comes in time. */
	private static byte[] callFront(byte[] frame, int timeoutMs) throws Exception {
		return callFront(frame, timeoutMs, frame.length);
	}

	/** As above, the frame written in two parts, split at the given offset, a moment apart. */
	private static byte[] callFront(byte[] frame, int timeoutMs, int split) throws Exception {
		// A new connection for each call, to the port in the current setting on the local host.
		Socket socket = new Socket("127.0.0.1", FrontConfig.currentSetting().getSockPort());
		try {
			// The read timeout bounds each blocking read, so a front that sends nothing yields
			// null instead of a hang.
			socket.setSoTimeout(timeoutMs);
			OutputStream out = socket.getOutputStream();
			out.write(frame, 0, split);
			out.flush();
			// Only a split write pauses, for 300 ms, so the listener sees the first part alone;
			// with split equal to the length the second write sends zero bytes.
			Thread.sleep(split < frame.length ? 300 : 0);
			out.write(frame, split, frame.length - split);
			out.flush();
			InputStream in = socket.getInputStream();
			// The reply starts with an 8-byte ASCII decimal length; the body that follows is that
			// many bytes plus the reserved head length from the setting, e.g. 00000120 with a
			// reserved head of 8 means 128 more bytes.
			byte[] len = new byte[8];
			// readFully blocks until every byte has arrived or the timeout fires, so a reply split
			// across TCP segments is still read whole; the unbuffered wrappers lose nothing
			// between the two reads.
			new DataInputStream(in).readFully(len);
			byte[] rest = new byte[Integer.parseInt(new String(len)) + FrontConfig.currentSetting().getHeadReservLen()];
			new DataInputStream(in).readFully(rest);
			// Rebuilds the frame with its length field, so xmlOf gets it as the front sent it.
			byte[] reply = new byte[8 + rest.length];
			System.arraycopy(len, 0, reply, 0, 8);
			System.arraycopy(rest, 0, reply, 8, rest.length);
			return reply;
		} catch (SocketTimeoutException e) {
			return null;
		} finally {
			socket.close();
		}
	}

	static String xmlOf(byte[] reply) throws Exception {
		return xmlOf(std(), reply);
	}

	private static String xmlOf(IConverter c, byte[] reply) throws Exception {
		// The message number is parsed from the frame itself, so c must read the layout the frame
		// was written in, as the stdsep94 case shows.
		return c.bytes2XML(new BytesData(reply), c.parseMsgNo(reply));
	}

	/** The first message on the queue that carries msgId (others, left by other tests, are dropped). */
	private static Message takeFromTips(String queue, String msgId, int timeoutMs) throws Exception {
		// A consumer for each call, closed in finally, so no leftover consumer on the shared
		// session takes messages meant for a later call.
		MessageConsumer consumer = session.createConsumer((Queue) new InitialContext().lookup(queue));
		try {
			// Each receive waits up to timeoutMs and the loop ends on the first empty wait, so
			// unrelated messages arriving steadily can stretch the total time.
			for (Message m; (m = consumer.receive(timeoutMs)) != null;) {
				// readText consumes a BytesMessage body, which is why a caller reading the
				// returned message again must reset it first.
				if (msgId.equals(FrontUtil.parseID(FrontUtil.readText(m)))) {
					return m;
				}
			}
			return null;
		} finally {
			consumer.close();
		}
	}

	/**
	 * Updates the stored setting and forces FrontConfig to reload it, so the in-memory
	 * configuration picks up the new autoreply value.
	 */
	private static void setAutoreply(boolean on) {
		HSQLDBFacadeLocal hsqldb;
		try {
			hsqldb = EJBHelper.localInterface(HSQLDBBean.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Setting s = hsqldb.setting();
		s.setAutoreply(on);
		hsqldb.update(s);
		FrontConfig.forceReloadSetting();
	}

	@Test
	public void synchronousRequestReturnsTheTipsReplyAsBytes() throws Exception {
		final String request = ContainerTest.newMessage("9003");
		final String answer = ContainerTest.newMessage("9004");
		Thread tips = new Thread() {
			public void run() {
				try {
					// Plays TIPS: waits up to 20 s for the request, found by its MsgID on
					// onlineIn, then answers on onlineOut.
					Message m = takeFromTips("jms/tips/onlineIn", FrontUtil.parseID(request), 20000);
					BytesMessage reply = session.createBytesMessage();
					// The answer XML is sent as GBK-encoded bytes in a BytesMessage.
					reply.writeBytes(answer.getBytes("GBK"));
					// The front picks its reply by correlation ID, as receiveMessage in
					// ContainerTest shows, so this must be the request's JMS message ID.
					reply.setJMSCorrelationID(m.getJMSMessageID());
					session.createProducer((Queue) new InitialContext().lookup("jms/tips/onlineOut")).send(reply);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		// Started before the socket call because that call blocks until the answer arrives;
		// exceptions in the thread are only printed, so a failure there shows up as a null or
		// wrong reply below.
		tips.start();
		byte[] reply = callFront(frame(request), 30000);
		// Joined before asserting, so the thread has finished with the shared session.
		tips.join();
		assertNotNull(reply);
		String xml = xmlOf(reply);
		assertEquals("9004", FrontUtil.parseMsgNo(xml));
		assertEquals(FrontUtil.parseID(answer), FrontUtil.parseID(xml));
		DBFacadeLocal db = EJBHelper.localInterface(DBFacadeBean.class);
		// Both the request and the TIPS answer were stored, each found by its MsgID.
		assertNotNull(db.findByXPATHES("/CFX/HEAD[MsgID=\"" + FrontUtil.parseID(request) + "\"]"));
		assertNotNull(db.findByXPATHES("/CFX/HEAD[MsgID=\"" + FrontUtil.parseID(answer) + "\"]"));
	}

	@Test
	public void asynchronousMessageIsAnsweredByAutoreplyOnly() throws Exception {
		String request = ContainerTest.newMessage("2102");
		// No thread answers here: the reply frame comes from the front's own autoreply.
		String xml = xmlOf(callFront(frame(request), 30000));
		assertEquals("9120", FrontUtil.parseMsgNo(xml));
		// Extracts the text of the Result element; (?s) lets .* span line breaks.
		assertEquals("90000", xml.replaceAll("(?s).*<Result>([^<]*)</Result>.*", "$1"));
		assertNotNull(takeFromTips("jms/tips/batchIn", FrontUtil.parseID(request), 5000));

		// a frame naming another converter in bytes 8-15 is read, and answered, with that one
		request = ContainerTest.newMessage("2102");
		// The frame is written and its reply read with stdsep94.
		xml = xmlOf(converter("stdsep94"), callFront(frame(converter("stdsep94"), request), 30000));
		assertEquals("9120", FrontUtil.parseMsgNo(xml));
		assertNotNull(takeFromTips("jms/tips/batchIn", FrontUtil.parseID(request), 5000));

		// With autoreply off the front sends nothing back, so the read times out after 3 s and
		// callFront returns null, yet the message still reaches batchIn.
		setAutoreply(false);
		try {
			String quiet = ContainerTest.newMessage("2102");
			assertNull(callFront(frame(quiet), 3000));
			assertNotNull(takeFromTips("jms/tips/batchIn", FrontUtil.parseID(quiet), 5000));
		} finally {
			setAutoreply(true);
		}
	}

	@Test
	public void aFrameArrivingInPartsIsReadWhole() throws Exception {
		String request = ContainerTest.newMessage("2102");
		// The first 100 bytes go alone and the rest 300 ms later.
		String xml = xmlOf(callFront(frame(request), 30000, 100));
		assertEquals("9120", FrontUtil.parseMsgNo(xml));
		assertNotNull(takeFromTips("jms/tips/batchIn", FrontUtil.parseID(request), 5000));
	}

	@Test
	public void chineseTextInAFrameReachesTipsAsWritten() throws Exception {
		String request = ContainerTest.newMessage("2102").replace("<AddWord>ok</AddWord></BatchHead2102>",
				"<AddWord>代扣成功</AddWord></BatchHead2102>");
		byte[] frame = frame(request);
		// ISO-8859-1 maps each byte to one char, so this checks that the frame holds the GBK bytes
		// of the text unchanged.
		assertTrue(new String(frame, "ISO-8859-1").contains(new String("代扣成功".getBytes("GBK"), "ISO-8859-1")));
		callFront(frame, 30000);
		BytesMessage m = (BytesMessage) takeFromTips("jms/tips/batchIn", FrontUtil.parseID(request), 5000);
		// takeFromTips already read the body; reset rewinds it so readText sees it from the start.
		m.reset();
		assertTrue(FrontUtil.readText(m).contains("<AddWord>代扣成功"));
	}

	@Test
	public void truncatedFrameGetsTheTasksResultCode() throws Exception {
		byte[] good = frame(ContainerTest.newMessage("9003"));
		// Drops the last 20 bytes and rewrites the length field to match, so the header is
		// consistent and only the body is short: a 500-byte frame becomes 480 bytes with length
		// field 00000464.
		byte[] cut = new byte[good.length - 20];
		System.arraycopy(good, 0, cut, 0, cut.length);
		System.arraycopy(String.format("%08d", cut.length - 16).getBytes(), 0, cut, 0, 8);
		String xml = xmlOf(callFront(cut, 30000));
		// the reader runs past the end: not a format error the converter reports, so 99090
		assertEquals("99090", xml.replaceAll("(?s).*<Result>([^<]*)</Result>.*", "$1"));
		setAutoreply(false);
		try {
			// With autoreply off even this error gets no reply.
			assertNull(callFront(cut, 3000));
		} finally {
			setAutoreply(true);
		}
	}

	@Test
	public void missingTipsReplyGets99002() throws Exception {
		String request = ContainerTest.newMessage("9003");
		// No TIPS answer is posted; the 90 s socket timeout leaves room for the front's wait
		// before it replies with 99002.
		String xml = xmlOf(callFront(frame(request), 90000));
		assertEquals("99002", xml.replaceAll("(?s).*<Result>([^<]*)</Result>.*", "$1"));
		// The request did go out to TIPS; by now it has long been queued, so a 1 s wait is enough.
		assertNotNull(takeFromTips("jms/tips/onlineIn", FrontUtil.parseID(request), 1000));
	}
}
