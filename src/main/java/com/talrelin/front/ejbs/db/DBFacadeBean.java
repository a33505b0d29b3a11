/*
 * Stateless session bean that stores and queries message records through the db2PU persistence
 * unit. Each message save method parses the raw text with FrontUtil into a composite id of source
 * and message id, plus number, reference and destination. It stamps the current time, then
 * persists and flushes at once, so a failed insert surfaces inside the method and is rethrown as
 * ExistException. Lookups use native SQL ending in DB2's "with ur" uncommitted-read clause, with
 * xmlexists predicates over the XML_MESSAGE column.
 */
package com.talrelin.front.ejbs.db;

import com.talrelin.front.dos.Destination;
import com.talrelin.front.dos.Message;
import com.talrelin.front.dos.MessageBak;
import com.talrelin.front.dos.MessageBakId;
import com.talrelin.front.dos.MessageId;
import com.talrelin.front.dos.MessageTemp;
import com.talrelin.front.dos.MessageTempId;
import com.talrelin.front.dos.MessageTimer;
import com.talrelin.front.dos.MessageTimerId;
import com.talrelin.front.dos.Tbrole;
import com.talrelin.front.dos.Tbuser;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.mto3111.BatchHead3111;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;
import com.talrelin.tips.mto.v10.mto3111.MSG3111;
import com.talrelin.tips.mto.v10.mto3113.BatchHead3113;
import com.talrelin.tips.mto.v10.mto3113.CFX3113;
import com.talrelin.tips.mto.v10.mto3113.MSG3113;
import com.talrelin.tipsmof.mto.v10.mto3200.BatchHead3200;
import com.talrelin.tipsmof.mto.v10.mto3200.CFX3200;
import com.talrelin.tipsmof.mto.v10.mto3200.MSG3200;
import com.talrelin.tipsmof.mto.v10.mto3201.BatchHead3201;
import com.talrelin.tipsmof.mto.v10.mto3201.CFX3201;
import com.talrelin.tipsmof.mto.v10.mto3201.MSG3201;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.PersistenceException;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Stateless
public class DBFacadeBean implements DBFacadeLocal,DBFacadeRemote {
	
	private static final Log logger = LogFactory.getLog(DBFacadeBean.class);
	
	@Resource
	SessionContext ctx;
	
	/**
	 * Container-managed entity manager for db2PU; it joins the caller's container transaction.
	 */
	@PersistenceContext(unitName="db2PU")
	EntityManager entityManager;
	
	/**
	 * workDate is stored as given, while the ts column gets the wall-clock time of this call;
	 * clearMessage later purges by ts, not by workDate.
	 */
	public Message saveMessage(String mto,Date workDate) throws ExistException {
		
		String msgNo = FrontUtil.parseMsgNo(mto);
		String msgref = FrontUtil.parseRef(mto);
		String des = FrontUtil.parseDES(mto);
		MessageId id = new MessageId();
		id.setSrc(FrontUtil.parseSRC(mto));
		id.setMsgId(FrontUtil.parseID(mto));
		Timestamp ts = new Timestamp(System.currentTimeMillis());
		
		Message msgDo = new Message(id,msgNo,msgref,des,
				workDate,mto,ts);
		logger.info("-------------------------step2");
		try{
			entityManager.persist(msgDo);
			// Flushing forces the INSERT now, so a key violation is thrown here and converted,
			// instead of at commit after the method has returned.
			entityManager.flush();
		}catch(PersistenceException re){
			logger.debug("entity already exist, save failed.");
			throw new ExistException("保存失败，记录重复，详细："+re.getMessage());
		}
        return msgDo;
	}

	@SuppressWarnings("unchecked")
	public Message findByXPATHES(String... xpathes) throws NoResultException{
		
		String nqryString = "select * from Message";
		int i = 0;
		
		for( String xpath : xpathes){
			
			if(i == 0)
				nqryString +=" where";
			else
				nqryString +=" and";

			// The path is appended right after $XCOL, so it must begin with a step such as /. Its
			// single quotes are doubled so they stay inside the SQL string literal.
			nqryString +=" xmlexists('$XCOL"+quoteLiteral(xpath)+"' passing XML_MESSAGE as \"XCOL\")"; 
			
			i++;
		}
		
		nqryString += " with ur";
		logger.info("xmlquery: "+nqryString);
		Query query = entityManager.createNativeQuery(nqryString,Message.class);
		List<Message> msglist = query.getResultList();
		// Only the first row is returned and any further matches are dropped; no ORDER BY fixes
		// which row comes first.
		if(msglist.size()>0){
			return msglist.get(0);
		}
		else{
			return null;
		}
	
	}

	/**
	 * Doubles each single quote, the SQL escape inside a quoted literal: a'b becomes a''b. Null
	 * yields an empty string, so that predicate tests $XCOL alone.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? "" : value.replace("'", "''");
	}

    @SuppressWarnings("unchecked")
	public Message findMessageByID(String src,String msgId){
    	
    	String nqueryString  = "select * from Message where SRC =:src and MSG_ID=:msgId with ur";
    	Query query = entityManager.createNativeQuery(nqueryString,Message.class);
    	query.setParameter("src", src);
    	query.setParameter("msgId", msgId);
    	logger.info("query: "+nqueryString);
    	logger.info("query param src= "+src+" ,msgId="+msgId);
    	try {
    		return (Message) query.getSingleResult();
    	} catch (NoResultException e) {
    		return null;
    	}
    }
    
	/**
	 * JPQL bulk delete of every Message saved before cuttupDate; it returns the number of rows
	 * removed. Bulk deletes bypass the persistence context, so Message entities already loaded in
	 * it are not updated.
	 */
	public int clearMessage(Date cuttupDate) {
		
    	String queryString ="delete from Message msg where msg.ts <:ts";
    	Query query = entityManager.createQuery(queryString);
    	query.setParameter("ts", cuttupDate);
 
		return query.executeUpdate();
	}
	
	/**
	 * Native delete of every destination row, with no condition.
	 */
	public void clearDestination() {
	
    	String queryString ="delete from destination";
    	Query query = entityManager.createNativeQuery(queryString,Destination.class);
    	query.executeUpdate();
	}
	 
	/**
	 * Same parse, timestamp and persist-then-flush steps as saveMessage, written to MessageBak; a
	 * row with the same key in Message does not block it.
	 */
	public MessageBak saveMessageBak(String mto,Date workDate)throws ExistException {
		
		String msgNo = FrontUtil.parseMsgNo(mto);
		String msgref = FrontUtil.parseRef(mto);
		String des = FrontUtil.parseDES(mto);
		MessageBakId id = new MessageBakId();
		id.setSrc(FrontUtil.parseSRC(mto));
		id.setMsgId(FrontUtil.parseID(mto));
		Timestamp ts = new Timestamp(System.currentTimeMillis());

		MessageBak msgDo = new MessageBak(id,msgNo,msgref,des,
				workDate,mto,ts);
		try{
			entityManager.persist(msgDo);
			entityManager.flush();
		}catch(PersistenceException re){
			logger.debug("entity already exist, save failed.");
			throw new ExistException("保存失败，记录重复，详细："+re.getMessage());
		}
        return msgDo;
	}
	
	/**
	 * merge returns a managed copy, because remove accepts only managed entities; this lets
	 * callers pass detached objects, such as ones sent remotely. The flush makes a failing delete
	 * throw here.
	 */
	public void delete(Object mgsDO){
		
		entityManager.remove(entityManager.merge(mgsDO));
		entityManager.flush();
	}
	
	/**
	 * Only 3111, 3113, 3200 and 3201 read batch data; any other number is stored without it.
	 * mtoobject must be the matching CFX class, or the cast throws ClassCastException. A null msgNo
	 * throws NullPointerException at equals.
	 */
	public MessageTemp saveMessageTemp(String mto, Date workDate, Mto mtoobject) throws ExistException {
		String msgNo = FrontUtil.parseMsgNo(mto);
		String msgref = FrontUtil.parseRef(mto);
		String des = FrontUtil.parseDES(mto);
		MessageTempId id = new MessageTempId();
		id.setSrc(FrontUtil.parseSRC(mto));
		id.setMsgId(FrontUtil.parseID(mto));
		Timestamp ts = new Timestamp(System.currentTimeMillis());

		// Default record with the three batch fields null, kept for any message number other than
		// the four handled below.
		MessageTemp msgDo = new MessageTemp(id, msgNo, msgref, des, workDate, mto, ts, null, null, null);
		if (msgNo.equals("3111")) {
			CFX3111 cfx3111 = (CFX3111) mtoobject;
			MSG3111 msg3111 = cfx3111.getMSG();
			BatchHead3111 head3111 = msg3111.getBatchHead3111();
			String chkacctord = head3111.getChkAcctOrd();
			int childpkgnum = head3111.getChildPackNum();
			// 3111 fills the check-account order and leaves the package number empty; 3113, 3200
			// and 3201 do the reverse. All four record the child package count.
			msgDo = new MessageTemp(id, msgNo, msgref, des, workDate, mto, ts, "", chkacctord, childpkgnum);
		} else if (msgNo.equals("3113")) {
			CFX3113 cfx3113 = (CFX3113) mtoobject;
			MSG3113 msg3113 = cfx3113.getMSG();
			BatchHead3113 head3113 = msg3113.getBatchHead3113();
			String pkgno = head3113.getPackNo();
			int childpkgnum = head3113.getChildPackNum();
			msgDo = new MessageTemp(id, msgNo, msgref, des, workDate, mto, ts, pkgno, "", childpkgnum);
		} else if (msgNo.equals("3200")) {
			CFX3200 cfx3200 = (CFX3200) mtoobject;
			MSG3200 msg3200 = cfx3200.getMSG();
			BatchHead3200 head3200 = msg3200.getBatchHead3200();
			String pkgno = head3200.getPackNo();
			int childpkgnum = head3200.getChildPackNum();
			msgDo = new MessageTemp(id, msgNo, msgref, des, workDate, mto, ts, pkgno, "", childpkgnum);
		} else if (msgNo.equals("3201")) {
			CFX3201 cfx3201 = (CFX3201) mtoobject;
			MSG3201 msg3201 = cfx3201.getMSG();
			BatchHead3201 head3201 = msg3201.getBatchHead3201();
			String pkgno = head3201.getPackNo();
			int childpkgnum = head3201.getChildPackNum();
			msgDo = new MessageTemp(id, msgNo, msgref, des, workDate, mto, ts, pkgno, "", childpkgnum);
		} 
		
		try{
			entityManager.persist(msgDo);
			entityManager.flush();
		}catch(PersistenceException re){
			logger.debug("entity already exist, save failed.");
			throw new ExistException("保存失败，记录重复，详细："+re.getMessage());
		}
        return msgDo;
	}

	/**
	 * The key is just message number, work date and package number, so persisting the same three
	 * values twice fails at flush and is reported as ExistException with all three in its text.
	 */
	public MessageTimer saveMessageTimer(String msgNo,Date workdate,String pkgNo)throws ExistException{
		
		MessageTimerId id = new MessageTimerId(msgNo,workdate,pkgNo);
		MessageTimer msg = new MessageTimer(id);

		try{
			entityManager.persist(msg);
			entityManager.flush();
		}catch(PersistenceException re){
			logger.debug("定时任务重复");
			throw new ExistException("定时任务重复"+"报文号:"+msgNo+"工作日期:"+workdate+"批次或包流水号:"+pkgNo);
		}
		return msg;
	}
	
	/**
	 * The container rejects callers outside the admin role before the body runs.
	 */
	@RolesAllowed("admin")
	public void createUser(Tbuser user) throws ExistException {
		// The user row and a role row granting "user" under the same user name are flushed
		// together. A failure in either raises ExistException, and because the
		// PersistenceException marks the transaction for rollback, neither row is kept.
		try{
			entityManager.persist(user);
			Tbrole role = new Tbrole(user.getUserName(),"user");
			entityManager.persist(role);
			entityManager.flush();
		}catch(PersistenceException re){
			logger.debug("保存失败，用户已存在");
			throw new ExistException("保存失败，用户已存在，详细："+re.getMessage());
		}
	}
	
	
}
