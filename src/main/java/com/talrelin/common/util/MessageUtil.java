/*
 * Generates message numbers and maps message XML to and from Mto objects. The trade, pack and
 * voucher numbers all draw on one shared static counter under the class lock, so they interleave
 * within a JVM. nextTraNo raises that counter to the number it returns. The XML methods delegate
 * to FrontUtil.
 */
package com.talrelin.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.talrelin.front.ex.FrontTechException;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.common.exception.MessageException;
import com.talrelin.tips.mto.common.Mto;

/**
 * 新报文的编号（报文标识号、交易流水号、包流水号、凭证号）、报文日期转换和报文与Mto的互转。
 */
public class MessageUtil {

	/** 8位编号的上限 */
	private static final long NUMBER_LIMIT = 100000000L;

	/**
	 * Last day and sequence handed out by genMsgID; kept static so they carry across calls.
	 */
	private static String lastMsgDay = "";
	private static long lastMsgSerial = -1;
	private static long lastNumber = -1;

	/**
	 * 20位报文标识号：工作日yyyyMMdd加12位顺序号（当日毫秒时刻×1000，同一毫秒内递增）。
	 */
	public static synchronized String genMsgID() {
		Calendar now = Calendar.getInstance();
		String day = new SimpleDateFormat("yyyyMMdd").format(now.getTime());
		// At 09:30:15.123 this is 93015123 × 1000 = 93015123000, padded below to 093015123000.
		long serial = Long.parseLong(new SimpleDateFormat("HHmmssSSS").format(now.getTime())) * 1000;
		// Within one millisecond, or if the clock steps back, the next ID is one above the last. A
		// new day starts again from the clock value.
		if (day.equals(lastMsgDay) && serial <= lastMsgSerial) {
			serial = lastMsgSerial + 1;
		}
		lastMsgDay = day;
		lastMsgSerial = serial;
		return day + String.format("%012d", serial);
	}

	/** 8位交易流水号 */
	public static String genTradeNo() {
		return format8(nextNumber());
	}

	/** 紧接在traNo之后的交易流水号，位数不变 */
	public static synchronized String nextTraNo(String traNo) {
		// Wraps at eight digits: "99999999" gives 00000000. A non-numeric string throws
		// NumberFormatException.
		long next = (Long.parseLong(traNo.trim()) + 1) % NUMBER_LIMIT;
		lastNumber = Math.max(lastNumber, next);
		return format8(next);
	}

	/** 8位包流水号 */
	public static String genPackNo() {
		return format8(nextNumber());
	}

	/** 8位凭证号 */
	public static String genVouNo() {
		return format8(nextNumber());
	}

	/**
	 * 编号顺序递增，起点为当日秒数×100，重启后不会与当日先前的编号重复。
	 */
	private static synchronized long nextNumber() {
		Calendar now = Calendar.getInstance();
		// Seconds since midnight times 100. At 01:00:00 the base is 360000, and the largest base
		// is 86399 × 100 = 8639900.
		long base = (now.get(Calendar.HOUR_OF_DAY) * 3600L + now.get(Calendar.MINUTE) * 60L + now
				.get(Calendar.SECOND)) * 100;
		// The larger of counter plus one and the clock base keeps numbers rising within a run and,
		// after a restart, starts from the current time.
		lastNumber = Math.max(lastNumber + 1, base) % NUMBER_LIMIT;
		return lastNumber;
	}

	private static String format8(long number) {
		return String.format("%08d", number);
	}

	public static java.sql.Date toSqlDate(org.exolab.castor.types.Date date) {
		return date == null ? null : new java.sql.Date(date.toDate().getTime());
	}

	public static java.util.Date toUtilDate(org.exolab.castor.types.Date date) {
		return date == null ? null : date.toDate();
	}

	/** yyyyMMdd */
	public static String formatDate(java.util.Date date) {
		return new SimpleDateFormat("yyyyMMdd").format(date);
	}

	/**
	 * 按报文头中的报文编号把xml转换为Mto。
	 */
	public static Mto xml2Mto(String xml) throws MessageException, ClassNotFoundException {
		try {
			return FrontUtil.xml2Mto(FrontUtil.parseMsgNo(xml), xml);
		} catch (FrontTechException e) {
			// A missing Mto class is rethrown as the ClassNotFoundException itself, not wrapped.
			if (e.getCause() instanceof ClassNotFoundException) {
				throw (ClassNotFoundException) e.getCause();
			}
			throw new MessageException(e.getMessage(), e);
		}
	}

	public static String mto2XML(Mto mto) throws MessageException {
		try {
			return FrontUtil.mto2XML(mto);
		} catch (FrontTechException e) {
			throw new MessageException(e.getMessage(), e);
		}
	}
}
