/*
 * Holds the message type codes, package version strings, application tag and MQ correlation
 * identifiers as compile-time String constants. An interface's fields are implicitly public,
 * static and final, so callers read them as MsgConstant.MSG_TYPE_0100 or inherit them by
 * implementing the interface. Compile-time constants are copied into each class that uses them
 * when that class is compiled, so a changed value only reaches callers once they are recompiled.
 */
package com.talrelin.hxb.persistency.constant;

/**
 * 电文常量类
 */
public interface MsgConstant {
    /**
     * Each MSG_TYPE constant holds exactly the four digits in its own name, kept as a String so
     * leading zeros survive; parsing "0001" to an int would give 1 and lose the fixed
     * four-character width.
     */
    public static final String MSG_TYPE_0001 = "0001";
    public static final String MSG_TYPE_0100 = "0100";
    public static final String MSG_TYPE_0101 = "0101";
    public static final String MSG_TYPE_0102 = "0102";
    public static final String MSG_TYPE_0103 = "0103";
    public static final String MSG_TYPE_0104 = "0104";
    public static final String MSG_TYPE_0105 = "0105";
    public static final String MSG_TYPE_0106 = "0106";
    public static final String MSG_TYPE_0122 = "0122";
    /**
     * Declaration order carries no meaning here: 0121 follows 0122, and nothing in this interface
     * depends on the codes being sorted.
     */
    public static final String MSG_TYPE_0121 = "0121";
    public static final String MSG_TYPE_0126 = "0126";
    /**
     * Compare a received type against these with equals, not ==, because a String built at run
     * time is usually a different object from the interned literal even when the text is the same.
     */
    public static final String MSG_TYPE_1001 = "1001";
    public static final String MSG_TYPE_1002 = "1002";
    public static final String MSG_TYPE_1009 = "1009";
    public static final String MSG_TYPE_1021 = "1021";
    public static final String MSG_TYPE_1025 = "1025";
    public static final String MSG_TYPE_1022 = "1022";
    public static final String MSG_TYPE_0123 = "0123";
    public static final String MSG_TYPE_0200 = "0200";
    public static final String MSG_TYPE_0124 = "0124";
    public static final String MSG_TYPE_0125 = "0125";
    public static final String MSG_TYPE_0112 = "0112";
    public static final String MSG_TYPE_2001 = "2001";
    public static final String MSG_TYPE_2021 = "2021";
    public static final String MSG_TYPE_2090 = "2090";
    public static final String MSG_TYPE_3001 = "3001";
    public static final String MSG_TYPE_3002 = "3002";
    public static final String MSG_TYPE_9005 = "9005";
    public static final String MSG_TYPE_2091 = "2091";
    public static final String MSG_TYPE_1102 = "1102";
    public static final String MSG_TYPE_3102 = "3102";
    public static final String MSG_TYPE_2102 = "2102";
    public static final String MSG_TYPE_9121 = "9121";
    public static final String MSG_TYPE_1123 = "1123";
    public static final String MSG_TYPE_2123 = "2123";
    public static final String MSG_TYPE_1103 = "1103";
    public static final String MSG_TYPE_1104 = "1104";
    public static final String MSG_TYPE_1105 = "1105";
    public static final String MSG_TYPE_1106 = "1106";
    public static final String MSG_TYPE_9110 = "9110";
    public static final String MSG_TYPE_1122 = "1122";
    public static final String MSG_TYPE_2122 = "2122";
    public static final String MSG_TYPE_9100 = "9100";
    public static final String MSG_TYPE_3111 = "3111";
    public static final String MSG_TYPE_3112 = "3112";
    public static final String MSG_TYPE_3113 = "3113";
    public static final String MSG_TYPE_3121 = "3121";
    public static final String MSG_TYPE_3122 = "3122";
    public static final String MSG_TYPE_3123 = "3123";
    public static final String MSG_TYPE_3124 = "3124";
    public static final String MSG_TYPE_3125 = "3125";
    public static final String MSG_TYPE_3126 = "3126";
    public static final String MSG_TYPE_3127 = "3127";
    public static final String MSG_TYPE_9105 = "9105";
    public static final String MSG_TYPE_9003 = "9003";
    public static final String MSG_TYPE_9004 = "9004";
    public static final String MSG_TYPE_9122 = "9122";
    public static final String MSG_TYPE_9130 = "9130";
    public static final String MSG_TYPE_9111 = "9111";
    public static final String MSG_TYPE_9114 = "9114";
    public static final String MSG_TYPE_9115 = "9115";
    public static final String MSG_TYPE_9006 = "9006";
    public static final String MSG_TYPE_9007 = "9007";
    public static final String MSG_TYPE_9008 = "9008";
    public static final String MSG_TYPE_9009 = "9009";
    public static final String MSG_TYPE_9120 = "9120";
    public static final String MSG_TYPE_9101 = "9101";
    public static final String MSG_TYPE_9102 = "9102";
    public static final String MSG_TYPE_9103 = "9103";
    public static final String MSG_TYPE_9104 = "9104";
    public static final String MSG_TYPE_2108 = "2108";
    public static final String MSG_TYPE_1008 = "1008";
    public static final String MSG_TYPE_2111 = "2111";
    /**
     * No list or lookup here enumerates the codes, so adding a new type needs only one more line
     * of the same form.
     */
    public static final String MSG_TYPE_9112 = "9112";

    // 包版本号
    public static final String MSG_VER_01 = "1.0";
    /**
     * Version values are text such as "2.0", not numbers, so "2.0" and "2" are different Strings
     * and a sender must use the exact form to match.
     */
    public static final String MSG_VER_02 = "2.0";
    public static final String MSG_VER_03 = "3.0";

    // 应用标识APP
    public static final String MSG_HEAD_APP = "TIPS";

    // 请求MQ标识
    public static final String MQCORRIDREQ = "ID:524551000000000000000000000000000000000000000000";
    // 应答MQ标识
    public static final String MQCORRIDANS = "ID:414E53000000000000000000000000000000000000000000";
}
