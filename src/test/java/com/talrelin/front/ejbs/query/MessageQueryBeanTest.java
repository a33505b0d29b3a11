/*
 * Checks the query bean behind the monitor and query screens against messages each test stores
 * itself. store saves a sample with a fresh MsgID and optional regex replacements, dated by its
 * own WorkDate. later() marks instants that separate one group of stores from the next, so each
 * query can be bounded to this test's rows. Because the database is shared with other tests,
 * results are compared only after ours() filters them down to the IDs stored here, keeping the
 * bean's order. Calls that depend on the caller's identity go through ContainerTest.login.
 */
package com.talrelin.front.ejbs.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.ContainerTest;
import com.talrelin.front.EJBHelper;
import com.talrelin.front.FrontServer;
import com.talrelin.front.beans.QueryDisplayBean;
import com.talrelin.front.dos.Message;
import com.talrelin.front.dos.MessageBak;
import com.talrelin.front.dos.MessageTemp;
import com.talrelin.front.dos.OperLog;
import com.talrelin.front.dos.Tbuser;
import com.talrelin.front.ejbs.db.DBFacadeBean;
import com.talrelin.front.ejbs.db.DBFacadeLocal;
import com.talrelin.front.ejbs.log.LogingBeanLocal;
import com.talrelin.front.ejbs.statis.rst.Taxing2090;
import com.talrelin.front.ejbs.statis.rst.Taxing3001;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.ProcUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.mto9004.CFX9004;

/**
 * The monitor and query screens' lookups over messages this test stores.
 */
public class MessageQueryBeanTest {

	private static MessageQueryLocal query;

	@BeforeClass
	public static void startServer() throws Exception {
		FrontServer.start();
		// Looked up once the server has started; shared by all tests.
		query = EJBHelper.localInterface(MessageQueryBean.class);
	}

	/** Stores a sample with a fresh MsgID, each pair of patterns replaced, as the program saves it. */
	static Message store(String msgNo, String... replace) throws Exception {
		String xml = ContainerTest.newMessage(msgNo);
		// Arguments come in pattern and replacement pairs, applied in order with replaceAll.
		for (int i = 0; i < replace.length; i += 2) {
			xml = xml.replaceAll(replace[i], replace[i + 1]);
		}
		DBFacadeLocal db = EJBHelper.localInterface(DBFacadeBean.class);
		// The row is dated by the message's WorkDate rather than by now; later() relies on its TS
		// being the time of storing.
		return db.saveMessage(xml, FrontUtil.toDate(FrontUtil.parseWorkDate(xml)));
	}

	static String id(Message m) {
		return m.getId().getMsgId();
	}

	/** The MsgIDs of the listed messages that are among ours, in list order. */
	private static List<String> ours(List<?> list, Message... ours) {
		List<String> wanted = new ArrayList<String>();
		for (Message m : ours) {
			wanted.add(id(m));
		}
		List<String> found = new ArrayList<String>();
		for (Object o : list) {
			// Each element is read as a stored Message, a monitor row or a parsed Mto, whichever
			// the query returns.
			String id = o instanceof Message ? id((Message) o) : o instanceof MoniteredData
					? ((MoniteredData) o).getMsgId() : ((Mto) o).getHEAD().getMsgID();
			// Rows of other tests are skipped, and the order follows list, not the ours argument.
			if (wanted.contains(id)) {
				found.add(id);
			}
		}
		return found;
	}

	/** An instant that a store before it is stamped before, and one after it after (TS is in milliseconds). */
	private static Date later() throws InterruptedException {
		// Sleeping on both sides keeps the instant strictly between neighbouring stores even at
		// millisecond resolution.
		Thread.sleep(5);
		Date instant = new Date();
		Thread.sleep(5);
		return instant;
	}

	@Test
	public void latestMessageRollsNewRowsIntoTheWindow() throws Exception {
		Date t0 = later();
		Message pay = store("3001");
		Message check = store("3111");
		Message answer = store("9120");
		// With an empty list the window is filled with rows stored since t0, up to 1000 of them.
		List<MoniteredData> rows = query.latestMessage(1000, new ArrayList<MoniteredData>(), t0);
		Map<String, MoniteredData> byId = new HashMap<String, MoniteredData>();
		for (MoniteredData d : rows) {
			byId.put(d.getMsgId(), d);
		}
		MoniteredData d = byId.get(id(pay));
		assertTrue(d.isNew());
		assertEquals("实时扣税", d.getMsgName().trim());
		assertEquals("12.50", d.getAmt());
		assertEquals("00000001", d.getTradNo());
		assertEquals(id(pay), d.getMsgRef());
		// Time shows the stored TS as HH:mm:ss.
		assertEquals(new SimpleDateFormat("HH:mm:ss").format(pay.getTs()), d.getTime());
		assertEquals("1", byId.get(id(check)).getPackNo());
		assertEquals("12.50", byId.get(id(check)).getAmt());
		assertEquals("ok", byId.get(id(answer)).getAddWord());
		// A 9120 has no amount, shown as an empty string.
		assertEquals("", byId.get(id(answer)).getAmt());
		// New rows come in the order they were stored.
		assertEquals(Arrays.asList(id(pay), id(check), id(answer)), ours(rows, pay, check, answer));

		// Nothing was stored after the new instant, so a window of 2 is the last two rows passed
		// in, and the carried rows lose their new flag.
		List<MoniteredData> window = query.latestMessage(2, rows, later());
		assertEquals(rows.subList(rows.size() - 2, rows.size()), window);
		assertFalse(d.isNew());
	}

	@Test
	public void latestTaxRowsCarryTheDeclaredFields() throws Exception {
		// The tail of a fresh MsgID gives a HandOrgName no other test uses.
		String org = FrontUtil.getMsgID().substring(12);
		Date t0 = later();
		Message declare = store("2090", "<HandOrgName>handorg</HandOrgName>", "<HandOrgName>" + org + "</HandOrgName>");
		Message pay = store("3001", "<HandOrgName>ACME TRADING CO</HandOrgName>", "<HandOrgName>" + org + "</HandOrgName>");

		// A row passed in as new must come back with its new flag cleared.
		Taxing2090 old = new Taxing2090();
		old.setNew(true);
		List<Taxing2090> declared = new ArrayList<Taxing2090>(Collections.singletonList(old));
		declared = query.latestTax2090(1000, declared, t0);
		assertFalse(old.isNew());
		// Starts from the last row, then takes the one with our HandOrgName.
		Taxing2090 t = declared.get(declared.size() - 1);
		for (Taxing2090 each : declared) {
			if (org.equals(each.getHandOrgName())) {
				t = each;
			}
		}
		assertEquals(org, t.getHandOrgName());
		assertTrue(t.isNew());
		// Ts is the stored timestamp's toString.
		assertEquals(declare.getTs().toString(), t.getTs());
		assertEquals("11100000000", t.getTaxOrgCode());
		assertEquals("1", t.getLevyState());
		assertEquals("", t.getTraNo());
		assertEquals("102100000000", t.getBankNo());
		assertEquals("12.50", t.getTraAmt());

		Taxing3001 p = null;
		// The 3001 row is found the same way, by HandOrgName.
		for (Taxing3001 each : query.latestTax3001(1000, new ArrayList<Taxing3001>(), t0)) {
			if (org.equals(each.getHandOrgName())) {
				p = each;
			}
		}
		assertEquals(pay.getTs().toString(), p.getTs());
		assertEquals("11101000000", p.getTaxOrgCode());
		assertEquals("00000001", p.getTaxVouNo());
		assertEquals("00000001", p.getTraNo());
		assertEquals("BEIJING TREASURY", p.getPayeeName());
		assertEquals("104100000004", p.getPayBkCode());
		assertEquals("12.50", p.getTraAmt());
	}

	@Test
	public void queryMessageAppliesEachFilter() throws Exception {
		String ref = FrontUtil.getMsgID();
		Date t0 = later();
		Message a = store("3001");
		// Only b gets MsgRef ref in place of its digits.
		Message b = store("3001", "<MsgRef>\\d+", "<MsgRef>" + ref);
		Message c = store("9120");
		Date t1 = later();
		// With no criteria and no ID, every message stored between t0 and t1 is returned.
		assertEquals(Arrays.asList(id(a), id(b), id(c)), ours(query.queryMessage(t0, t1, null, null), a, b, c));
		// A criteria message with only the message number set filters on it, so the 9120 drops
		// out.
		Message no3001 = new Message(null, "3001", null, null);
		assertEquals(Arrays.asList(id(a), id(b)), ours(query.queryMessage(t0, t1, no3001, null), a, b, c));
		Message byRef = new Message();
		byRef.setMsgRef(ref);
		// A MsgRef criterion works with both time bounds null.
		assertEquals(Collections.singletonList(id(b)), ours(query.queryMessage(null, null, byRef, null), a, b, c));
		// An empty criteria message plus c's ID returns c alone, with its XML.
		List<Message> byId = query.queryMessage(null, null, new Message(), c.getId());
		assertEquals(1, byId.size());
		assertEquals(id(c), FrontUtil.parseID(byId.get(0).getXmlMessage()));
		// An upper bound before a was stored excludes it even when asked for by ID.
		assertTrue(query.queryMessage(null, t0, null, a.getId()).isEmpty());
	}

	@Test
	public void perTypeQueriesReturnTheirMessagesParsed() throws Exception {
		// A WorkDate of 1 January in a random year from 2100 to 2899, e.g. 24570101, so a query by
		// that day is unlikely to see other rows.
		String workDay = "2" + (100 + (int) (Math.random() * 800)) + "0101";
		Date t0 = later();
		Map<String, Message> stored = new HashMap<String, Message>();
		for (String no : new String[] { "3111", "1021", "9101", "9102", "9103", "9105", "9100" }) {
			stored.put(no, store(no));
		}
		Message failed = store("9120", "<Result>90000</Result>", "<Result>90001</Result>");
		Message passed = store("9120");
		Message stop = store("9104", "<WorkDate>20261217</WorkDate>", "<WorkDate>" + workDay + "</WorkDate>");
		Date t1 = later();
		Message[] all = stored.values().toArray(new Message[0]);
		// Each per-type query lists its own message number among ours and none of the others.
		assertEquals(Arrays.asList(id(stored.get("3111"))), ours(query.queryMessage3111(t0, t1), all));
		assertEquals(Arrays.asList(id(stored.get("1021"))), ours(query.queryMessage1021(t0, t1), all));
		assertEquals(Arrays.asList(id(stored.get("9101"))), ours(query.queryMessage9101(t0, t1), all));
		assertEquals(Arrays.asList(id(stored.get("9102"))), ours(query.queryMessage9102(t0, t1), all));
		assertEquals(Arrays.asList(id(stored.get("9103"))), ours(query.queryMessage9103(t0, t1), all));
		assertEquals(Arrays.asList(id(stored.get("9105"))), ours(query.queryMessage9105(t0, t1), all));
		// queryMessage9100 takes no time bounds.
		assertEquals(Arrays.asList(id(stored.get("9100"))), ours(query.queryMessage9100(), all));
		// Of the two 9120s, only the one whose Result was changed from the sample's is listed.
		assertEquals(Arrays.asList(id(failed)), ours(query.queryMessage9120(t0, t1), failed, passed));
		Date day = FrontUtil.toDate(workDay);
		// 9104 is queried by work day, hence the changed WorkDate.
		assertEquals(Arrays.asList(id(stop)), ours(query.queryMessage9104(day, day), stop));
	}

	@Test
	public void queryMessage9004ShowsStatusTexts() throws Exception {
		Date t0 = later();
		store("9004", "<OriMsgNo>3001</OriMsgNo>", "<OriMsgNo>2201</OriMsgNo>", "<OpStat>1</OpStat>", "<OpStat>10</OpStat>");
		Message bill = store("9004", "<OriMsgNo>3001</OriMsgNo>", "<OriMsgNo>2001</OriMsgNo>", "<OpStat>1</OpStat>",
				"<OpStat>97</OpStat>", "<SearchType>0</SearchType>", "<SearchType>1</SearchType>");
		Date t1 = later();
		// Element 0 holds the parsed messages and element 1 the display rows, two of each here.
		List<List> result = query.queryMessage9004(t0, t1);
		List<CFX9004> messages = result.get(0);
		List<QueryDisplayBean> states = result.get(1);
		assertEquals(2, messages.size());
		assertEquals(2, states.size());
		assertEquals("已受理", states.get(0).getOpStat());
		assertEquals("查询单笔", states.get(0).getSearchType());
		assertEquals("2201", states.get(0).getOriMsgNo());
		assertEquals(id(bill), states.get(1).getMsgId());
		assertEquals("已冲正", states.get(1).getOpStat());
		assertEquals("查询批量包", states.get(1).getSearchType());
		assertEquals("604100000010", states.get(1).getSendOrgCode());
		// OriEntrustDate comes back as an SQL date.
		assertEquals(java.sql.Date.valueOf("2026-12-16"), states.get(1).getOriEntrustDate());

		// an original message number with no status texts: the row is still listed, with no text
		Message other = store("9004");
		// Bounded from t1, so only the third 9004 falls in.
		List<QueryDisplayBean> otherStates = query.queryMessage9004(t1, later()).get(1);
		assertEquals(1, otherStates.size());
		assertEquals(id(other), otherStates.get(0).getMsgId());
		assertNull(otherStates.get(0).getOpStat());
	}

	@Test
	public void queryResendAndQueryTempFindStoredCopies() throws Exception {
		String workDay = "2" + (100 + (int) (Math.random() * 800)) + "0102";
		Date day = FrontUtil.toDate(workDay);
		String xml = ContainerTest.newMessage("3001").replace("<WorkDate>20261217</WorkDate>", "<WorkDate>" + workDay + "</WorkDate>");
		// Stores the backup row that queryResend must find by the random work day.
		ProcUtil.policiedStoreMsgBak(xml);
		List<MessageBak> resend = query.queryResend(day, day);
		assertEquals(1, resend.size());
		assertEquals(FrontUtil.parseID(xml), resend.get(0).getId().getMsgId());
		assertEquals(FrontUtil.parseID(xml), FrontUtil.parseID(resend.get(0).getXmlMessage()));
		// a missing bound leaves that end open
		for (List<?> open : Arrays.asList(query.queryResend(null, day), query.queryResend(day, null))) {
			List<String> ids = new ArrayList<String>();
			for (Object o : open) {
				ids.add(((MessageBak) o).getId().getMsgId());
			}
			assertTrue(ids.contains(FrontUtil.parseID(xml)));
		}

		for (String no : new String[] { "3111", "3113", "3200", "3201" }) {
			// ChkAcctOrd is four digits (MESSAGE_TEMP.CHK_ACCT_ORD); the same key serves as PackNo
			String temp = ContainerTest.newMessage(no).replaceAll("<(ChkAcctOrd|PackNo)>0000", "<$1>");
			// Stored in MESSAGE_TEMP under the work day, together with the parsed message.
			ProcUtil.storeMsgTemp(temp, day, FrontUtil.xml2Mto(no, temp));
			List<MessageTemp> found = query.queryTemp(no, day, "0001");
			assertEquals(no, 1, found.size());
			assertEquals(FrontUtil.parseID(temp), found.get(0).getId().getMsgId());
		}
		// Key 0002 has no row for 3113.
		assertTrue(query.queryTemp("3113", day, "0002").isEmpty());
		// a number without batch data is kept whole all the same
		String other = ContainerTest.newMessage("3001");
		DBFacadeLocal db = EJBHelper.localInterface(DBFacadeBean.class);
		// saveMessageTemp returns the stored row, which carries the message's MsgID.
		assertEquals(FrontUtil.parseID(other), db.saveMessageTemp(other, day, FrontUtil.xml2Mto("3001", other)).getId()
				.getMsgId());
	}

	@Test
	public void queryOprlogListsOnlyTheCallersEntries() throws Exception {
		// A user name from the clock, so reruns create a new user.
		String name = "q" + System.nanoTime() % 100000000;
		Tbuser user = new Tbuser();
		user.setUserName(name);
		user.setPassword("pw");
		// Taken before both log calls, as the lower bound of the query.
		Date t0 = new Date();
		InitialContext admin = ContainerTest.login("admin", "admin");
		((DBFacadeLocal) admin.lookup("front-app/DBFacadeBean/local")).createUser(user);
		log(admin, "oprlog-admin-" + name);
		admin.close();
		InitialContext plain = ContainerTest.login(name, "pw");
		// Logged as the new user; this entry must not appear in admin's list.
		log(plain, "oprlog-user-" + name);
		plain.close();
		List<String> operations = new ArrayList<String>();
		admin = ContainerTest.login("admin", "admin");
		MessageQueryLocal mine = (MessageQueryLocal) admin.lookup("front-app/MessageQueryBean/local");
		// The upper bound is 1 s ahead, so entries stamped just now fall inside.
		for (OperLog log : mine.queryOprlog(t0, new Date(System.currentTimeMillis() + 1000))) {
			// Every row returned must be admin's, which excludes the new user's entry.
			assertEquals("admin", log.getUserName());
			operations.add(log.getOperation());
		}
		admin.close();
		assertTrue(operations.contains("oprlog-admin-" + name));
	}

	/**
	 * Logs through a bean from the given context, so the entry carries that context's user.
	 */
	private static void log(InitialContext caller, String operation) throws Exception {
		((LogingBeanLocal) caller.lookup("front-app/LogingBean/local")).log(operation);
	}
}
