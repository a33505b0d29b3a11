/*
 * Shared node code, tax-rate scale and per-package record cap, as implicitly public static final
 * interface constants.
 */
package com.talrelin.hxb.persistency.constant;

/**
 * 通用常量类
 * 
 */
public interface TipsCommonConstant {
    public static final String TIPS_NODE_CODE = "100000000000";// -- TIPS节点
    public static final int TAX_RATE_SCALE = 6;// -- 税率,保留小数点后6位
    public static final int MAX_RECORD_PER_PACKAGE = 10000;// -- 每个包最大记录数
}
