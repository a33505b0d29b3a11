/*
 * Works out the branch code of an incoming message. The setting from
 * FrontUtil.retrieveMsgBranchInfo for the message number decides the method. An XPATH setting
 * reads the code from the message itself. A MsgRef setting loads the original stored message and
 * resolves that one instead. Messages 1021 and 1123 are first mapped to their stored 3001 or 3102
 * message by matching field values. Resolution recurses until an XPATH setting yields the code.
 */
package com.talrelin.front.ejbs.proc;

import com.talrelin.front.dos.Message;
import com.talrelin.front.ejbs.db.DBFacadeLocal;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.el.ELManager;
import com.talrelin.tips.mto.common.Mto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Stateless
public class BranchHelperBean implements BranchHelperLocal {

	private static Log logger = LogFactory.getLog(BranchHelperBean.class);
	@EJB(beanInterface=DBFacadeLocal.class)DBFacadeLocal dbFacade;
	static Properties pro = new Properties();

	static {
		// Loads config/dispatch.cfg once, when the class is loaded. An IOException is only logged,
		// which leaves pro empty or partly filled.
		try (InputStream in = BranchHelperBean.class.getClassLoader()
					.getResourceAsStream("config/dispatch.cfg")) {
			pro.load(in);
		}	 catch (IOException e) {
			logger.error(FrontUtil.stackTrace(e));
		}
	}

	private ELManager el;

	public String retrieveBrancheCode(String msgNo, Mto mto)
		throws OriMessageNotFoundException {

		// A new ELManager is created on every public call. All the private helpers read this
		// field, so they must run only after it is set here.
		el = ELManager.createManager();

		String branchCode = retrieveBrancheCode0(msgNo, mto);

		return branchCode;
	}

	private String retrieveBrancheCode0(String msgNo, Mto mto) throws OriMessageNotFoundException {
		// 1021 and 1123 are never looked up in the settings. Their original 3001 or 3102 message
		// is found, and the branch is resolved with that message number.
		if (msgNo.equals("1021")) {
			Mto xmlobj3001 = finder1021(msgNo, mto);
			return retrieveBrancheCode0("3001", xmlobj3001);
		} else if (msgNo.equals("1123")) {
			Mto xmlobj3102 = finder1123(msgNo, mto);
			return retrieveBrancheCode0("3102", xmlobj3102);
		}
		else {
			String params = FrontUtil.retrieveMsgBranchInfo(msgNo);
			// A message number with no setting counts as a configuration error. It fails with an
			// unchecked exception, not OriMessageNotFoundException.
			if (null == params) {
				logger.error("消息编号" + msgNo + "没有分行配置信息!");
				throw new RuntimeException("消息编号" + msgNo + "没有分行配置信息!");
			}

			//XPATH
			if (params.startsWith("XPATH")) {

				// branch is stored only finder xpath.
				// parse xpath expression

				int xpathIndex = params.indexOf("XPATH") + "XPATH".length();
				// Everything after the XPATH prefix, trimmed, is the expression. For example, the
				// setting "XPATH  /a/b" gives "/a/b", which is evaluated against the current Mto.
				String xpath = params.substring(xpathIndex, params.length()).trim();

				String branchCode = (String) el.xpathValue(xpath, mto);

				return branchCode;
				//MsgRef
			} else if (params.startsWith("MsgRef")) {
				// retrieve branch from ori message

				String msgRef = (String) el.xpathValue("/CFX/HEAD/MsgRef", mto);
				String src = (String) el.xpathValue("/CFX/HEAD/SRC", mto);

				// The original message is looked up by the sender and MsgRef taken from the
				// header. If it is missing, the checked OriMessageNotFoundException is thrown.
				Message oriMsg = dbFacade.findMessageByID(src, msgRef);
				if (null == oriMsg) {
					throw new OriMessageNotFoundException();
				}
				String oriMsgNo = oriMsg.getMsgNo();

				Mto oriXmlObject = FrontUtil.xml2Mto(oriMsgNo, oriMsg
						.getXmlMessage());

				// The original is resolved under its own message number, so a chain of MsgRef
				// settings is followed until an XPATH setting is reached.
				return retrieveBrancheCode0(oriMsgNo, oriXmlObject);

				//不存在的
			} else {
				logger.error("配置错误，未知报文分行属性："+params);
				throw new RuntimeException("配置错误，未知报文分行属性："+params);
			}
		}

	}
	//针对1021报文的特殊处理
	private Mto finder1021(String msgNo, Object xmlObject) throws OriMessageNotFoundException {
		//根据1021中的原交易信息查询3001
		String xp_TaxOrgCode = "/CFX/MSG/RushApply1021/TaxOrgCode";
		String xp_OriEntrustDate = "/CFX/MSG/RushApply1021/OriEntrustDate";
		String xp_OriTraNo = "/CFX/MSG/RushApply1021/OriTraNo";

		String TaxOrgCode = (String) el.xpathValue(xp_TaxOrgCode, xmlObject);
		String OriEntrustDate = el.xpathValue(xp_OriEntrustDate, xmlObject).toString();
		String OriTraNo = (String) el.xpathValue(xp_OriTraNo, xmlObject);

		// This string is used only in the log line below; the query is built separately.
		String xp = "/CFX/MSG/RushApply1021/[TaxOrgCode=" + xpathLiteral(TaxOrgCode) + "]" +
				"/CFX/MSG/RushApply1021/[OriEntrustDate=" + xpathLiteral(OriEntrustDate) + "]" +
				"/CFX/MSG/RushApply1021/[OriTraNo=" + xpathLiteral(OriTraNo) + "]";

		logger.info("根据1021查询3001, " + xp);

		// The 1021's TaxOrgCode, OriEntrustDate and OriTraNo are matched against the 3001's
		// TaxOrgCode, EntrustDate and TraNo. Each value is quoted with xpathLiteral.
		Message m3001 = dbFacade.findByXPATHES("/CFX/MSG/RealHead3001[TaxOrgCode="
				+ xpathLiteral(TaxOrgCode) + "]",
				"/CFX/MSG/RealHead3001[EntrustDate="
						+ xpathLiteral(OriEntrustDate) + "]",
						"/CFX/MSG/RealHead3001[TraNo="
								+ xpathLiteral(OriTraNo) + "]");

		if (null == m3001) {
			throw new OriMessageNotFoundException();
		}

		Mto oriXmlObject = FrontUtil.xml2Mto("3001", m3001
				.getXmlMessage());

		return oriXmlObject;
	}

	//针对1123报文的特殊处理
	private Mto finder1123(String msgNo, Object xmlObject) throws OriMessageNotFoundException {
		String xp_TaxOrgCode = "/CFX/MSG/DelApply1123/TaxOrgCode";
		String xp_OriEntrustDate = "/CFX/MSG/DelApply1123/OriEntrustDate";
		String xp_OriPackNo = "/CFX/MSG/DelApply1123/OriPackNo";
		String TaxOrgCode = (String) el.xpathValue(xp_TaxOrgCode, xmlObject);
		String OriEntrustDate = el.xpathValue(xp_OriEntrustDate, xmlObject).toString();
		String OriPackNo = (String) el.xpathValue(xp_OriPackNo, xmlObject);

		// Works like finder1021: the 1123's TaxOrgCode, OriEntrustDate and OriPackNo are matched
		// against the 3102's TaxOrgCode, EntrustDate and PackNo.
		Message m3102 = dbFacade.findByXPATHES("/CFX/MSG/BatchHead3102[TaxOrgCode="
				+ xpathLiteral(TaxOrgCode) + "]",
				"/CFX/MSG/BatchHead3102[EntrustDate="
						+ xpathLiteral(OriEntrustDate) + "]",
						"/CFX/MSG/BatchHead3102[PackNo="
								+ xpathLiteral(OriPackNo) + "]");

		if (null == m3102) {
			throw new OriMessageNotFoundException();
		}

		Mto oriXmlObject= FrontUtil.xml2Mto("3102", m3102
				.getXmlMessage());

		return oriXmlObject;
	}

	//将值转换为XPath字符串字面量
	private static String xpathLiteral(String value) {
		// A value without double quotes is wrapped in them, so abc gives "abc". A value with
		// double quotes but no single quotes is wrapped in single quotes. A null value becomes the
		// text null.
		String s = String.valueOf(value);
		if (s.indexOf('"') < 0) {
			return "\"" + s + "\"";
		}
		if (s.indexOf('\'') < 0) {
			return "'" + s + "'";
		}
		// A value holding both quote kinds is split at each double quote and rejoined with concat.
		// For example, a"b'c gives concat("a", '"', "b'c"). The -1 limit keeps empty pieces at
		// either end.
		String[] parts = s.split("\"", -1);
		StringBuilder sb = new StringBuilder("concat(");
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append(", '\"', ");
			}
			sb.append('"').append(parts[i]).append('"');
		}
		sb.append(")");
		return sb.toString();
	}
}
