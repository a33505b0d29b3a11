/*
 * Shared Castor conversion for CodeType fields. Getting writes toString(); setting calls, by
 * reflection, the public static valueOf(String) of the class that a subclass returns from
 * getFieldType.
 */
package com.talrelin.tips.mto.common;

import java.lang.reflect.Method;

import org.exolab.castor.mapping.GeneralizedFieldHandler;

/**
 * Castor映射用：枚举类型在报文中是代码文本，经valueOf(String)/toString()转换。
 * 每个枚举类型有一个只指明类型的子类。
 */
public abstract class EnumFieldHandler extends GeneralizedFieldHandler {

	public Object convertUponGet(Object value) {
		return value == null ? null : value.toString();
	}

	public Object convertUponSet(Object value) {
		if (value == null) {
			return null;
		}
		try {
			Method valueOf = getFieldType().getMethod("valueOf", String.class);
			// The text is trimmed first, so " 1" becomes code "1". valueOf is static, so invoke
			// gets null as its target.
			return valueOf.invoke(null, ((String) value).trim());
		} catch (Exception e) {
			// Any failure ends up here, including a missing valueOf or a code that is not one
			// digit, which invoke wraps.
			throw new IllegalArgumentException(getFieldType().getName() + "的值不合法：" + value);
		}
	}
}
