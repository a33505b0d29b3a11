/*
 * Tests the statistics bean's per-message counts and chart datasets against messages that each
 * test stores itself. Each message is stored on a random work day, or dated back to a random
 * insert day, so that query windows pick up mainly these rows. Every test first stores its
 * messages. It then asks the bean for raw rows and checks those rows, the datasets built from
 * them, and the records looked up from them. All the tests share one bean looked up after the
 * server starts.
 */
package com.talrelin.front.ejbs.statis;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.ContainerTest;
import com.talrelin.front.EJBHelper;
import com.talrelin.front.FrontServer;
import com.talrelin.front.ejbs.statis.rst.Rushing1021;
import com.talrelin.front.ejbs.statis.rst.Taxing3111;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.ProcUtil;

/**
 * The statistics screens' counts over messages this test stores on work days (and insert days) of
 * its own.
 */
public class StatisticBeanTest {

	/**
	 * Milliseconds in a day. The tests use it to widen a query window to one day before and one
	 * day after the stored work day.
	 */
	private static final long DAY = 24 * 3600 * 1000L;

	/**
	 * Set once in startServer, which must run before any test, and shared by every test.
	 */
	private static StatisticLocal stat;

	@BeforeClass
	public static void startServer() throws Exception {
		FrontServer.start();
		stat = EJBHelper.localInterface(StatisticBean.class);
	}

	/** A random day of the given century, yyyyMMdd. */
	private static String day(int century) {
		// The two-digit century comes first, then a random year, a month from 1 to 12 and a day
		// from 1 to 28. Every result is therefore a real date in any month: day(19) gives
		// something like 19730415.
		return String.format("%02d%02d%02d%02d", century, (int) (Math.random() * 100), 1 + (int) (Math.random() * 12),
				1 + (int) (Math.random() * 28));
	}

	/** Stores a sample as the program does, on the given work day, each pair of patterns replaced; returns its MsgID. */
	private static String store(String msgNo, String workDay, String... replace) throws Exception {
		// Only the sample's WorkDate is moved to the given day. Other dates in the sample, such as
		// check or entrust dates, keep their fixed values, which is why the assertions look for
		// 20261216.
		String xml = ContainerTest.newMessage(msgNo).replace("<WorkDate>20261217<", "<WorkDate>" + workDay + "<");
		// The arguments come in pattern/replacement pairs, and replaceAll reads each pattern as a
		// regular expression. An odd count throws ArrayIndexOutOfBoundsException on the last
		// pattern.
		for (int i = 0; i < replace.length; i += 2) {
			xml = xml.replaceAll(replace[i], replace[i + 1]);
		}
		ProcUtil.policiedStoreMessage(xml);
		return FrontUtil.parseID(xml);
	}

	@Test
	public void taxing3111SumsPacketsByBankAndCheckDate() throws Exception {
		String workDay = day(19);
		store("3111", workDay);
		// The second packet moves CurPackNum from 1 to 2 and CurPackAmt from 12.50 to 7.50. The
		// third packet keeps the defaults but uses another paying bank.
		store("3111", workDay, "<CurPackNum>1<", "<CurPackNum>2<", "<CurPackAmt>12.50<", "<CurPackAmt>7.50<");
		store("3111", workDay, "<PayBkCode>104100000004<", "<PayBkCode>104100000005<");
		// The window runs from the day before the work day to the day after it, so it covers the
		// whole work day.
		Date begin = new Date(FrontUtil.toDate(workDay).getTime() - DAY);
		Date end = new Date(begin.getTime() + 2 * DAY);

		DefaultCategoryDataset[] amt = stat.taxingAmt(begin, end);
		// Dataset 0 sums CurPackNum per bank and check date, so bank ...04 gets 1 + 2 = 3. Dataset
		// 1 sums CurPackAmt, giving 12.50 + 7.50 = 20.
		assertEquals(3d, amt[0].getValue("104100000004", "20261216"));
		assertEquals(20d, amt[1].getValue("104100000004", "20261216"));
		assertEquals(1d, amt[0].getValue("104100000005", "20261216"));
		assertEquals(2, amt[0].getRowCount());

		List<Object[]> rows = stat.taxingNum(begin, end);
		assertEquals(3, rows.size());
		// taxingNum returns one row per packet. Building the chart from those rows must give the
		// same datasets that taxingAmt returns.
		assertEquals(Arrays.asList(amt), Arrays.asList(stat.genTaxAmtChartData(rows)));
		Taxing3111 second = null;
		for (Taxing3111 tax : stat.queryAllTax(rows)) {
			// Keeps the packet whose CurPackNum is 2. If no such packet exists, second stays null
			// and the next line throws.
			second = "2".equals(tax.getCurPackNum()) ? tax : second;
		}
		assertEquals("104100000004", second.getPayBkCode());
		assertEquals("20261216", second.getChkDate());
		assertEquals("2", second.getCurPackNum());
		assertEquals("7.50", second.getCurPackAmt());
	}

	@Test
	public void rushing1021CountsByTaxOrgAndEntrustDate() throws Exception {
		String workDay = day(19);
		store("1021", workDay);
		// The two rushes differ only in OriTraNo, so they fall under the same tax organ and
		// entrust date. The chart therefore counts 2 in one cell.
		store("1021", workDay, "<OriTraNo>00000001<", "<OriTraNo>00000002<");
		Date begin = new Date(FrontUtil.toDate(workDay).getTime() - DAY);

		List<Object[]> rows = stat.rushingNum(begin, new Date(begin.getTime() + 2 * DAY));
		assertEquals(2, rows.size());
		assertEquals(2d, stat.genChartData(rows)[0].getValue("11100000000", "20261216"));
		List<Rushing1021> rushes = stat.queryAllRush(rows);
		assertEquals(2, rushes.size());
		// The list order is not fixed, so the rush is picked by its OriTraNo.
		Rushing1021 rush = rushes.get(0).getOriTraNo().equals("00000002") ? rushes.get(0) : rushes.get(1);
		assertEquals("11100000000", rush.getTaxOrgCode());
		assertEquals("20261216", rush.getOriEntrustDate());
		assertEquals("00000002", rush.getOriTraNo());
		assertEquals("reason", rush.getCancelReason());
	}

	@Test
	public void pressCountsGroupByInsertDayAndHour() throws Exception {
		// the messages are stored now and then dated back to a day that only they occupy
		String day = day(19);
		// Midnight of the chosen day. Later the test compares it with the date column of the
		// result rows.
		java.sql.Date sqlDay = new java.sql.Date(FrontUtil.toDate(day).getTime());
		String[] ids = { store("9103", day), store("9103", day), store("9102", day) };
		// Minutes after midnight: 09:10, 09:40 and 14:05. These fall into hours 9, 9 and 14.
		int[] minutes = { 9 * 60 + 10, 9 * 60 + 40, 14 * 60 + 5 };
		Connection c = ContainerTest.jdbc();
		// Overwrites each stored message's insert timestamp so that it lands on the chosen day at
		// the chosen minute.
		PreparedStatement ps = c.prepareStatement("UPDATE MESSAGE SET TS = ? WHERE MSG_ID = ?");
		for (int i = 0; i < ids.length; i++) {
			ps.setTimestamp(1, new Timestamp(sqlDay.getTime() + minutes[i] * 60000L));
			ps.setString(2, ids[i]);
			ps.executeUpdate();
		}
		c.close();

		List<Object[]> daily = new ArrayList<Object[]>();
		Map<String, Number> counts = new HashMap<String, Number>();
		// Each row is message number, day and count. Only rows for the chosen day are kept, so
		// counts from other days cannot disturb the checks.
		for (Object[] row : stat.dailyPressNum()) {
			if (sqlDay.equals(row[1])) {
				daily.add(row);
				counts.put((String) row[0], (Number) row[2]);
			}
		}
		assertEquals(2, counts.size());
		assertEquals(2, counts.get("9103").intValue());
		assertEquals(1, counts.get("9102").intValue());
		DefaultCategoryDataset chart = stat.genDailyPressChartData(daily)[0];
		// The category key is the day as java.sql.Date.toString() gives it, yyyy-MM-dd.
		assertEquals(2d, chart.getValue("9103", sqlDay.toString()));

		List<Object[]> hours = stat.hourPressNum(FrontUtil.toDate(day));
		assertEquals(2, hours.size());
		// Rows come hour by hour: (day, 9, 2) for the two 9103 messages, then (day, 14, 1) for the
		// 9102.
		assertEquals(Arrays.asList(sqlDay, 9, 2), Arrays.asList(hours.get(0)[0], hours.get(0)[1], ((Number) hours.get(0)[2]).intValue()));
		assertEquals(Arrays.asList(sqlDay, 14, 1), Arrays.asList(hours.get(1)[0], hours.get(1)[1], ((Number) hours.get(1)[2]).intValue()));
	}

	@Test
	public void operationNumCountsPaymentsAndBatchItems() throws Exception {
		// work days in a century no other message has, so only such messages follow the bound
		String workDay = day(29);
		Date begin = new Date(FrontUtil.toDate(workDay).getTime() - DAY);
		// Totals taken before storing. Subtracting them cancels messages left from earlier runs in
		// the same century.
		Map<Object, Double> before = totals(stat.operationNum(begin));
		store("2090", workDay);
		store("2090", workDay);
		store("3001", workDay);
		store("3102", workDay);
		// A 3102 adds its AllNum rather than 1, so the two packets add 1 + 4 = 5. The 2090 and
		// 3001 messages add one each.
		store("3102", workDay, "<AllNum>1<", "<AllNum>4<");

		List<List<Object[]>> lists = stat.operationNum(begin);
		Map<Object, Double> after = totals(lists);
		assertEquals(2, after.get("2090") - before.getOrDefault("2090", 0d), 0);
		assertEquals(1, after.get("3001") - before.getOrDefault("3001", 0d), 0);
		assertEquals(5, after.get("3102") - before.getOrDefault("3102", 0d), 0);
		DefaultPieDataset pie = stat.genOperationChartData(lists);
		assertEquals(after.get("3102"), pie.getValue("3102"));
		assertEquals(after.get("2090"), pie.getValue("2090"));
	}

	/**
	 * Flattens the lists into message number and count. A key that appears again overwrites the
	 * earlier value rather than adding to it.
	 */
	private static Map<Object, Double> totals(List<List<Object[]>> lists) {
		Map<Object, Double> totals = new HashMap<Object, Double>();
		for (List<Object[]> list : lists) {
			for (Object[] row : list) {
				totals.put(row[0], ((Number) row[1]).doubleValue());
			}
		}
		return totals;
	}
}
