/*
 * Collects shared constants for the front application: two runtime switches, string status codes
 * for several business flows, query-mode codes, reconciliation flow labels and a thread limit.
 * Four factory methods turn status code groups into fresh code-to-text maps. findMap picks one of
 * these maps from a message number and a query type, and findSearchType gives the matching
 * query-mode text. A static initializer calls FrontUtil.setBusiType when the class is initialized.
 */
package com.talrelin.front.constant;

import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.v10.common.types.SearchTypeType;

import java.util.HashMap;
import java.util.Map;

/**
 * 此处定义的是通用常量。
 * 
 */
public class CommonConstants {

	/**
	 * Both this flag and defray below are mutable and non-final, so other code can switch the bank
	 * or defray application on at run time; each starts as false.
	 */
	public static boolean bank = false; //true时启动bank应用，false时不启动

	public static boolean defray = false;//true时启动defray应用,false时不启动
	
	/**
	 * 标准版node号
	 */
	public static final String TIPS_NODE_CODE = "100000000000";
	/**
	 * 小额贷款全程业务办理状态：已转发
	 */
	public static final String BILL_STAT_TRANSFER = "10";
	/**
	 * 小额贷款全程业务办理状态：转发失败
	 */
	public static final String BILL_STAT_TRANSFER_FAIL = "11";
	/**
	 * 小额贷款全程业务办理状态：已扣款
	 */
	public static final String BILL_STAT_CHARGE = "20";
	/**
	 * 小额贷款全程业务办理状态：扣款失败
	 */
	public static final String BILL_STAT_CHARGE_FAIL = "21";
	/**
	 * 小额贷款全程业务办理状态：已冲正
	 */
	public static final String BILL_STAT_HAVET_REVERSE = "97";
	/**
	 * 小额贷款全程业务办理状态：交易不存在
	 */
	public static final String BILL_STAT_TRADE_NOT_EXSIT = "98";
	/**
	 * 小额贷款全程业务办理状态：已作废
	 */
	public static final String BILL_STAT_CANCELLATION = "99";
	/**
	 * 小额贷款批量业务办理状态：已受理
	 */
	public static final String BILL_BATCH_STAT_RECEIVE = "10";
	/**
	 * 小额贷款批量业务办理状态：已拒绝
	 */
	public static final String BILL_BATCH_STAT_REFUSE = "11";
	/**
	 * 小额贷款批量业务办理状态：发送拒绝回执中
	 */
	public static final String BILL_BATCH_STAT_SEND_REFUSE_RECEIPT = "12";
	/**
	 * 小额贷款批量业务办理状态：发送拒绝回执成功
	 */
	public static final String BILL_BATCH_STAT_SEND_REFUSE_RECEIPT_SUC = "13";
	/**
	 * 小额贷款批量业务办理状态：人行已接收
	 */
	public static final String BILL_BATCH_STAT_ACCEPT = "20";
	/**
	 * 小额贷款批量业务办理状态：已转发
	 */
	public static final String BILL_BATCH_STAT_TRANSFER = "30";
	/**
	 * 小额贷款批量业务办理状态：人行拒绝
	 */
	public static final String BILL_BATCH_STAT_BANK_REFUSE = "31";
	/**
	 * 小额贷款批量业务办理状态：已导出摆单
	 */
	public static final String BILL_BATCH_STAT_EXPORT_TO_TBS = "32";
	/**
	 * 小额贷款批量业务办理状态：人行已接收
	 */
	public static final String BILL_BATCH_STAT_BANK_ACCEPT = "40";
	/**
	 * 小额贷款批量业务办理状态：已收到回执
	 */
	public static final String BILL_BATCH_STAT_RECEIVE_RECEIPT = "50";
	/**
	 * 小额贷款批量业务办理状态：人行回执验签失败
	 */
	public static final String BILL_BATCH_STAT_BANK_RECEIPT_VERIFY_FAIL = "51";
	/**
	 * 小额贷款批量业务办理状态：清算完成
	 */
	public static final String BILL_BATCH_STAT_DEAL_COMPLETE = "60";
	/**
	 * 小额贷款批量业务办理状态：发送扣款回执中
	 */
	public static final String BILL_BATCH_STAT_SEND_CHARGE_RECEIPT = "70";
	/**
	 * 小额贷款批量业务办理状态：发送扣款回执成功
	 */
	public static final String BILL_BATCH_STAT_SEND_CHARGE_RECEIPT_SUC = "80";
	/**
	 * 小额贷款批量业务办理状态：止付完成
	 */
	public static final String BILL_BATCH_STAT_STOP_PAY = "97";
	/**
	 * 小额贷款批量业务办理状态：包不存在
	 */
	public static final String BILL_BATCH_STAT_PKG_NOT_EXIST = "98";
	/**
	 * 财政资金的全程和批量业务办理状态：已受理
	 */
	public static final String BANK_PAY_STAT_ACCEPT = "10";
	/**
	 * 财政资金的全程和批量业务办理状态：已拒绝
	 */
	public static final String BANK_PAY_STAT_REFUSE = "11";
	/**
	 * 财政资金的全程和批量业务办理状态：已缴款
	 */
	public static final String BANK_PAY_STAT_PAY = "20";
	/**
	 * 财政资金的全程和批量业务办理状态：缴款失败
	 */
	public static final String BANK_PAY_STAT_PAY_FAIL = "21";
	/**
	 * 财政资金的全程和批量业务办理状态：交易不存在
	 */
	public static final String BANK_PAY_STAT_TRADE_NOT_EXSIT = "98";
	/**
	 * 财政资金的全程和批量业务办理状态：已作废
	 */
	public static final String BANK_PAY_STAT_CANCELLATION = "99";
	/**
	 * 扣款单笔支付结算状态：已提交
	 */
	public static final String PAYOU_TSTAT_COMMIT = "10";
	/**
	 * 扣款单笔支付结算状态：已回执
	 */
	public static final String PAYOU_TSTAT_COME = "30";
	/**
	 * 扣款单笔支付结算状态：交易不存在
	 */
	public static final String PAYOU_TSTAT_TRADE_NOT_EXSIT = "98";
	/**
	 * 扣款单笔支付结算状态：已转发
	 */
	public static final String PAYOU_TSTAT_TRANSFER = "21";
	/**
	 * 扣款单笔支付结算状态：已下载
	 */
	public static final String PAYOU_TSTAT_DOWNLOAD = "50";
	/**
	 * 扣款单笔支付结算状态：已作废
	 */
	public static final String PAYOU_TSTAT_CANCELLATION = "99";
	/**
	 * 转账批量包发送状态：已受理
	 */
	public static final String PKG_ACCEPT = "10";
	/**
	 * 转账批量包发送状态：已回执
	 */
	public static final String PKG_COME = "30";
	/**
	 * 转账批量包发送状态：包不存在
	 */
	public static final String PKG_NOT_EXSIT = "98";	
	/**
	 * 转账批量包发送状态：已转发
	 */
	public static final String PKG_TRANSFER = "21";
	/**
	 * 转账批量包发送状态：已对账
	 */
	public static final String PKG_CHECK = "20";
	/**
	 * 转账批量包接收状态：对账相符
	 */
	public static final String PKG_CHECK_RIGHT = "40";
	/**
	 * 转账批量包接收状态：对账不符
	 */
	public static final String PKG_CHECK_WRONG = "41";	
	/**
	 * 转账行号类型：财政
	 */
	public static final String ORG_TYPE_FINACE = "0";
	/**
	 * 转账行号类型：社保
	 */
	public static final String ORG_TYPE_SOCIAL_INSURANCE = "1";
	/**
	 * 转账行号类型：其他
	 */
	public static final String ORG_TYPE_OTHER = "2";
	/**
	 * 转账行号类型：银行
	 */
	public static final String ORG_TYPE_BANK = "3";
	/**
	 * 转账业务名称：财政
	 */
	public static final String TRAN_TYPE_FINANCE="1";
	/**
	 * 转账业务名称：税务
	 */
	public static final String TRAN_TYPE_TAX="2";
	/**
	 * 转账业务名称：社保
	 */
	public static final String TRAN_TYPE_SOCIAL_INSURANCE="3";
	/**
	 * TIPS九大业务查询方式：单笔查询
	 */
	public static final String SEARCH_TYPE_ONE="0";
	/**
	 * TIPS九大业务查询方式：批量查询
	 */
	public static final String SEARCH_TYPE_BATCH="1";
	
	/**
	 * 记录tips和银行对账到哪头数据情况
	 */
	public static final String FLOW_TIPS_BANK = "TIPS-BANK";  //到银行数据
	public static final String FLOW_DEFRAY = "TIPS-NULL";//到区县数据
	public static final String FLOW_BANK_TIPS = "BANK-TIPS";//到TIPS数据
	
	/**
	 * 异步最大线程数默认100条
	 */
	public static final int THEAD_COUNT=100;
		
	public static final String NEED_BROADCAST="NeedBroadCast";
	
	static{//启动应用就构建业务类型对象
		// Runs once, when the class is first initialized, for example by calling a method here or
		// reading bank or defray. Reading one of the static final String or int constants does not
		// trigger it, because such constants are inlined at compile time.
		FrontUtil.setBusiType();
	}
	
	/**
	 * 查询类型为批量进度时，返回的map集合
	 * @return
	 */
	public static Map getFinaceBatchMap(){
		// Builds a new HashMap on every call, keyed by Integer values matching the PKG_* transfer
		// batch codes (10, 30, 98, 21, 20, 40, 41). A lookup must use an integer such as 40; the
		// String "40" held by PKG_CHECK_RIGHT finds nothing.
		Map finaceBatchMap = new HashMap();
		finaceBatchMap.put(10, "已受理");
		finaceBatchMap.put(30, "已回执");
		finaceBatchMap.put(98, "包不存在");
		finaceBatchMap.put(21, "已转发");
		finaceBatchMap.put(20, "已对账");
		finaceBatchMap.put(40, "TCBS对帐相符");
		finaceBatchMap.put(41, "TCBS对帐不符");
		return finaceBatchMap;
	}
	/**
	 * 查询类型为单笔进度时，返回的map集合
	 * @return
	 */
	public static Map getFinaceOneMap(){
		// Same approach for the PAYOU_TSTAT_* single-payment codes 10, 30, 98, 21, 50 and 99. Each
		// call returns a fresh map, so a caller may change it without affecting others.
		Map finaceOneMap = new HashMap();
		finaceOneMap.put(10, "已受理");
		finaceOneMap.put(30, "已回执");
		finaceOneMap.put(98, "交易不存在");
		finaceOneMap.put(21, "已转发");
		finaceOneMap.put(50, "已下载");
		finaceOneMap.put(99, "已作废");
		return finaceOneMap;
	}
	/**
	 * 小额贷款全程业务办理状态的map集合
	 * @return
	 */
	public static Map getBillMap(){
		// Mirrors the BILL_STAT_* codes 10, 11, 20, 21, 97, 98 and 99 with Integer keys. The
		// BILL_BATCH_STAT_* group reuses several of these numbers with other meanings, so this map
		// fits only the whole-process bill states.
		Map billMap = new HashMap();
		billMap.put(10, "已转发");
		billMap.put(11, "转发失败");
		billMap.put(20, "已扣款");
		billMap.put(21, "扣款失败");
		billMap.put(97, "已冲正");
		billMap.put(98, "交易不存在");
		billMap.put(99, "已作废");
		return billMap;
	}
	/**
	 * 包含两类:1.财政资金 2.转账/贷记类交易
	 * @return
	 */
	public static Map getBankPayMap(){
		//此方法道理与getFinaceOneMap()一样。
		Map bankPayMap = new HashMap();
		// Integer keys mirror the BANK_PAY_STAT_* codes 10, 11, 20, 21, 98 and 99.
		bankPayMap.put(10, "已受理");
		bankPayMap.put(11, "已拒绝");
		bankPayMap.put(20, "已缴款");
		bankPayMap.put(21, "缴款失败");
		bankPayMap.put(98, "交易不存在");
		bankPayMap.put(99, "已作废");
		return bankPayMap;
	}
	
	/**
	 * 通过不同的报文内容返回不同的map集合
	 * @param msgNo
	 * @param type
	 * @return
	 */
	public static Map findMap(String msgNo,SearchTypeType type){
		// Stays null when msgNo matches none of the branches below, so callers get null for any
		// other message number.
		Map statMap=null;
		// msgNo must not be null, since equals is called on it directly. For 2200, 2201 or 2202
		// the choice also depends on the query type.
		if((msgNo.equals("2200"))||(msgNo.equals("2201"))||(msgNo.equals("2202"))){//财政资金
			// Compares the type's string form with SEARCH_TYPE_ONE, "0"; any other string, for
			// example "1", falls through to the batch map. A null type throws here, but only for
			// these three message numbers.
			if(type.toString().equals(SEARCH_TYPE_ONE)){//单笔查询
				statMap = CommonConstants.getFinaceOneMap();
			}else{
				statMap = CommonConstants.getFinaceBatchMap();//批量查询
			}
		}else if(msgNo.equals("2001")){//小额贷款
			// Message 2001 ignores type entirely, so type may be null on this path.
			statMap = CommonConstants.getBillMap();
		}else if((msgNo.equals("2090"))||(msgNo.equals("2091"))){
			// Messages 2090 and 2091 likewise ignore type and share the bank payment map.
			statMap = CommonConstants.getBankPayMap();
		}
		return statMap;
	}
	/**
	 * 通过不同的查询类型返回不同的结果
	 * @param type
	 * @return
	 */
	public static String findSearchType(SearchTypeType type){
		String strSearchType=null;
		// Only a string form equal to "0" selects the single-record text. Every other value,
		// including SEARCH_TYPE_BATCH's "1", yields the batch package text, and a null type
		// throws.
		if(type.toString().equals(SEARCH_TYPE_ONE)){
			strSearchType="查询单笔";
		}else{
			strSearchType="查询批量包";
		}
		return strSearchType;
	}
}
