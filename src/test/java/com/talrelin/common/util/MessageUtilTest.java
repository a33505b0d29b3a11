/*
 * Checks MessageUtil's numbering: trade numbers are eight characters long and step up by one, and
 * message IDs are twenty characters long, start with today's yyyyMMdd date and increase from one
 * call to the next.
 */
package com.talrelin.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class MessageUtilTest {

	@Test
	public void tradeNumberFollowsTheOneBefore() {
		String first = MessageUtil.genTradeNo();
		String next = MessageUtil.nextTraNo(first);
		assertEquals(8, next.length());
		assertEquals(Long.parseLong(first) + 1, Long.parseLong(next));
		// A fresh genTradeNo must be greater than the number nextTraNo returned, so newly
		// generated numbers stay ahead of ones already given out.
		assertTrue(Long.parseLong(MessageUtil.genTradeNo()) > Long.parseLong(next));
	}

	@Test
	public void msgIdsAreTwentyCharactersOfTodayAndRise() {
		String a = MessageUtil.genMsgID();
		String b = MessageUtil.genMsgID();
		assertEquals(20, a.length());
		assertTrue(a.startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date())));
		// Compared as strings; since both IDs have the same length, the string order matches the
		// numeric order.
		assertTrue(b.compareTo(a) > 0);
	}
}
