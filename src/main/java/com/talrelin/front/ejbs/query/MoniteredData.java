/*
 * Turns a stored Message into a flat display row. The XML body is parsed once into an Mto, and
 * per-type XPath lookups pull the amount, additional word, transaction number and package number
 * from it. The XPath used depends only on the message number, and numbers without a case give an
 * empty string for that column. A static, replaceable Properties table supplies the name shown
 * beside each number. The private constructor means instances are built only inside this class,
 * through the package-private from factory.
 */
package com.talrelin.front.ejbs.query;

import com.talrelin.front.dos.Message;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.el.ELManager;
import com.talrelin.tips.mto.common.Mto;

import java.text.SimpleDateFormat;
import java.util.Properties;

public class MoniteredData {
	private MoniteredData(){}
	/**
	 * Builds a row marked new, copying identifiers from the Message and deriving the other columns
	 * from the parsed Mto and a fresh ELManager.
	 */
	static MoniteredData from(Message msg) {
		MoniteredData data = new MoniteredData();
		
		// The parsed Mto and the ELManager are passed to all four XPath helpers, so the XML is
		// parsed once per row.
		Mto mto = FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
		ELManager em = ELManager.createManager();
		// Creates a new formatter on each call, so no SimpleDateFormat instance is shared between
		// threads, since that class is not thread-safe. The pattern keeps only the time of day.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		
		data.setNew(true);
		data.setMsgNo(msg.getMsgNo());
		data.setMsgId(msg.getId().getMsgId());
		data.setMsgRef(msg.getMsgRef());
		// Properties.get returns null for a number missing from the table, so such rows get a null
		// name.
		data.setMsgName((String) msgNameCache.get(msg.getMsgNo()));
		data.setTime(sdf.format(msg.getTs()));
		data.setAmt(getAmt(msg, mto, em));
		data.setAddWord(getAddword(msg,mto,em));
		data.setTradNo(getTradNo(msg, mto, em));
		data.setPackNo(getPackNo(msg, mto, em));
		return data;
	}

	/**
	 * Chooses the amount element by message number. For example, "3102" reads
	 * BatchHead3102/AllAmt, and "1021" has no case and returns "". The XPath value is converted
	 * with toString.
	 */
	private static String getAmt(Message msg, Mto mto, ELManager em) {
		String xpath = null;
		if (msg.getMsgNo().equals("3001")) {
			xpath = "/CFX/MSG/Payment3001/TraAmt";
		} else if (msg.getMsgNo().equals("3102")) {
			xpath = "/CFX/MSG/BatchHead3102/AllAmt";
		} else if (msg.getMsgNo().equals("2090")) {
			xpath = "/CFX/MSG/Declare2090/TraAmt";
		} else if (msg.getMsgNo().equals("3111")){
			xpath = "/CFX/MSG/BatchHead3111/AllAmt";
		} else
			return "";
		String amt = em.xpathValue(xpath, mto).toString();
		return amt;
	}
	
	/**
	 * Covers the three 912x return messages and 2001. Every other number gives "".
	 */
	private static String getAddword(Message msg,Mto mto,ELManager em){
		String xpath = null;
		if(msg.getMsgNo().equals("9120")){
			xpath = "/CFX/MSG/MsgReturn9120/AddWord";
		}else if(msg.getMsgNo().equals("9121")){
			xpath = "/CFX/MSG/MsgReturn9121/AddWord";
		}else if(msg.getMsgNo().equals("9122")){
			xpath = "/CFX/MSG/MsgReturn9122/AddWord";
		}else if(msg.getMsgNo().equals("2001")){
			xpath = "/CFX/MSG/SingleReturn2001/AddWord";
		}else return "";
		// This result is cast rather than converted with toString, so a null value passes through
		// as null.
		String addWord = (String) em.xpathValue(xpath, mto);
		return addWord;
	}
	
	/**
	 * For 1021 it reads OriTraNo rather than TraNo.
	 */
	private static String getTradNo(Message msg, Mto mto, ELManager em) {
		String xpath = null;
		if (msg.getMsgNo().equals("3001")) {
			xpath = "/CFX/MSG/RealHead3001/TraNo";
		} else if (msg.getMsgNo().equals("1021")) {
			xpath = "/CFX/MSG/RushApply1021/OriTraNo";
		} else if (msg.getMsgNo().equals("1008")) {
			xpath = "/CFX/MSG/RealHead1008/TraNo";
		} else
			return "";
		String tradNo = em.xpathValue(xpath, mto).toString();
		return tradNo;
	}
	
	/**
	 * For 3111 it reads CurPackNo, while 3102 and 2102 read PackNo.
	 */
	private static String getPackNo(Message msg, Mto mto, ELManager em) {
		String xpath = null;
		if (msg.getMsgNo().equals("3102")) {
			xpath = "/CFX/MSG/BatchHead3102/PackNo";
		} else if (msg.getMsgNo().equals("3111")) {
			xpath = "/CFX/MSG/BatchHead3111/CurPackNo";
		} else if (msg.getMsgNo().equals("2102")) {
			xpath = "/CFX/MSG/BatchHead2102/PackNo";
		} else
			return "";
		String packNo = em.xpathValue(xpath, mto).toString();
		return packNo;
	}
	
	/**
	 * A single table shared by every instance and every from call. It is package-visible and can
	 * be swapped through setMsgNameCache.
	 */
	static Properties msgNameCache;

	static {
		msgNameCache = new Properties();
		// Each name is padded with trailing spaces to 20 columns, counting CJK characters as two
		// columns. For example, the two characters here take 4 columns and are followed by 16
		// spaces.
		msgNameCache.put("1021", "冲正                ");
		msgNameCache.put("1123", "止付                ");
		msgNameCache.put("2090", "银行端缴款          ");
		msgNameCache.put("2091", "银行端缴款查询      ");
		msgNameCache.put("2102", "批量扣税回执        ");
		msgNameCache.put("2108", "银行端缴款回执      ");
		msgNameCache.put("2111", "对账回执            ");
		msgNameCache.put("2123", "止付回执            ");
		msgNameCache.put("2021", "冲正回执            ");
		msgNameCache.put("2001", "实时扣税回执        ");
		msgNameCache.put("9006", "TIPS签到            ");
		msgNameCache.put("9008", "TIPS签退            ");
		msgNameCache.put("9003", "交易状态查询        ");
		msgNameCache.put("9007", "TIPS签到回执        ");
		msgNameCache.put("9009", "TIPS签退回执        ");
		msgNameCache.put("9120", "通用应答            ");
		msgNameCache.put("3001", "实时扣税            ");
		msgNameCache.put("3102", "批量扣税            ");
		msgNameCache.put("3111", "对账                ");
		msgNameCache.put("3112", "（已停用）          ");
		msgNameCache.put("3113", "银行端业务核对通知  ");
		msgNameCache.put("9112", "对账信息重发请求    ");
		msgNameCache.put("9114", "三方协议请求        ");
		msgNameCache.put("9115", "三方协议应答        ");
		msgNameCache.put("9121", "通用确认应答        ");
		msgNameCache.put("9122", "通用处理结果        ");
		msgNameCache.put("9004", "交易状态查询应答    ");
		msgNameCache.put("9105", "自由格式            ");
		msgNameCache.put("9100", "公共信息下发        ");
		msgNameCache.put("9101", "日切通知            ");
		msgNameCache.put("9102", "故障通知            ");
		msgNameCache.put("9103", "强制退出通知        ");
		msgNameCache.put("9104", "停运启运通知        ");
		msgNameCache.put("9106", "运行参数通知        ");
		msgNameCache.put("9005", "连接测试请求        ");
	}

	/**
	 * Defaults to false. from sets it to true.
	 */
	private boolean isNew = false;

	private String msgNo;
	private String msgId;
	private String msgRef;
	private String msgName;
	private String time;
	private String tradNo;
	private String packNo; 

	private String amt;
	private String addWord;

	public String getMsgNo() {
		return msgNo;
	}

	public void setMsgNo(String msgNo) {
		this.msgNo = msgNo;
	}

	public String getMsgName() {
		return msgName;
	}

	public void setMsgName(String msgName) {
		this.msgName = msgName;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getAmt() {
		return amt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	public String getAddWord() {
		return addWord;
	}

	public void setAddWord(String addWord) {
		this.addWord = addWord;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	/**
	 * Prints the cached name for 3001, which runs the static table setup.
	 */
	public static void main(String ... args){
		System.out.println(msgNameCache.get("3001"));
	}

	public String getTradNo() {
		return tradNo;
	}

	public void setTradNo(String tradNo) {
		this.tradNo = tradNo;
	}

	public String getPackNo() {
		return packNo;
	}

	public void setPackNo(String packNo) {
		this.packNo = packNo;
	}

	/**
	 * Returns the live shared table, so changes to it affect all later lookups.
	 */
	public static Properties getMsgNameCache() {
		return msgNameCache;
	}

	/**
	 * Replaces the table for every later from call. A null table would make the name lookup in
	 * from fail.
	 */
	public static void setMsgNameCache(Properties msgNameCache) {
		MoniteredData.msgNameCache = msgNameCache;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMsgRef() {
		return msgRef;
	}

	public void setMsgRef(String msgRef) {
		this.msgRef = msgRef;
	}
	
	
}
