/*
 * Runs the defray commands against a started FrontServer and its database facade. Tests build 5112
 * spreadsheets in memory with POI, import them and check the stored XML and the import/export log;
 * they import and export 3136 replies tied to a stored 5112 pack; they check the exact error texts
 * for bad sheets and for a 3136 with no 5112; and in defray mode they send a 3136 over JMS and
 * poll until it is listed. All tests share the facade and org setting created once in start(), and
 * each 3136 gets a fresh MsgID and fresh pack numbers.
 */
package com.talrelin.defray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.common.command.Command;
import com.talrelin.common.command.ExecuteContext;
import com.talrelin.common.command.ExecuteException;
import com.talrelin.common.excel.ExcelReader;
import com.talrelin.common.util.DefrayConfig;
import com.talrelin.common.util.MessageUtil;
import com.talrelin.defray.constant.CommandConstant;
import com.talrelin.defray.factory.DefrayFactory;
import com.talrelin.defray.service.DefrayFacadeLocal;
import com.talrelin.front.FrontServer;
import com.talrelin.front.constant.CommonConstants;
import com.talrelin.front.dos.Conntype;
import com.talrelin.front.dos.Ierecord;
import com.talrelin.front.dos.Ieresult;
import com.talrelin.front.dos.Ietype;
import com.talrelin.front.dos.MessageDisplay;
import com.talrelin.front.dos.Orgsetting;
import com.talrelin.front.util.FrontUtilTest;
import com.talrelin.tipsmof.mto.v10.mto3136.CFX3136;
import com.talrelin.tipsmof.mto.v10.mto5112.BatchHead5112;
import com.talrelin.tipsmof.mto.v10.mto5112.CFX5112;
import com.talrelin.tipsmof.mto.v10.mto5112.Detail5112;

/**
 * The defray jobs: 5112 from a spreadsheet, 3136 import and export, a 3136 from TIPS in defray mode.
 */
public class DefrayTest {

	/**
	 * Columns in sheet order: account, name, opening-bank number, amount and address. 12.5 is a
	 * Number, so import5112 writes it as a numeric cell.
	 */
	private static final Object[] PAYEE = { "6222000011110001", "张三", "104100000005", 12.5, "北京" };

	private static DefrayFacadeLocal defray;

	private static Orgsetting org;

	/**
	 * Starts the front server once for the whole class, then fetches the defray facade and the
	 * current organisation setting used by every test.
	 */
	@BeforeClass
	public static void start() throws Exception {
		FrontServer.start();
		defray = DefrayFactory.getInstance().getDefrayDBFacade();
		org = DefrayConfig.currentOrgSetting();
	}

	/**
	 * Builds an ExecuteContext from the first key and value, then from more, read as alternating
	 * String keys and values. An odd-length more throws ArrayIndexOutOfBoundsException, and a key
	 * that is not a String throws ClassCastException.
	 */
	private static Object run(Command command, String key, Object value, Object... more) throws ExecuteException {
		ExecuteContext ec = new ExecuteContext();
		ec.addAttribute(key, value);
		for (int i = 0; i < more.length; i += 2) {
			ec.addAttribute((String) more[i], more[i + 1]);
		}
		return command.execute(ec);
	}

	/** An .xls with a header row and one row per payee; numbers become numeric cells, "=..." formulas. */
	private static CFX5112 import5112(Object[]... payees) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet();
		// Row 0 is a header with only its first cell set, and payees start at row 1, which is why
		// the error messages number the first payee as row 2.
		sheet.createRow(0).createCell(0).setCellValue("收款人账号");
		for (int r = 0; r < payees.length; r++) {
			HSSFRow row = sheet.createRow(r + 1);
			for (int c = 0; c < payees[r].length; c++) {
				// Any Number, whole or not, becomes a numeric cell through doubleValue; every
				// other value is cast to String, so other types would throw ClassCastException.
				if (payees[r][c] instanceof Number) {
					row.createCell(c).setCellValue(((Number) payees[r][c]).doubleValue());
				} else if (((String) payees[r][c]).startsWith("=")) {
					// The leading '=' is removed before setCellFormula, since POI takes formula
					// text without it.
					row.createCell(c).setCellFormula(((String) payees[r][c]).substring(1));
				} else {
					row.createCell(c).setCellValue((String) payees[r][c]);
				}
			}
		}
		// Computes and stores the results of the formula cells in the workbook before it is
		// written out.
		HSSFFormulaEvaluator.evaluateAllFormulaCells(wb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		// Passes the written bytes and the org setting to the import command, and returns the
		// CFX5112 that the command produces.
		return (CFX5112) run(DefrayFactory.getInstance().newImport5112Command(), CommandConstant.IMPORT_STREAM_SRC,
				new ByteArrayInputStream(out.toByteArray()), CommandConstant.IMPORT_ORG_INFO, org);
	}

	/** The 3136 sample under a fresh MsgID, answering the given original pack, itself dated today. */
	private static String msg3136(String oriEntrustDate, String oriPackNo, String packNo) throws Exception {
		// Each replace looks for a literal taken from the sample and silently does nothing if the
		// sample changes. The '<' at the start of each target stops <EntrustDate> from matching
		// inside <OriEntrustDate>, and <PackNo> inside <OriPackNo>.
		return FrontUtilTest.sample("3136").replace("20261217000000000001", MessageUtil.genMsgID())
				.replace("<OriEntrustDate>20261217<", "<OriEntrustDate>" + oriEntrustDate + "<")
				.replace("<OriPackNo>00000002<", "<OriPackNo>" + oriPackNo + "<")
				.replace("<EntrustDate>20261217<", "<EntrustDate>" + MessageUtil.formatDate(new Date()) + "<")
				.replace("<PackNo>00000001<", "<PackNo>" + packNo + "<");
	}

	private static String msgId(String xml) {
		// In DOTALL mode the whole text is replaced by the captured group; the greedy prefix means
		// the last MsgID wins if there are several, and text with no MsgID is returned unchanged.
		return xml.replaceAll("(?s).*<MsgID>([^<]*)</MsgID>.*", "$1");
	}

	private static java.sql.Date today() {
		// Formats and re-parses the date to drop the time of day, giving the date-only value that
		// the log queries compare against.
		return java.sql.Date.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date()));
	}

	/** The one log row of the pack dated today: "msgNo ietype/ieresult". */
	private static String log(String packNo) {
		java.sql.Date today = today();
		List<String> rows = new ArrayList<String>();
		// Queries the org's records from today to today for this pack number. Each record becomes
		// "msgNo ietype/ieresult", so one record prints as [5112 0/0], none as [], and a pack
		// logged twice as two entries.
		for (Ierecord r : defray.getIerecords(org.getOrgcode(), today, today, packNo)) {
			rows.add(r.getMsgno() + " " + r.getIetype().getIetype() + "/" + r.getIeresult().getIeresultcode());
		}
		return rows.toString();
	}

	@Test
	public void import5112StoresTheSheetAsOneMessageAndLogsIt() throws Exception {
		// The second payee has no address and gives its amount as the text "7.25", which tests
		// both a short row and a decimal string.
		CFX5112 mto = import5112(PAYEE, new Object[] { "6222000011110002", "李四", "104100000006", "7.25" });
		BatchHead5112 head = mto.getMSG().getBatchHead5112();
		// Reads back the XML stored under org, pack number and entrust date, instead of checking
		// the object the command returned.
		CFX5112 stored = (CFX5112) MessageUtil.xml2Mto(defray.getMessage5112(org.getOrgcode(), head.getPackNo(),
				MessageUtil.toSqlDate(head.getEntrustDate())).getXmlMessage());
		assertEquals(org.getConnode(), stored.getHEAD().getSRC());
		assertEquals(2, stored.getMSG().getBatchHead5112().getAllNum());
		// 12.5 + 7.25 = 19.75 must appear both as the batch head total and as the bill amount.
		assertEquals(new BigDecimal("19.75"), stored.getMSG().getBatchHead5112().getAllAmt());
		assertEquals(new BigDecimal("19.75"), stored.getMSG().getBill5112().getAmt());
		Detail5112[] details = stored.getMSG().getBill5112().getDetail5112();
		// 12.5 comes back as 12.50, so stored amounts carry two decimal places.
		assertEquals("张三|104100000005|12.50|北京", details[0].getPayeeName() + "|" + details[0].getPayeeOpnBnkNo() + "|"
				+ details[0].getAmt() + "|" + details[0].getPayeeAddr());
		assertEquals("6222000011110002|7.25", details[1].getPayeeAcct() + "|" + details[1].getAmt());
		// The missing fifth cell comes back as null, not as an empty string.
		assertNull(details[1].getPayeeAddr());
		// Trade numbers rise by one for each detail, in sheet order.
		assertEquals(Long.parseLong(details[0].getTraNo()) + 1, Long.parseLong(details[1].getTraNo()));
		// Exactly one log row for the pack: message 5112 with ietype 0 and ieresult 0.
		assertEquals("[5112 0/0]", log(head.getPackNo()));

		// The code tables must include connection types 0 and 1, ie types 0 and 1, and results 0
		// to 3; containsAll allows extra codes.
		List<String> codes = new ArrayList<String>();
		for (Conntype c : DefrayConfig.getConntypes()) {
			codes.add("conn" + c.getConntype());
		}
		for (Ietype t : DefrayConfig.getIetypes()) {
			codes.add("type" + t.getIetype());
		}
		for (Ieresult r : DefrayConfig.getIeresults()) {
			codes.add("result" + r.getIeresultcode());
		}
		assertTrue(codes.containsAll(Arrays.asList("conn0", "conn1", "type0", "type1", "result0", "result1", "result2",
				"result3")));
	}

	@Test
	public void formulasAndDecimalTextAreReadAsTheirValues() throws Exception {
		// Name and amount come from formulas: joining two strings gives 张三, and 3.5*2 gives 7,
		// stored as 7.00.
		Detail5112 detail = import5112(new Object[] { "6222000011110001", "=\"张\"&\"三\"", "104100000005", "=3.5*2" })
				.getMSG().getBill5112().getDetail5112(0);
		assertEquals("张三|7.00", detail.getPayeeName() + "|" + detail.getAmt());

		HSSFWorkbook wb = new HSSFWorkbook();
		// A number written as a text cell must still be read as a double by
		// ExcelReader.readDouble.
		wb.createSheet().createRow(0).createCell(0).setCellValue("3.5");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		ExcelReader reader = new ExcelReader(new ByteArrayInputStream(out.toByteArray()));
		reader.nextRow();
		assertEquals(3.5, reader.readDouble(), 0);
	}

	@Test
	public void import3136OfAStored5112IsStoredListedAndLogged() throws Exception {
		BatchHead5112 head = import5112(PAYEE).getMSG().getBatchHead5112();
		// Formats the 5112's entrust date the way OriEntrustDate expects, so the 3136 points back
		// at that pack.
		String date = MessageUtil.formatDate(MessageUtil.toSqlDate(head.getEntrustDate()));
		String packNo = MessageUtil.genPackNo();
		// The 3136 names the 5112 pack through OriEntrustDate and OriPackNo, and has its own new
		// pack number.
		String xml = msg3136(date, head.getPackNo(), packNo);
		run(DefrayFactory.getInstance().newImport3136Command(), CommandConstant.IMPORT_STREAM_SRC,
				new ByteArrayInputStream(xml.getBytes()));

		// The lookup uses the original 5112 pack and date, and must find the stored 3136.
		List<MessageDisplay> found = defray.getIeMessages(org.getOrgcode(), MessageUtil.toSqlDate(head.getEntrustDate()),
				head.getPackNo());
		assertEquals(1, found.size());
		assertEquals(msgId(xml), found.get(0).getMsgId());
		// TreCode and the work date 20261217 come from the sample unchanged, since msg3136 does
		// not rewrite them.
		assertEquals("1100000000", found.get(0).getTreCode());
		assertEquals("20261217", MessageUtil.formatDate(found.get(0).getWorkDate()));
		List<String> ids = new ArrayList<String>();
		// The lookup by date alone must list the same message.
		for (MessageDisplay md : defray.getIeMessages(MessageUtil.toSqlDate(head.getEntrustDate()))) {
			ids.add(md.getMsgId() + " " + MessageUtil.formatDate(md.getWorkDate()));
		}
		assertTrue(ids.contains(msgId(xml) + " 20261217"));
		// The 3136 is logged under its own pack number, with ietype 0 and ieresult 2.
		assertEquals("[3136 0/2]", log(packNo));
		// The three-argument getIerecords must also find exactly one record for the new pack.
		assertEquals(1, defray.getIerecords(org.getOrgcode(), today(), packNo).size());
	}

	@Test
	public void export3136WritesTheDetailsWithTheResult() throws Exception {
		CFX5112 mto5112 = import5112(PAYEE);
		BatchHead5112 head = mto5112.getMSG().getBatchHead5112();
		String packNo = MessageUtil.genPackNo();
		// The 3136 is only parsed, not imported, and goes to the export command together with the
		// 5112 object.
		CFX3136 mto3136 = (CFX3136) MessageUtil.xml2Mto(msg3136(MessageUtil.formatDate(
				MessageUtil.toSqlDate(head.getEntrustDate())), head.getPackNo(), packNo));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The export writes an .xls workbook into out.
		run(DefrayFactory.getInstance().newExport3136Command(), CommandConstant.EXPORT_RESULT_STREAM, out,
				CommandConstant.EXPORT_5112_MTO, mto5112, CommandConstant.EXPORT_3136_MTO, mto3136);

		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheetAt(0);
		// A last row index of 1 means a header row plus exactly one detail row.
		assertEquals(1, sheet.getLastRowNum());
		assertEquals("处理结果", sheet.getRow(0).getCell(5).getStringCellValue());
		HSSFRow row = sheet.getRow(1);
		// Columns 0 to 6 hold account, name, bank number, amount (checked next as a number),
		// address, and the result code and text from the sample 3136.
		assertEquals("6222000011110001|张三|104100000005|北京|90000|ok", row.getCell(0).getStringCellValue() + "|"
				+ row.getCell(1).getStringCellValue() + "|" + row.getCell(2).getStringCellValue() + "|"
				+ row.getCell(4).getStringCellValue() + "|" + row.getCell(5).getStringCellValue() + "|"
				+ row.getCell(6).getStringCellValue());
		assertEquals(12.5, row.getCell(3).getNumericCellValue(), 0);
		// The export is logged under the 3136's pack with ietype 1 and ieresult 3.
		assertEquals("[3136 1/3]", log(packNo));
	}

	/**
	 * Passes only if the import throws ExecuteException with exactly this message; the
	 * AssertionError from fail is not an ExecuteException, so it escapes the catch.
	 */
	private static void assertRefused(String message, Object[]... payees) throws Exception {
		try {
			import5112(payees);
			fail("imported: " + message);
		} catch (ExecuteException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void badSheetsAndOrphan3136AreRefused() throws Exception {
		// A name that is a single space is refused at row 2, column 2, so whitespace alone counts
		// as empty.
		assertRefused("位置2行2列：收款人名称不能为空", new Object[] { "6222000011110001", " ", "104100000005", 1 });
		// The second payee's account has 33 characters (16 + 16 + 1), one over the limit of 32,
		// and is reported at row 3, column 1.
		assertRefused("位置3行1列：收款人账号最多为32个字符", PAYEE,
				new Object[] { "622200001111000162220000111100016", "张三", "104100000005", 1 });
		// An 11-digit bank number is refused, while PAYEE's 12-digit one is accepted.
		assertRefused("位置2行3列：收款人开户行行号不合规范", new Object[] { "6222000011110001", "张三", "10410000000", 1 });
		// 1001 identical rows, one more than the limit of 1000 details.
		Object[][] many = new Object[1001][];
		Arrays.fill(many, PAYEE);
		assertRefused("超过允许的最大明细笔数1000", many);
		// A 3136 that names a freshly generated original pack, never imported, must be refused
		// with this message.
		try {
			run(DefrayFactory.getInstance().newImport3136Command(), CommandConstant.IMPORT_STREAM_SRC,
					new ByteArrayInputStream(msg3136(MessageUtil.formatDate(new Date()), MessageUtil.genPackNo(),
							MessageUtil.genPackNo()).getBytes()));
			fail("3136 without its 5112 imported");
		} catch (ExecuteException e) {
			assertEquals("无法找到原请求报文,导入失败", e.getMessage());
		}
	}

	@Test
	public void inDefrayModeA3136FromTipsIsStoredAndListed() throws Exception {
		// Saves the static defray flag and restores it in finally, so later tests run in the old
		// mode.
		boolean defrayWas = CommonConstants.defray;
		CommonConstants.defray = true;
		try {
			String oriPackNo = MessageUtil.genPackNo();
			String xml = msg3136(MessageUtil.formatDate(new Date()), oriPackNo, MessageUtil.genPackNo());
			// Looks up the connection factory and the batchOut queue through JNDI and sends the
			// XML as a bytes message; the connection is closed even if the send fails.
			InitialContext ctx = new InitialContext();
			Connection conn = ((ConnectionFactory) ctx.lookup("jms/tips/qcf")).createConnection();
			try {
				Session session = conn.createSession(false, Session.AUTO_ACKNOWLEDGE);
				BytesMessage m = session.createBytesMessage();
				m.writeBytes(xml.getBytes());
				session.createProducer((Queue) ctx.lookup("jms/tips/batchOut")).send(m);
			} finally {
				conn.close();
			}
			List<MessageDisplay> found = new ArrayList<MessageDisplay>();
			// Polls up to 100 times with a 100 ms sleep each, about 10 seconds in all, and stops
			// as soon as the message is listed under its original pack.
			for (int i = 0; i < 100 && found.isEmpty(); i++) {
				Thread.sleep(100);
				// Looks the message up by an original pack number that no 5112 import in this test
				// created.
				found = defray.getIeMessages(org.getOrgcode(), new Date(), oriPackNo);
			}
			assertEquals(1, found.size());
			assertEquals(msgId(xml), found.get(0).getMsgId());
		} finally {
			CommonConstants.defray = defrayWas;
		}
	}
}
