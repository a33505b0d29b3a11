/*
 * Checks the pieces a started server joins: the seeded setting, message storage and lookup,
 * cleanup by date, role checks on EJB calls, the operation log, JMS send and correlated receive,
 * and configuration reloads racing with lookups. Its static helpers are shared by the other test
 * classes. newMessage gives each sample a fresh MsgID so runs against the same database do not
 * collide. jdbc opens a direct connection for checking tables, and login opens a JNDI context that
 * calls beans as a given user.
 */
package com.talrelin.front;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Properties;
import java.util.concurrent.TimeoutException;

import javax.ejb.EJBAccessException;
import javax.jms.Message;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.dos.Setting;
import com.talrelin.front.dos.Tbuser;
import com.talrelin.front.ejbs.db.DBFacadeBean;
import com.talrelin.front.ejbs.db.DBFacadeLocal;
import com.talrelin.front.ejbs.db.ExistException;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.front.jms.QueueFacadeBean;
import com.talrelin.front.jms.QueueFacadeLocal;
import com.talrelin.front.types.QueueType;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.FrontUtilTest;

/**
 * The started server's container, database, JMS and security, as the program joins them.
 */
public class ContainerTest {

	@BeforeClass
	public static void startServer() throws Exception {
		FrontServer.start();
	}

	/** A copy of the 3001 sample under a new SRC/MsgID so that runs do not collide. */
	public static String newMessage(String msgNo) throws Exception {
		// One fresh ID is used for both MsgID and MsgRef, so a sample whose MsgRef equals its
		// MsgID still does; only that exact fixed value is replaced.
		String id = FrontUtil.getMsgID();
		return FrontUtilTest.sample(msgNo).replace("<MsgID>20261217000000000001</MsgID>", "<MsgID>" + id + "</MsgID>")
				.replace("<MsgRef>20261217000000000001</MsgRef>", "<MsgRef>" + id + "</MsgRef>");
	}

	public static Connection jdbc() throws Exception {
		// Loads the driver class so DriverManager can resolve the URL.
		Class.forName("com.talrelin.stubs.db2.Db2Driver");
		// URL, user and password come from system properties, with local defaults; the caller
		// closes the connection.
		return DriverManager.getConnection(System.getProperty("front.jdbc.url", "jdbc:db2://127.0.0.1:55432/front"),
				System.getProperty("front.jdbc.user", "postgres"), System.getProperty("front.jdbc.password", ""));
	}

	public static InitialContext login(String user, String password) throws Exception {
		Properties p = new Properties();
		// The local context factory takes the principal and credentials given here, so beans
		// looked up through this context run as that user.
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		p.put(Context.SECURITY_PRINCIPAL, user);
		p.put(Context.SECURITY_CREDENTIALS, password);
		return new InitialContext(p);
	}

	@Test
	public void initDBSeedsOnce() throws Exception {
		HSQLDBFacadeLocal hsqldb = EJBHelper.localInterface(HSQLDBBean.class);
		// Called on an already started server; the checked values are the seeded ones, so a second
		// call leaves them in place.
		hsqldb.initDB();
		Setting setting = hsqldb.setting();
		assertEquals("201100000000", setting.getNodeCode());
		assertEquals("MQ", setting.getJmsServer());
		assertNotNull(FrontConfig.destinationDefault());
	}

	@Test
	public void storedMessagesAreFoundAndDuplicatesRefused() throws Exception {
		DBFacadeLocal db = EJBHelper.localInterface(DBFacadeBean.class);
		String xml = newMessage("3001");
		String id = FrontUtil.parseID(xml);
		db.saveMessage(xml, new Date());
		try {
			// The same XML, and hence the same MsgID, must be refused with ExistException.
			db.saveMessage(xml, new Date());
			fail("duplicate stored");
		} catch (ExistException expected) {
		}
		assertEquals("3001", db.findMessageByID("100000000000", id).getMsgNo());
		String traNo = xml.replaceAll("(?s).*<TraNo>([^<]*)</TraNo>.*", "$1");
		// Both XPath conditions must match: the same MsgID with a TraNo that does not exist
		// returns null below.
		assertEquals(id, db.findByXPATHES("/CFX/HEAD[MsgID=\"" + id + "\"]",
				"/CFX/MSG/RealHead3001[TraNo=\"" + traNo + "\"]").getId().getMsgId());
		assertNull(db.findByXPATHES("/CFX/HEAD[MsgID=\"" + id + "\"]", "/CFX/MSG/RealHead3001[TraNo=\"none\"]"));
	}

	@Test
	public void clearMessageRemovesOlderRows() throws Exception {
		DBFacadeLocal db = EJBHelper.localInterface(DBFacadeBean.class);
		String xml = newMessage("9120");
		db.saveMessage(xml, new Date());
		// Lets the clock move past the stored row's timestamp, so a cutoff of now includes it.
		Thread.sleep(20);
		// Returns the number of rows removed; rows of other tests may go too, hence at least one.
		assertEquals(true, db.clearMessage(new Date()) >= 1);
		Connection c = jdbc();
		// Checked over JDBC, apart from the bean.
		PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM MESSAGE WHERE MSG_ID = ?");
		ps.setString(1, FrontUtil.parseID(xml));
		ResultSet rs = ps.executeQuery();
		rs.next();
		assertEquals(0, rs.getInt(1));
		c.close();
	}

	@Test
	public void onlyAdminsCreateUsers() throws Exception {
		// A name from the clock, so reruns create a new user.
		String name = "u" + (System.currentTimeMillis() % 100000000);
		Tbuser user = new Tbuser();
		user.setUserName(name);
		user.setPassword("pw");
		// As admin, createUser succeeds.
		InitialContext admin = login("admin", "admin");
		((DBFacadeLocal) admin.lookup("front-app/DBFacadeBean/local")).createUser(user);
		admin.close();

		InitialContext plain = login(name, "pw");
		Tbuser other = new Tbuser();
		other.setUserName(name + "x");
		other.setPassword("pw");
		// The same call as a plain user must be refused by the container with EJBAccessException.
		try {
			((DBFacadeLocal) plain.lookup("front-app/DBFacadeBean/local")).createUser(other);
			fail("plain user created a user");
		} catch (EJBAccessException expected) {
		} finally {
			plain.close();
		}
	}

	@Test
	public void logRecordsTheCallersName() throws Exception {
		// A unique operation text so the row can be found; the stored user name comes from the
		// caller's login, not from a parameter.
		String operation = "test-operation-" + System.nanoTime();
		InitialContext admin = login("admin", "admin");
		((com.talrelin.front.ejbs.log.LogingBeanLocal) admin.lookup("front-app/LogingBean/local")).log(operation);
		admin.close();
		Connection c = jdbc();
		PreparedStatement ps = c.prepareStatement("SELECT USER_NAME FROM OPER_LOG WHERE OPERATION = ?");
		ps.setString(1, operation);
		ResultSet rs = ps.executeQuery();
		rs.next();
		assertEquals("admin", rs.getString(1));
		c.close();
	}

	@Test
	public void queuesCarryMessagesByCorrelationId() throws Exception {
		QueueFacadeLocal queues = EJBHelper.localInterface(QueueFacadeBean.class);
		String text = newMessage("9120");
		// Returns the JMS message ID, which replies use as their correlation ID.
		String jmsId = queues.sendMessage(QueueType.BATCHIN, text);
		// A null correlation ID takes the next message on the queue.
		assertEquals(text, FrontUtil.readText(queues.receiveMessage(QueueType.BATCHIN, null, 5000)));

		// a reply correlated to the sent message, as TIPS answers it
		Context ctx = new InitialContext();
		// A plain JMS connection outside the bean plays TIPS.
		javax.jms.Connection conn = ((javax.jms.ConnectionFactory) ctx.lookup("jms/tips/qcf")).createConnection();
		javax.jms.Session session = conn.createSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
		javax.jms.TextMessage reply = session.createTextMessage("reply");
		reply.setJMSCorrelationID(jmsId);
		session.createProducer((javax.jms.Queue) ctx.lookup("jms/tips/batchIn")).send(reply);
		conn.close();
		// Selects, by correlation ID, the reply to the message sent above.
		Message received = queues.receiveMessage(QueueType.BATCHIN, jmsId, 5000);
		assertEquals("reply", FrontUtil.readText(received));
		try {
			// Both receives consumed their messages, so nothing is left and the wait ends in
			// TimeoutException.
			queues.receiveMessage(QueueType.BATCHIN, null, 500);
			fail("a received message stayed on the queue");
		} catch (TimeoutException expected) {
		}
		try {
			queues.receiveMessage(QueueType.BATCHIN, "no-such-id", 500);
			fail("received a message that was never sent");
		} catch (TimeoutException expected) {
		}
		// Message number 3102 maps to the BATCHIN queue.
		assertSame(QueueType.BATCHIN, FrontUtil.getQueueType2TIPS("3102"));
	}

	@Test
	public void lookupsDuringAReloadFindTheConfiguration() throws Exception {
		// Rebuilds converters, routers and destinations 30 times while the test thread keeps
		// looking them up.
		Thread reloads = new Thread() {
			public void run() {
				for (int i = 0; i < 30; i++) {
					FrontConfig.reloadConverters();
					FrontConfig.reloadRouters();
					FrontConfig.forceReloadDes();
				}
			}
		};
		reloads.start();
		try {
			// Lookups run only while the reload thread is alive, so the checks overlap the
			// reloads.
			while (reloads.isAlive()) {
				assertNotNull(FrontConfig.getConverterByConvName("std"));
				assertNotNull(FrontConfig.getRouterByRouterName("socket"));
				// the default destination, keyed by its empty branch and domain
				assertNotNull(FrontConfig.destinationByDomain(""));
			}
		} finally {
			// Joined in finally, so the thread has finished before the next test even when an
			// assertion fails.
			reloads.join();
		}
	}
}
