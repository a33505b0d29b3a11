/*
 * A stateless session bean that reads stored messages from the MESSAGE, MESSAGE_TEMP, MessageBak
 * and oper_log tables through one injected EntityManager. The three latest* polling methods take
 * the caller's previous list and last query time. They clear the new flag on old entries, append
 * rows whose TS is later than that time, and return the last maxResults entries. The range methods
 * add optional begin and end clauses, bind only the parameters whose clauses were added, and for
 * typed results turn each row's XML into a message object with FrontUtil.xml2Mto. Each clause must
 * be added and bound under the same condition, because JPA rejects binding a name the query does
 * not declare and fails when a declared name is left unbound.
 */
package com.talrelin.front.ejbs.query;

import com.talrelin.front.beans.QueryDisplayBean;
import com.talrelin.front.constant.CommonConstants;
import com.talrelin.front.dos.Message;
import com.talrelin.front.dos.MessageBak;
import com.talrelin.front.dos.MessageId;
import com.talrelin.front.dos.MessageTemp;
import com.talrelin.front.dos.OperLog;
import com.talrelin.front.ejbs.statis.rst.Taxing2090;
import com.talrelin.front.ejbs.statis.rst.Taxing3001;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.common.util.DateUtil;
import com.talrelin.tips.mto.v10.mto1021.CFX1021;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;
import com.talrelin.tips.mto.v10.mto9004.CFX9004;
import com.talrelin.tips.mto.v10.mto9100.CFX9100;
import com.talrelin.tips.mto.v10.mto9101.CFX9101;
import com.talrelin.tips.mto.v10.mto9102.CFX9102;
import com.talrelin.tips.mto.v10.mto9103.CFX9103;
import com.talrelin.tips.mto.v10.mto9104.CFX9104;
import com.talrelin.tips.mto.v10.mto9105.CFX9105;
import com.talrelin.tips.mto.v10.mto9120.CFX9120;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Stateless
public class MessageQueryBean implements MessageQueryLocal {
	private static Log logger = LogFactory.getLog(MessageQueryBean.class);

	/**
	 * Every query in this bean goes through this unit. The native queries use the SQL/XML
	 * functions xmlquery and xmlexists, so the unit's database must support them.
	 */
	@PersistenceContext(unitName = "db2PU")
	EntityManager entityManager;
	
	/**
	 * Read only by queryOprlog, which filters log rows by the caller's principal name.
	 */
	@Resource
	SessionContext ctx;
	
	/**
	 * 
	 * 计税监控的定时查询请求
	 * 
	 */
	public List<Taxing2090> latestTax2090(int maxResults, List<Taxing2090> previousResult,
			Date previousQuery) {
		// The select order fixes the array index of each value read below: TS is index 0, then six
		// XPath text values at indexes 1 to 6, taken from the Declare2090 and DeHead2090 parts of
		// XML_MESSAGE.
		String nqryString = "select TS";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/Declare2090/TaxOrgCode/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/Declare2090/HandOrgName/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/Declare2090/LevyState/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/DeHead2090/TraNo/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/DeHead2090/BankNo/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/Declare2090/TraAmt/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += " from MESSAGE where";
		nqryString += " MSG_NO='2090'";
		nqryString += " and TS > :lastQuery";
		nqryString += " order by TS";
		Query query = entityManager.createNativeQuery(nqryString);
		query.setParameter("lastQuery", previousQuery);
		//设置最大返回
		query.setMaxResults(maxResults);
		// Selecting several columns makes each result row an Object[] rather than an entity.
		Iterator it = query.getResultList().iterator();
		List<Taxing2090> nwResult = new ArrayList<Taxing2090>();
		//结果集处理
		while (it.hasNext()) {
			Object[] tempArr = (Object[]) it.next();
			Taxing2090 tax = new Taxing2090();
			tax.setNew(true);
			// Maps each column by its position, so this chain must follow the select list. For
			// example, index 4 is DeHead2090/TraNo and goes to setTraNo.
			for (int i = 0; i < tempArr.length; i++) {
				if(i == 0){
					tax.setTs(tempArr[i].toString());
				}else if(i ==1){
					tax.setTaxOrgCode(tempArr[i].toString());
				}else if(i ==2){
					tax.setHandOrgName(tempArr[i].toString());
				}else if(i ==3){
					tax.setLevyState(tempArr[i].toString());
				}else if(i ==4){
					tax.setTraNo(tempArr[i].toString());
				}else if(i ==5){
					tax.setBankNo(tempArr[i].toString());
				}else if(i ==6){
					tax.setTraAmt(tempArr[i].toString());
				}
			}
			nwResult.add(tax);
		}
		
		// Clears the flag on entries from earlier calls, so only rows fetched by this call are
		// marked new.
		for (Taxing2090 tax : previousResult) {
			tax.setNew(false);
		}
		
		// The caller's list is changed in place and keeps growing across calls. Only the returned
		// view is trimmed.
		for (Taxing2090 tax : nwResult) {
			previousResult.add(tax);
		}
		
		//正常情况
		if (maxResults >= previousResult.size()) {
			return previousResult;
		}
		
		// For example, with 8 earlier entries, 5 new rows and maxResults 10, the list holds 13
		// entries and subList(3, 13) returns the last 10. The returned sublist is a view backed by
		// previousResult.
		List list = previousResult.subList(previousResult.size() - maxResults,previousResult.size());
		
		return list;
	}
	/**
	 * 
	 * @param maxResults
	 * @param previousResult
	 *            :上次查询结果
	 * @param previousQuery
	 *            :上次查询时间
	 */
	public List<MoniteredData> latestMessage(int maxResults,
			List<MoniteredData> previousResult, Date previousQuery) {
		// This is the entity-based version of the polling pattern. It covers all message numbers
		// and turns each Message into a MoniteredData through MoniteredData.from.
		String jpaQueryString = "select msg from Message as msg where";
		jpaQueryString += " ts > :lastQuery";
		jpaQueryString += " order by TS";
		Query query = entityManager.createQuery(jpaQueryString);
		query.setParameter("lastQuery", previousQuery);
		query.setMaxResults(maxResults);
		List<Message> newResult = query.getResultList();
		// Earlier entries lose their new flag before the fresh ones are appended. Entries built by
		// from are then the only ones that can still be marked new.
		for (MoniteredData d : previousResult) {
			d.setNew(false);
		}
		for (Message newMsg : newResult) {
			previousResult.add(MoniteredData.from(newMsg));
		}
		// Trims to the last maxResults entries in the same way as latestTax2090. For example, 4
		// earlier entries plus 3 new ones with maxResults 5 return subList(2, 7).
		if (maxResults >= previousResult.size())
			return previousResult;
		else
			return previousResult.subList(previousResult.size() - maxResults,
					previousResult.size());
	}

	public List<Message> queryMessage(Date workDateBegin, Date workDateEnd,
			Message mess, MessageId id) {
		// The "1=1" lets every optional filter below start with "and". A null bound, null criteria
		// object or empty string leaves that filter out.
		String jpaQueryString = "select msg from Message as msg where 1=1 ";

		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		if (mess != null && mess.getMsgNo() != null
				&& !mess.getMsgNo().equals("")) {
			jpaQueryString += " and msgNo = :msgNo";
		}
		if (mess != null && mess.getMsgRef() != null
				&& !mess.getMsgRef().equals("")) {
			jpaQueryString += " and msgRef = :msgRef";
		}
		if (id != null && id.getMsgId() != null && !id.getMsgId().equals("")) {
			jpaQueryString += " and id.msgId = :msgId";
		}

		jpaQueryString += " order by TS";
		// The binding checks repeat the clause checks exactly. An id with an empty msgId adds no
		// clause, so no msgId parameter may be bound.
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		if (mess != null && mess.getMsgNo() != null
				&& !mess.getMsgNo().equals("")) {
			query.setParameter("msgNo", mess.getMsgNo());
		}
		if (mess != null && mess.getMsgRef() != null
				&& !mess.getMsgRef().equals("")) {
			query.setParameter("msgRef", mess.getMsgRef());
		}
		if (id != null && id.getMsgId() != null && !id.getMsgId().equals("")) {
			query.setParameter("msgId", id.getMsgId());
		}
		
		// Logs the built query text, which shows which optional clauses were included for this
		// call.
		logger.info("jpa query: " + jpaQueryString);
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml,取一次都取,存在hibernate优化
		}
		return newResult;
	}

	/**
	 * Returns message number 3111 rows with optional inclusive TS bounds, each converted from XML.
	 * The cast relies on xml2Mto returning a CFX3111 for number 3111.
	 */
	public List<CFX3111> queryMessage3111(Date workDateBegin, Date workDateEnd) {
		String jpaQueryString = "select msg from Message as msg where msgNo='3111'  ";
		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		jpaQueryString += " order by TS";
		
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml
		}
		
		List<CFX3111> msg3111List = new ArrayList<CFX3111>() ; 
		// The conversion is keyed by the row's own msgNo, which the where clause fixes at 3111.
		for (Message msg : newResult) {
			CFX3111 mto = (CFX3111) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg3111List.add(mto);
		}
		
		return msg3111List;
	}

	/**
	 * Follows the same pattern as queryMessage3111, for message number 1021 converted to CFX1021.
	 */
	public List<CFX1021> queryMessage1021(Date workDateBegin, Date workDateEnd) {
		String jpaQueryString = "select msg from Message as msg where msgNo = '1021' ";
		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		jpaQueryString += " order by TS";
		
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml
		}
		
		List<CFX1021> msg1021List = new ArrayList<CFX1021>() ; 
		for (Message msg : newResult) {
			CFX1021 mto = (CFX1021) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg1021List.add(mto);
		}
		
		return msg1021List;
	}

	/**
	 * Follows the same pattern for message number 9101. With both bounds null, it returns every
	 * 9101 message in TS order.
	 */
	public List<CFX9101> queryMessage9101(Date workDateBegin, Date workDateEnd) {
		String jpaQueryString = "select msg from Message as msg where msgNo = '9101' ";
		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		jpaQueryString += " order by TS";
		
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml
		}
		
		List<CFX9101> msg9101List = new ArrayList<CFX9101>() ; 
		for (Message msg : newResult) {
			CFX9101 mto = (CFX9101) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg9101List.add(mto);
		}
		
		return msg9101List;
	}
	
	
	
	
	/**
	 * Follows the same pattern for message number 9105, with inclusive bounds on TS.
	 */
	public List<CFX9105> queryMessage9105(Date workDateBegin, Date workDateEnd) {
		String jpaQueryString = "select msg from Message as msg where msgNo = '9105' ";
		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		jpaQueryString += " order by TS";
		
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml
		}
		
		List<CFX9105> msg9105List = new ArrayList<CFX9105>() ; 
		for (Message msg : newResult) {
			CFX9105 mto = (CFX9105) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg9105List.add(mto);
		}
		
		return msg9105List;
	}
	
	
	
	
	/**
	 * Follows the same pattern for message number 9102, converting each row to CFX9102.
	 */
	public List<CFX9102> queryMessage9102(Date workDateBegin, Date workDateEnd) {
		String jpaQueryString = "select msg from Message as msg where msgNo = '9102' ";
		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		jpaQueryString += " order by TS";
		
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml
		}
		
		List<CFX9102> msg9102List = new ArrayList<CFX9102>() ; 
		for (Message msg : newResult) {
			CFX9102 mto = (CFX9102) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg9102List.add(mto);
		}
		
		return msg9102List;
	}

	
	
	
	/**
	 * Follows the same pattern for message number 9103, converting each row to CFX9103.
	 */
	public List<CFX9103> queryMessage9103(Date workDateBegin, Date workDateEnd) {
		String jpaQueryString = "select msg from Message as msg where msgNo = '9103' ";
		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		jpaQueryString += " order by TS";
		
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml
		}
		
		List<CFX9103> msg9103List = new ArrayList<CFX9103>() ; 
		for (Message msg : newResult) {
			CFX9103 mto = (CFX9103) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg9103List.add(mto);
		}
		
		return msg9103List;
	}

	
	
	
	
	
	
	public List<Taxing3001> latestTax3001(int maxResults, List<Taxing3001> previousResult,
			Date previousQuery) {
		// Works like latestTax2090 but selects eight columns. TS is at index 0, followed by seven
		// XPath values from the RealHead3001, Payment3001 and TurnAccount3001 parts.
		String nqryString = "select TS";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/RealHead3001/TaxOrgCode/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/Payment3001/TaxVouNo/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/RealHead3001/TraNo/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/TurnAccount3001/PayeeName/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/Payment3001/HandOrgName/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/TurnAccount3001/PayBkCode/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += ", xmlquery('$XCOL/CFX/MSG/Payment3001/TraAmt/text()' passing XML_MESSAGE as \"XCOL\")";
		nqryString += " from MESSAGE where";
		nqryString += " MSG_NO='3001'";
		nqryString += " and TS > :lastQuery";
		nqryString += " order by TS";
		Query query = entityManager.createNativeQuery(nqryString);
		query.setParameter("lastQuery", previousQuery);
		query.setMaxResults(maxResults);
		Iterator it = query.getResultList().iterator();
		List<Taxing3001> nwResult = new ArrayList<Taxing3001>();
		//结果集处理
		while (it.hasNext()) {
			Object[] tempArr = (Object[]) it.next();
			Taxing3001 tax = new Taxing3001();
			tax.setNew(true);
			// Index 7 is Payment3001/TraAmt. Adding or reordering a select column means changing
			// this chain to match.
			for (int i = 0; i < tempArr.length; i++) {
				if(i == 0){
					tax.setTs(tempArr[i].toString());
				}else if(i ==1){
					tax.setTaxOrgCode(tempArr[i].toString());
				}else if(i ==2){
					tax.setTaxVouNo(tempArr[i].toString());
				}else if(i ==3){
					tax.setTraNo(tempArr[i].toString());
				}else if(i ==4){
					tax.setPayeeName(tempArr[i].toString());
				}else if(i ==5){
					tax.setHandOrgName(tempArr[i].toString());
				}else if(i ==6){
					tax.setPayBkCode(tempArr[i].toString());
				}else if(i ==7){
					tax.setTraAmt(tempArr[i].toString());
				}
			}
			nwResult.add(tax);
		}
		
		// As in the other polling methods, only rows fetched in this call keep the new flag.
		for (Taxing3001 tax : previousResult) {
			tax.setNew(false);
		}
		
		for (Taxing3001 tax : nwResult) {
			previousResult.add(tax);
		}
		
		//正常情况
		if (maxResults >= previousResult.size()) {
			return previousResult;
		}
		
		return previousResult.subList(previousResult.size() - maxResults,previousResult.size());
	}
	
	
	
	
	
	public List<CFX9120> queryMessage9120(Date workDateBegin, Date workDateEnd) {
		// This is native SQL mapped onto the Message entity, so it uses column names such as
		// msg_No rather than entity property names.
		String jpaQueryString = "select * from Message  where msg_No = '9120' ";
		// xmlexists keeps a row only when its MsgReturn9120 element has a Result child whose text
		// differs from 90000. A message with no Result element is left out. The passing clause
		// binds the xml_message column to $c.
		jpaQueryString += "and xmlexists('$c/CFX/MSG/MsgReturn9120[Result!=" +"\"90000\"]"+" 'passing message.xml_message as " +"\"c\"" +" )";

		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		jpaQueryString += " order by TS";
		
		// Passing Message.class makes each native row come back as a Message entity, so the
		// conversion loop below can read msgNo and the XML.
		Query query = entityManager.createNativeQuery(jpaQueryString,Message.class);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml
		}

		List<CFX9120> msg9120List = new ArrayList<CFX9120>() ; 
		for (Message msg : newResult) {

			CFX9120 mto = (CFX9120) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg9120List.add(mto);
		}
		
		return msg9120List;
	}
	
	
	
	/**
	 * Bounds and ordering use work_date of MessageBak, not TS. A null bound leaves that end open.
	 */
	public List queryResend(Date workDateBegin, Date workDateEnd) {
		String jpaQueryString = "select msg from MessageBak as msg where 1=1";
		if (workDateBegin != null) {
			jpaQueryString += " and work_date >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and work_date <= :end";
		}
		jpaQueryString += " order by work_date";
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		// Returns MessageBak entities as they are, with no conversion to message objects.
		List<MessageBak> newResult = query.getResultList();
		for (MessageBak newMsg : newResult) {
			newMsg.getXmlMessage();// 取xml,取一次都取,存在hibernate优化
		}
		return newResult;
	}
	/**
	 * The value in pkgNo_chkord is matched to CHK_ACCT_ORD for 3111 and to pack_no for 3113, 3200
	 * and 3201. msgNo must be non-null and one of these four numbers, because only those branches
	 * create the query.
	 */
	public List queryTemp(String msgNo,Date workdate,String pkgNo_chkord) {

		String jpaQueryString = "";	
		Query query = null;
		    if(msgNo.equals("3111")){
				jpaQueryString = "select * from Message_Temp  where msg_No = '3111' and work_date= :date and CHK_ACCT_ORD = :chkord ";
				query = entityManager.createNativeQuery(jpaQueryString,MessageTemp.class);				
				query.setParameter("date",workdate);
				query.setParameter("chkord",pkgNo_chkord);
		    }else if(msgNo.equals("3113")){
				jpaQueryString = "select * from Message_Temp  where msg_No = '3113' and work_date= :date and pack_no = :pkgno ";
				query = entityManager.createNativeQuery(jpaQueryString,MessageTemp.class);				
				query.setParameter("date",workdate);
				query.setParameter("pkgno",pkgNo_chkord);
		    }else if(msgNo.equals("3200")){
				jpaQueryString = "select * from Message_Temp  where msg_No = '3200' and work_date= :date and pack_no = :pkgno ";
				query = entityManager.createNativeQuery(jpaQueryString,MessageTemp.class);				
				query.setParameter("date",workdate);
				query.setParameter("pkgno",pkgNo_chkord);
		    }else if(msgNo.equals("3201")){
				jpaQueryString = "select * from Message_Temp  where msg_No = '3201' and work_date= :date and pack_no = :pkgno ";
				query = entityManager.createNativeQuery(jpaQueryString,MessageTemp.class);				
				query.setParameter("date",workdate);
				query.setParameter("pkgno",pkgNo_chkord);
		    }
		    
		    // Results are MessageTemp entities that match the message number and the exact work
		    // date.
		    List<MessageTemp> newResult = query.getResultList();
		    
		    for (MessageTemp newMsg : newResult) {
				newMsg.getXmlMessage();//取xml
			}
		    
			return newResult;
		    }

	/**
	 * Unlike the other typed range queries, the bounds and ordering use workDate instead of ts.
	 * There is no separate XML loop here, because the XML is read during conversion.
	 */
	public List<CFX9104> queryMessage9104(Date workDateBegin, Date workDateEnd) {
		String jpaQueryString = "select msg from Message as msg where msgNo = '9104' ";
		if (workDateBegin != null) {
			jpaQueryString += " and workDate >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and workDate <= :end";
		}
		jpaQueryString += " order by workDate";
		
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		List<Message> newResult = query.getResultList();
		
		List<CFX9104> msg9104List = new ArrayList<CFX9104>() ; 
		for (Message msg : newResult) {
			CFX9104 mto = (CFX9104) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg9104List.add(mto);
		}
			
		return msg9104List;
	}

	
	
	/**
	 * Has no bounds and no order by, so it returns every stored 9100 message in whatever order the
	 * database returns them.
	 */
	public List queryMessage9100() {
		String jpaQueryString = "select msg from Message as msg where msgNo = '9100' ";
		Query query = entityManager.createQuery(jpaQueryString);
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();// 取xml
		}
		List<CFX9100> msg9100List = new ArrayList<CFX9100>() ; 
		for (Message msg : newResult) {
			CFX9100 mto = (CFX9100) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg9100List.add(mto);
		}
		
		return msg9100List;
	}
	
	/**
	 * Returns a list of two lists. Index 0 holds the CFX9004 objects and index 1 holds one
	 * QueryDisplayBean per message in the same order, so entry k of each describes the same
	 * message.
	 */
	public List<List> queryMessage9004(Date workDateBegin, Date workDateEnd) {
		
		String jpaQueryString = "select msg from Message as msg where msgNo = '9004' ";
		if (workDateBegin != null) {
			jpaQueryString += " and ts >= :begin";
		}
		if (workDateEnd != null) {
			jpaQueryString += " and ts <= :end";
		}
		jpaQueryString += " order by TS";
		
		Query query = entityManager.createQuery(jpaQueryString);
		if (workDateBegin != null) {
			query.setParameter("begin", workDateBegin);
		}
		if (workDateEnd != null) {
			query.setParameter("end", workDateEnd);
		}
		List<Message> newResult = query.getResultList();
		for (Message newMsg : newResult) {
			newMsg.getXmlMessage();//取xml
		}
		
		List<List> bigMsg9004List = new ArrayList<List>() ;
		
		List<CFX9004> msg9004List = new ArrayList<CFX9004>() ; 
		List<QueryDisplayBean> stateList = new ArrayList<QueryDisplayBean>() ; 
		for (Message msg : newResult) {
			CFX9004 mto = (CFX9004) FrontUtil.xml2Mto(msg.getMsgNo(), msg.getXmlMessage());
			msg9004List.add(mto);
			
			
			//转换查询业务状态
			QueryDisplayBean disb = new QueryDisplayBean();
			
			// Copies the original-transaction fields from TraStatusReturn9004. The dates are
			// converted by DateUtil.castorDate2SqlDate, and the search type code is translated to
			// display text by CommonConstants.findSearchType.
			disb.setSendOrgCode(mto.getMSG().getTraStatusReturn9004().getSendOrgCode());
			disb.setSearchType(CommonConstants.findSearchType(mto.getMSG().getTraStatusReturn9004().getSearchType()));
			disb.setOriMsgNo(mto.getMSG().getTraStatusReturn9004().getOriMsgNo());
			disb.setOriEntrustDate(DateUtil.castorDate2SqlDate(mto.getMSG().getTraStatusReturn9004().getOriEntrustDate()));
			disb.setOriPackNo(mto.getMSG().getTraStatusReturn9004().getOriPackNo());
			disb.setOriTraNo(mto.getMSG().getTraStatusReturn9004().getOriTraNo());
			disb.setChkDate(DateUtil.castorDate2SqlDate(mto.getMSG().getTraStatusReturn9004().getChkDate()));
			// The status map is chosen by the original message number and the search type. OpStat
			// is turned into an Integer before the lookup, so the map must use Integer keys or no
			// text is found.
			Map map = CommonConstants.findMap(mto.getMSG().getTraStatusReturn9004().getOriMsgNo(),mto.getMSG().getTraStatusReturn9004().getSearchType());
			// When no status map exists for a message, its row has no status text.
			if(map!=null)
				disb.setOpStat((String)map.get(Integer.valueOf(mto.getMSG().getTraStatusReturn9004().getOpStat())));
			// The header message ID lets each display row be matched to its message.
			disb.setMsgId(mto.getHEAD().getMsgID());
			stateList.add(disb);
			
		}
		
		// The order of these two adds sets the index 0 and index 1 layout that callers read.
		bigMsg9004List.add(msg9004List);
		bigMsg9004List.add(stateList);
		return bigMsg9004List;
	}
	
	 public List<OperLog> queryOprlog( Date workDateBegin, Date workDateEnd){
		
		 // The format and parse round trip drops milliseconds. For example, 10:15:30.750 becomes
		 // "10:15:30" and then a Timestamp of 10:15:30.0. Both dates must be non-null, because
		 // they are formatted before any null check.
		 SimpleDateFormat beginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		 String begindate = beginFormat.format(workDateBegin);		
		 Timestamp tsbegin = Timestamp.valueOf(begindate);	
		 logger.info(tsbegin.toString());
		 
		 SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		 String enddate = endFormat.format(workDateEnd);
		 Timestamp tsend = Timestamp.valueOf(enddate);		
		 logger.info(enddate);
		 
		 // Both bounds are inclusive on ts. Because the end was cut to whole seconds, a log row at
		 // 10:15:30.5 falls outside an end of 10:15:30.750.
		 String sql = " select * from oper_log where ts>= :begin and ts <= :end and user_name = :user";
		 Query query = entityManager.createNativeQuery (sql,OperLog.class);	
		 if (workDateBegin != null) {
				query.setParameter("begin", tsbegin);
			}
			if (workDateEnd != null) {
				query.setParameter("end", tsend);
			}
			// Limits results to log rows written under the calling user's principal name, taken
			// from the session context.
			query.setParameter("user", ctx.getCallerPrincipal().getName());
			List<OperLog> list = query.getResultList();	

		return list;
	}

}
