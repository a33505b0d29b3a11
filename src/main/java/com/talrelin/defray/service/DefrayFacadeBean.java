/*
 * Implements the local facade as a stateless session bean over the hsqldbPU persistence unit.
 * Message queries are native SQL that apply XQuery expressions to the XML_MESSAGE column. One kind
 * finds 3136 returns and turns their rows into MessageDisplay objects; another finds the single
 * 5112 request a return refers to. Import and export log records are read with JPQL range queries
 * and saved with their type, result and current timestamp attached.
 */
package com.talrelin.defray.service;

import com.talrelin.common.util.MessageUtil;
import com.talrelin.front.dos.Ierecord;
import com.talrelin.front.dos.Ieresult;
import com.talrelin.front.dos.Ietype;
import com.talrelin.front.dos.Message;
import com.talrelin.front.dos.MessageDisplay;
import com.talrelin.jaf.persistence.dao.exception.DefaultDatabaseException;
import com.talrelin.jaf.persistence.dao.exception.JAFDatabaseException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Stateless
public class DefrayFacadeBean implements DefrayFacadeLocal {
	private static Log logger = LogFactory.getLog(DefrayFacadeBean.class);
	@PersistenceContext(unitName = "hsqldbPU")
	EntityManager entityManager;

	@Resource
	SessionContext ctx;

	/**
	 * Matches each stored 3136 return whose OriEntrustDate equals the given date as eight digits
	 * in yyyyMMdd form. The date is pasted into the query text; nothing is bound as a parameter.
	 */
	public List<MessageDisplay> getIeMessages(Date entrustDate) {

		String nqryString = "select msg_no,msg_id,msg_ref,src,des,xmlquery('$XCOL/CFX/MSG/BatchReturn3136/TreCode/text()' passing XML_MESSAGE as  \"XCOL\"),";// $XCOL就是为了引用XML文档，这个必须写的
		nqryString = nqryString
				+ "xmlquery('$XCOL/CFX/MSG/BatchReturn3136/OriBillOrg/text()' passing XML_MESSAGE as  \"XCOL\"),";
		nqryString = nqryString
				+ "xmlquery('$XCOL/CFX/MSG/BatchReturn3136/OriEntrustDate/text()' passing XML_MESSAGE as  \"XCOL\"),";
		nqryString = nqryString
				+ "xmlquery('$XCOL/CFX/MSG/BatchReturn3136/OriPackNo/text()' passing XML_MESSAGE as  \"XCOL\"),work_date,ts";
		nqryString = nqryString + " from MESSAGE";
		nqryString = nqryString
				+ " where xmlexists('$XCOL/CFX/MSG/BatchReturn3136[OriEntrustDate=\""// $XCOL就是为了引用XML文档，这个必须写的
				+ new SimpleDateFormat("yyyyMMdd").format(entrustDate) + "\"]'";
		nqryString = nqryString + " passing XML_MESSAGE as  \"XCOL\")";
		Query query = entityManager.createNativeQuery(nqryString);// 从entityManager生成query对象
		// Row columns arrive in select order, indexes zero to ten: msg_no, msg_id, msg_ref, src,
		// des, TreCode, OriBillOrg, OriEntrustDate, OriPackNo, work_date and ts. A null in any
		// column read with toString throws a NullPointerException.
		Iterator<Object[]> it = query.getResultList().iterator();// 取得结果表的行
		List<MessageDisplay> nwResult = new ArrayList<MessageDisplay>();// 存放结果的容器
		while (it.hasNext()) {
			Object[] tempArr = it.next();// 分割每一行
			MessageDisplay md = new MessageDisplay();// 每一行实际上就是一个对象
			md.setMsgNo(tempArr[0].toString());// 拆分每行取得需要的字段值存入md对象
			md.setMsgId(tempArr[1].toString());
			md.setMsgRef(tempArr[2].toString());
			md.setSrc(tempArr[3].toString());
			md.setDes(tempArr[4].toString());
			md.setTreCode(tempArr[5].toString());
			md.setOriBillOrg(tempArr[6].toString());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// If OriEntrustDate cannot be parsed, pack number and work date are also left unset
			// because they share this try block, yet the row is still added.
			try {
				md.setOriEntrustDate(sdf.parse(tempArr[7].toString()));
				md.setOriPackNo(tempArr[8].toString());
				md.setWorkDate((Date) tempArr[9]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			md.setTs((Timestamp)tempArr[10]);
			nwResult.add(md);// 把对象设置到结果容器中
		}

		return nwResult;// 返回md结果容器
	}

	/**
	 * Finds the 5112 request by the EntrustDate, PackNo and BillOrg of its BatchHead5112. The date
	 * is inserted as a formatted literal, while pack number and bill org are bound as XQuery
	 * variables. Zero matches return null; two or more throw, so callers can rely on at most one
	 * result.
	 */
	public Message getMessage5112(String billOrg, String packNo,
			java.sql.Date entrustDate) throws JAFDatabaseException {
		StringBuffer sb = new StringBuffer();
		sb
				.append("SELECT * FROM MESSAGE WHERE xmlexists('$XCOL/CFX/MSG/BatchHead5112[EntrustDate=\"");
		sb.append(MessageUtil.formatDate(entrustDate));
		sb.append("\" and ");
		sb.append("PackNo=$PACKNO and ");
		sb.append("BillOrg=$BILLORG]' ");
		sb.append("passing XML_MESSAGE as  \"XCOL\", ");
		sb.append("cast(? as varchar(32672)) as \"PACKNO\", ");
		sb.append("cast(? as varchar(32672)) as \"BILLORG\")");
		String nqryString = sb.toString();
		logger.debug("查找代发财政性款项报文：" + nqryString);
		Query query = entityManager.createNativeQuery(nqryString,
				Message.class);
		// Positional order must follow the cast order in the passing clause: the first placeholder
		// feeds PACKNO and the second feeds BILLORG.
		query.setParameter(1, packNo);
		query.setParameter(2, billOrg);
		@SuppressWarnings( { "unused", "unchecked" })
		List<Message> msglist = query.getResultList();
		if (msglist.size() == 0) {
			return null;
		} else if (msglist.size() > 1) {
			throw new DefaultDatabaseException(
					"数据库数据有误，查找到多个[代发财政性款项]报文，委托日期->"
							+ MessageUtil.formatDate(entrustDate)
							+ ",包流水号->"
							+ packNo
							+ ",出票单位->" + billOrg);
		}
		return msglist.get(0);
	}

	/**
	 * Uses the same projection and row mapping as the single-date overload. It filters on all
	 * three original keys: bill org and pack number are bound as variables and the date is a
	 * yyyyMMdd literal.
	 */
	public List<MessageDisplay> getIeMessages(String oriBillorg,
			Date oriEntrustDate, String oriPackNo) {

		String nqryString = "select msg_no,msg_id,msg_ref,src,des,xmlquery('$XCOL/CFX/MSG/BatchReturn3136/TreCode/text()' passing XML_MESSAGE as  \"XCOL\"),";// $XCOL就是为了引用XML文档，这个必须写的
		nqryString = nqryString
				+ "xmlquery('$XCOL/CFX/MSG/BatchReturn3136/OriBillOrg/text()' passing XML_MESSAGE as  \"XCOL\"),";
		nqryString = nqryString
				+ "xmlquery('$XCOL/CFX/MSG/BatchReturn3136/OriEntrustDate/text()' passing XML_MESSAGE as  \"XCOL\"),";
		nqryString = nqryString
				+ "xmlquery('$XCOL/CFX/MSG/BatchReturn3136/OriPackNo/text()' passing XML_MESSAGE as  \"XCOL\"),work_date,ts";
		nqryString = nqryString + " from MESSAGE";
		nqryString = nqryString
				+ " where xmlexists('$XCOL/CFX/MSG/BatchReturn3136[OriBillOrg=$ORIBILLORG"
				+ " and OriEntrustDate= \""
				+ new SimpleDateFormat("yyyyMMdd").format(oriEntrustDate)
				+ "\" and OriPackNo= $ORIPACKNO]'";
		nqryString = nqryString + " passing XML_MESSAGE as  \"XCOL\","
				+ " cast(? as varchar(32672)) as \"ORIBILLORG\","
				+ " cast(? as varchar(32672)) as \"ORIPACKNO\")";
		System.out.println("sql:" + nqryString);
		Query query = entityManager.createNativeQuery(nqryString);// 从entityManager生成query对象
		// The first placeholder is ORIBILLORG and the second is ORIPACKNO, matching the casts in
		// the passing clause.
		query.setParameter(1, oriBillorg);
		query.setParameter(2, oriPackNo);
		Iterator<Object[]> it = query.getResultList().iterator();// 取得结果表的行
		List<MessageDisplay> nwResult = new ArrayList<MessageDisplay>();// 存放结果的容器
		while (it.hasNext()) {
			Object[] tempArr = it.next();// 分割每一行
			MessageDisplay md = new MessageDisplay();// 每一行实际上就是一个对象
			md.setMsgNo(tempArr[0].toString());// 拆分每行取得需要的字段值存入md对象
			md.setMsgId(tempArr[1].toString());
			md.setMsgRef(tempArr[2].toString());
			md.setSrc(tempArr[3].toString());
			md.setDes(tempArr[4].toString());
			md.setTreCode(tempArr[5].toString());
			md.setOriBillOrg(tempArr[6].toString());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			try {
				md.setOriEntrustDate(sdf.parse(tempArr[7].toString()));
				md.setOriPackNo(tempArr[8].toString());
				md.setWorkDate((Date) tempArr[9]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			md.setTs((Timestamp)tempArr[10]);
			nwResult.add(md);// 把对象设置到结果容器中
		}
		return nwResult;// 返回md结果容器
	}

	/**
	 * Passing the same date as both bounds turns the inclusive range into an equality match on
	 * that date.
	 */
	public List<Ierecord> getIerecords(String orgCode, Date entrustDate,
			String packNo) {
		return getIerecords(orgCode, entrustDate, entrustDate, packNo);
	}

	public Object getObject(Class clazz, String id) {
		return entityManager.find(clazz, id);
	}

	public List<Ierecord> getIerecords(String orgCode, Date entrustDateBegin,
			Date entrustDateEnd, String packNo) {

		// A null or empty orgCode or packNo drops that filter. The clause and its setParameter
		// call are guarded by the same flag, because binding a name absent from the query would
		// fail.
		String queryString = "select model from Ierecord model where model.entrustdate >= :entrustDateBegin and model.entrustdate <= :entrustDateEnd";
		boolean hasOrgCode = orgCode != null && !orgCode.equals("");
		boolean hasPackNo = packNo != null && !packNo.equals("");
		if (hasOrgCode) {
			queryString = queryString + " and model.orgcode = :orgCode";
		}
		if (hasPackNo) {
			queryString = queryString + " and model.packno = :packNo";
		}
		Query query = entityManager.createQuery(queryString);
		query.setParameter("entrustDateBegin", entrustDateBegin);
		query.setParameter("entrustDateEnd", entrustDateEnd);
		if (hasOrgCode) {
			query.setParameter("orgCode", orgCode);
		}
		if (hasPackNo) {
			query.setParameter("packNo", packNo);
		}
		return query.getResultList();
	}

	public List<Ierecord> getIerecords() {

		String queryString = "select model from Ierecord model";
		Query query = entityManager.createQuery(queryString);
		return query.getResultList();
	}

	/**
	 * The flush forces the insert now, so database errors surface inside this call rather than at
	 * commit.
	 */
	public void saveIerecord(Ierecord ierecord) {
		entityManager.persist(ierecord);
		entityManager.flush();
	}

	/**
	 * The operation and result codes are used as primary keys of the lookup entities.
	 * EntityManager.find yields null for an unknown code, so such a record is saved with that
	 * reference null. The timestamp is the current server time.
	 */
	public void saveIerecord(Ierecord ierecord, String operation,
			String operResult) {
		ierecord.setIetype((Ietype) getObject(Ietype.class, operation));
		ierecord
				.setIeresult((Ieresult) getObject(Ieresult.class, operResult));
		ierecord.setIetime(new Timestamp(new Date().getTime()));
		saveIerecord(ierecord);
	}
}
