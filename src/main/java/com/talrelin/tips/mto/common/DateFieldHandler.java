/*
 * Converts between yyyyMMdd text in messages and Castor Date fields. Getting formats the field
 * value, setting parses the text, and getFieldType tells Castor the field's Java type.
 */
package com.talrelin.tips.mto.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.exolab.castor.mapping.GeneralizedFieldHandler;
import org.exolab.castor.types.Date;

/**
 * Castor映射用：报文中的日期是yyyyMMdd文本，对象中是org.exolab.castor.types.Date。
 */
public class DateFieldHandler extends GeneralizedFieldHandler {

	public Object convertUponGet(Object value) {
		if (value == null) {
			return null;
		}
		// Each call builds its own formatter, so calls share no formatter state.
		return new SimpleDateFormat("yyyyMMdd").format(((Date) value).toDate());
	}

	public Object convertUponSet(Object value) {
		String text = (String) value;
		// Null or blank text leaves the field null instead of raising an error.
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		try {
			// The formatter is lenient by default and parse reads from the start, so out-of-range
			// days roll over and trailing characters are ignored.
			return new Date(new SimpleDateFormat("yyyyMMdd").parse(text.trim()));
		} catch (ParseException e) {
			throw new IllegalArgumentException("日期格式错误：" + text);
		}
	}

	public Class getFieldType() {
		return Date.class;
	}
}
