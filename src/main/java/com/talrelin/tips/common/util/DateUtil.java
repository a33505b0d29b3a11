/*
 * Static converters: java.util.Date to Castor Date, and Castor Date to java.sql.Date through its
 * epoch milliseconds.
 */
package com.talrelin.tips.common.util;

/**
 * 报文日期(org.exolab.castor.types.Date)与Java日期之间的转换，null转换为null。
 */
public class DateUtil {

	public static org.exolab.castor.types.Date utilDate2CastorDate(java.util.Date date) {
		return date == null ? null : new org.exolab.castor.types.Date(date);
	}

	public static java.sql.Date castorDate2SqlDate(org.exolab.castor.types.Date date) {
		return date == null ? null : new java.sql.Date(date.toDate().getTime());
	}
}
