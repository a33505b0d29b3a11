/*
 * Caches system configuration read from the HSQLDB facade bean: one Setting plus lists and
 * name-keyed maps of converters, routers and destinations. Each group has its own flag and lock,
 * and every getter first calls a double-checked loader, so the first read fills the cache and
 * later reads reuse it until a forceReload method clears the flag. Destinations are keyed by
 * branch code joined to domain, and destinationSearch falls back from that full key to branch-only
 * and then domain-only keys. JNDI failures surface as RuntimeException.
 */
package com.talrelin.front;

import com.talrelin.front.dos.Convertor;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.dos.Router;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 系统参数初始化时的参数
 *  
 *
 */

public class FrontConfig implements Serializable  {
	
	private static Log logger = LogFactory.getLog(FrontConfig.class);
	
	private static final long serialVersionUID = 8216620335420554408L;
	
	/**
	 * Holds the list as the facade returns it; destinationMap indexes the same objects by
	 * generateKey.
	 */
	private static List<Destination> destinationList;
    
	private static Map<String,Destination> destinationMap;
	
	private static Setting currSetting;
	private static Map<String,Convertor> converterMap;
	private static List<Convertor> converterList;
	
	private static Map<String,Router> routerMap;
	private static List<Router> routerList;
	
	/**
	 * Each init flag stays false until its group has loaded once; each lock object guards only its
	 * own group, so the four groups load independently.
	 */
	private static volatile Boolean initDes = false;
	
	private static Boolean initSetting = false;
	private static volatile Boolean initConverters = false;
	private static volatile Boolean initRouters = false;
	
	
	private static Object initDesLock = new Object();
	
	private static Object initSettingLock = new Object();
    private static Object initConvertersLock = new Object();
	private static Object initRoutersLock = new Object();

	/**
	 * Reloads in a fixed order: setting, converters, routers, destinations; a JNDI failure in one
	 * stops the ones after it.
	 */
	public static void reloadAll(){
		forceReloadSetting();
		forceReloadConverters();
		forceReloadRouters();
		forceReloadDes();
	}
	/**
	 * Clearing the flag first makes the synchronized check that follows run the load again, even
	 * when it has already run.
	 */
	public  static void forceReloadSetting(){
		initSetting = false;
		synReloadSetting();
	}
	/**
	 * The outer test skips the lock once loaded, and the inner test stops a thread that waited on
	 * the lock from loading a second time.
	 */
	private static void synReloadSetting(){
		if(!initSetting){
			synchronized(initSettingLock){
				if(!initSetting){
					reloadSetting();
					initSetting = true;
				}
			}
		}
	}
	public static void forceReloadConverters(){
		initConverters = false;
		synReloadConverters();
	}
	private static void synReloadConverters(){
		if(!initConverters){
			synchronized(initConvertersLock){
				if(!initConverters){
					reloadConverters();
					initConverters = true;
				}
			}
		}
	}
	public static void forceReloadRouters(){
		initRouters = false;
		synReloadRouters();
	}
	private static void synReloadRouters(){
		if(!initRouters){
			synchronized(initRoutersLock){
				if(!initRouters){
					reloadRouters();
					initRouters = true;
				}
			}
		}
	}	
	public static void forceReloadDes(){
		initDes = false;
		synReloadDes();
	}
	private static void synReloadDes(){
		if(!initDes){
			synchronized(initDesLock){
				if(!initDes){
					reloadDestinations();
					initDes = true;
				}
			}
		}
	}
	
	/**
	 * Called directly, this reloads without taking initSettingLock and without touching the flag.
	 */
	public static void reloadSetting(){
		try {
			HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
			currSetting = hsqldbFacade.setting();
		} catch (NamingException e) {
			throw new  RuntimeException(e);
		}
		
	}
	
	
	public static Setting currentSetting(){
		synReloadSetting();
		return currSetting;
	}
	
	// Each reload fills a new map and then swaps it in, so a lookup during a reload sees a full map.
	public static void reloadConverters(){
		// Hashtable rejects null keys, so a converter with a null name makes put throw
		// NullPointerException; with duplicate names the later list entry wins.
		Map<String,Convertor> loaded = new Hashtable<String,Convertor>();
		try {
			HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
			converterList = hsqldbFacade.allCvts();
		} catch (NamingException e) {
			throw new  RuntimeException(e);
		}
		for(Convertor c: converterList){
			loaded.put(c.getConvName(), c);
		}
		converterMap = loaded;

	}

	public static void reloadRouters(){
		Map<String,Router> loaded = new Hashtable<String,Router>();
		try {
			HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
			routerList = hsqldbFacade.allRouts();
		} catch (NamingException e) {
			throw new  RuntimeException(e);
		}
		for(Router r: routerList){
			loaded.put(r.getRouterName(), r);
		}
		routerMap = loaded;

	}
	
	public static List<Convertor> getConverterList() {
		synReloadConverters();
		return converterList;
	}
	
    /**
     * Returns null when no converter has that name.
     */
    public static Convertor getConverterByConvName(String convName){
    	synReloadConverters();
		return converterMap.get(convName);
	}
    
    /**
     * Takes the converter of the default destination, so this call loads destinations rather than
     * converters.
     */
    public static Convertor getConverterDefault(){
    	return destinationDefault().getConvertor();
    }
    
	
	public static List<Router> getRouterList() {
		synReloadRouters();
		return routerList;
	}
	public static Router getRouterByRouterName(String routerName){
		synReloadRouters();
		return routerMap.get(routerName);
	}
    
    public static Router getRouterDefault(){
    	return destinationDefault().getRouter();
    }
	
	
	/**
	 * Example: branch 0100 with domain tax is stored under 0100tax, branch 0100 with an empty
	 * domain under 0100, and an empty branch with domain tax under tax.
	 */
	private static void reloadDestinations() {
		Map<String,Destination> loaded = new Hashtable<String,Destination>();
		try {
			HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
			destinationList = hsqldbFacade.allDestinations();
			
			for (Destination des:destinationList){
				
				String key = generateKey(des.getBranchCode(),des.getDomain());

				loaded.put(key,des);
			}
			destinationMap = loaded;

		} catch (NamingException e) {
			throw new  RuntimeException(e);
		}
	}
	
	/**
	 * The map holds combined keys, so this finds only a destination whose branch code is null or
	 * empty and whose domain equals the argument.
	 */
	public static Destination destinationByDomain(String domain) {
		synReloadDes();
		Destination destination = destinationMap.get(domain);
		return destination;
	}

	/**
	 * Likewise, this finds only a destination stored with a null or empty domain, whose key is the
	 * branch code alone.
	 */
	public static Destination destinationByBranch(String branchCode) {
		synReloadDes();
		Destination destination = destinationMap.get(branchCode);
		return destination;
	}
	
	/**
	 * 先按分行+业务类型精确查找，未找到再依次按分行、按业务类型匹配
	 */
	public static Destination destinationSearch(String branchCode,String messageDomain){
		// For branch 0100 and domain tax the lookups go 0100tax, then 0100, then tax; null is
		// returned when none of them matches.
		Destination destination = null;
		logger.info("查找Destination, parm branchCode="+branchCode+" ,messageDomain="+messageDomain);
		// Only null is rejected; an empty string passes this check and generateKey leaves it out
		// of the key.
		if(branchCode==null||messageDomain==null){
			throw new IllegalArgumentException("param cannt be null, branchCode="+branchCode+" ,messageDomain="+messageDomain);
		}
		synReloadDes();
		String key = generateKey(branchCode, messageDomain);
		destination = destinationMap.get(key);
		if(destination==null){
			logger.info("destination未直接配置,使用自动匹配...");
			logger.info("按分行匹配...");
			destination = destinationByBranch(branchCode);
			
			if(destination==null){
				logger.info("按分行匹配未成功");
				logger.info("按业务类型匹配...");
				destination = destinationByDomain(messageDomain);
				if(destination==null){
                    logger.error("错误，最终未能找到匹配的destination, branchCode="+branchCode+" ,messageDomain="+messageDomain);
                    return destination;
				}
				logger.info("按分行匹配成功");
				return destination;
			}
			logger.info("按分行匹配成功");
			return destination;
	
		}
		return destination;
	}
	
	
	/**
	 * Null or empty parts are skipped, so two null parts give the empty string as the key.
	 */
	private static String generateKey(String branchCode, String messageDomain){
		StringBuffer sb =new StringBuffer();
		if(branchCode!=null&&!branchCode.equals("")){
			sb.append(branchCode);
		}
		if(messageDomain!=null&&!messageDomain.equals("")){
			sb.append(messageDomain);
		}
		
		String key = sb.toString();
		return key;
	}

	/**
	 * @return the destinationList
	 */
	public static List<Destination> destinationList() {
		synReloadDes();
		return destinationList;
	}

	/**
	 * Returns the first destination in list order whose default flag is set, and throws when none
	 * is set.
	 */
	public static Destination destinationDefault() {
        for(Destination d: destinationList()){
        	if(d.getDefault_()){
        		return d;
        	}
        }
        throw new RuntimeException("系统未设置默认Destination");
	}
	
	/**
	 * Keeps destinations whose sick flag is false; when all are sick the result is an empty array,
	 * not null.
	 */
	public static Destination[] destinationAllHealthy() {
        List<Destination> result = new ArrayList<Destination>();
        for(Destination d: destinationList()){
        	if(!d.getSick()){
        		result.add(d);
        	}
        }
        return result.toArray(new Destination[0]);
	}
}
