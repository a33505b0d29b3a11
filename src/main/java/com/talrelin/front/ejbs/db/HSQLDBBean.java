/*
 * Stateless session bean over the hsqldbPU persistence unit, which holds the configuration tables.
 * These include settings, converters, routers, destinations, users and roles, plus the defray
 * lookup tables. initDB and initDefrayDB seed empty tables from default beans looked up by name in
 * ContextFactory's application context. They treat an existing Setting or Orgsetting row as the
 * sign that seeding already happened, then tell the matching config class to reload. Generic save,
 * update and delete work on any entity, and the all* methods return whole tables.
 */
package com.talrelin.front.ejbs.db;

import com.talrelin.common.util.DefrayConfig;
import com.talrelin.front.FrontConfig;
import com.talrelin.front.beans.DefaultObjects;
import com.talrelin.front.beans.DefrayDefault;
import com.talrelin.front.dos.Conntype;
import com.talrelin.front.dos.Convertor;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.dos.Ieresult;
import com.talrelin.front.dos.Ietype;
import com.talrelin.front.dos.Orgsetting;
import com.talrelin.front.dos.Router;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.dos.Tbrole;
import com.talrelin.front.dos.Tbuser;
import com.talrelin.jaf.core.loader.ContextFactory;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.PersistenceException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Stateless
public class HSQLDBBean implements HSQLDBFacadeLocal {

	private static final Log logger = LogFactory.getLog(HSQLDBBean.class);

	@PersistenceContext(unitName="hsqldbPU")
	EntityManager entityManager;

	/**
	 * merge yields a managed copy so remove also works on detached objects; the flush makes a
	 * failing delete throw here.
	 */
	public void delete(Object o) {
		
		entityManager.remove(entityManager.merge(o));
		entityManager.flush();
		logger.debug("entity delete successful");
	}

	/**
	 * Does nothing once a Setting row exists. If any persist fails, the runtime exception rolls
	 * back the container transaction, the Setting row included, so the next call starts over.
	 */
	public void initDB() throws ExistException {
		
		// setting() throws instead of returning when the table holds more than one row, which
		// aborts seeding.
		if(this.setting()!=null) return;
		
		logger.info("初始化数据库...");

		// A missing or differently typed bean fails here, before anything is written.
		DefaultObjects dos = (DefaultObjects) ContextFactory.getApplicationContext().getBean("front.defaultObjects");

		//build settings
		logger.info("初始化Settings...");
		entityManager.persist(dos.getSETTING_DEFALUT());
		// Flushing after each persist makes a failing INSERT throw at its own step, right after
		// the log line naming that entity.
		entityManager.flush();
		//build convertor
		for (Convertor convertor : dos.getConverterList()) {

			logger.info("初始化Converter:"+convertor.getConvName());
			entityManager.persist(convertor);
			entityManager.flush();
		}

		//build router
		for (Router router : dos.getRouterList()) {

			logger.info("初始化Router:"+router.getRouterName());
			entityManager.persist(router);
			entityManager.flush();
		}

		//build destinations
		logger.info("初始化Destinations...");
		entityManager.persist(dos.getDESTINATION_DEFAULT());
		entityManager.flush();


		//build user
		for (Tbuser user : dos.getUSER_LIST()) {

			logger.info("初始化user:"+user.getUserName());
			entityManager.persist(user);
			entityManager.flush();
		}

		//build role
		for (Tbrole role : dos.getROLE_LIST()) {

			logger.info("初始化role:"+role.getRoleName());
			entityManager.persist(role);
			entityManager.flush();
		}

		//重新加载所有配置
		FrontConfig.reloadAll();
	}
	
	/**
	 * Same guard-then-seed pattern keyed on the Orgsetting row, seeding connection types, ie types
	 * and ie results first.
	 */
	public void initDefrayDB() throws ExistException{
		
		if(this.orgSetting()!=null) return;
		
		logger.info("初始化数据库...");

		DefrayDefault dos = (DefrayDefault) ContextFactory.getApplicationContext().getBean("front.defrayDefault");

		//build connTypes
		for(Conntype ct:dos.getConntypeList()){
			
			logger.info("初始化Conntypes:"+ct.getConntype());
			entityManager.persist(ct);
			entityManager.flush();
		}
		
		//build ietype
		for(Ietype it:dos.getIetypeList()){
			
			logger.info("初始化Ietypes:"+it.getIetype());
			entityManager.persist(it);
			entityManager.flush();
		}

		//build ieresult
		for(Ieresult ir:dos.getIeresultList()){
			
			logger.info("初始化Ieresults:"+ir.getIeresultcode());
			entityManager.persist(ir);
			entityManager.flush();
		}
		
		
		logger.info("初始化OrgSetting...");
		// Persisted last, and it is the row orgSetting checks, so seeding counts as done only
		// after every lookup row before it was written.
		entityManager.persist(dos.getORGSETTING_DEFALUT());
		entityManager.flush();
		
		//重新加载所有配置
		DefrayConfig.reloadAll();
	}
	
	/**
	 * Any PersistenceException from persist or flush, not only a duplicate key, becomes
	 * ExistException with the original message appended.
	 */
	public void save(Object o) throws ExistException {

		try{
			entityManager.persist(o);
			entityManager.flush();
			logger.debug("entity save successful");
		}catch(PersistenceException re){
			logger.debug("entity already exist, save failed.");
			throw new ExistException("保存失败，记录重复，详细："+re.getMessage());
		}
	}

	public void update(Object o) {
		// merge copies the argument's state onto a managed entity, inserting a row if none has
		// that id; the managed copy is not returned, so the argument stays detached.
		entityManager.merge(o);
		entityManager.flush();
		logger.debug("entity update successful");
	}

	@SuppressWarnings("unchecked")
	public List<Destination> allDeleteDestinations() {
		
		List<Destination> alldesList =null;
		
		return alldesList;
	}
	
	@SuppressWarnings("unchecked")
	public List<Destination> allDestinations() {

		try {
			String queryString = "select * from Destination ";
			Query query = entityManager.createNativeQuery(queryString,Destination.class);

			return query.getResultList();
		} catch (RuntimeException re) {
			logger.error("entity find all failed:", re);
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<Convertor> allCvts() {
	
		try {
			String queryString = "select model from Convertor model";
			Query query = entityManager.createQuery(queryString);
			return query.getResultList();
		} catch (RuntimeException re) {
			logger.error("entity find all failed:", re);
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<Router> allRouts() {
	
		try {
			String queryString = "select model from Router model";
			Query query = entityManager.createQuery(queryString);
			return query.getResultList();
		} catch (RuntimeException re) {
			logger.error("entity find all failed:"+re.getMessage());
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public List<Tbrole> allUsers() {
		
		try {
			String queryString = "select model from Tbrole model";
			Query query = entityManager.createQuery(queryString);
			return query.getResultList();
		} catch (RuntimeException re) {
			logger.error("entity find all failed:"+re.getMessage());
			throw re;
		}
	}

	@SuppressWarnings("unchecked")
	public Setting setting() {
		
		try {
			String queryString = "select model from Setting model";
			Query query = entityManager.createQuery(queryString);
			
			List list = query.getResultList();
			if( list.size()>1)
				throw new RuntimeException("基础配置损坏，记录大于1条！");
			else if(list.size()==0)
				return null;
			else
				return (Setting) list.get(0);
		} catch (RuntimeException re) {
			logger.error("entity find all failed:"+re.getMessage());
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public Orgsetting orgSetting() {
		
		try {
			String queryString = "select model from Orgsetting model";
			Query query = entityManager.createQuery(queryString);
			
			List list = query.getResultList();
			if( list.size()>1)
				throw new RuntimeException("基础配置损坏，记录大于1条！");
			else if(list.size()==0)
				return null;
			else
				return (Orgsetting) list.get(0);
		} catch (RuntimeException re) {
			logger.error("entity find all failed:"+re.getMessage());
			throw re;
		} 
	}
	
	@SuppressWarnings("unchecked")
	public List<Conntype> allConnTypes(){
		
		try{
			String queryString = "select model from Conntype model";
			Query query = entityManager.createQuery(queryString);
			return query.getResultList();
		}catch(RuntimeException re){
			logger.error("entity find all failed:"+re.getMessage());
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<Ietype> allIeTypes(){
		
		try{
			String queryString = "select model from Ietype model";
			Query query = entityManager.createQuery(queryString);
			return query.getResultList();
		}catch(RuntimeException re){
			logger.error("entity find all failed:"+re.getMessage());
			throw re;
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<Ieresult> allIeresults(){
		
		try{
			String queryString = "select model from Ieresult model";
			Query query = entityManager.createQuery(queryString);
			return query.getResultList();
		}catch(RuntimeException re){
			logger.error("entity find all failed:"+re.getMessage());
			throw re;
		}
	}
}
