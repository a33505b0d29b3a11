/*
 * Keeps process-wide static copies of the organisation settings and the Conntype, Ietype and
 * Ieresult lists, each loaded from the HSQLDB facade found through EJBHelper. Each getter loads
 * its value on first use while the field is still null, and the reload methods replace it from the
 * database on demand. A lookup NamingException is rethrown unchecked, so callers see a
 * RuntimeException.
 */
package com.talrelin.common.util;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.dos.Conntype;
import com.talrelin.front.dos.Ieresult;
import com.talrelin.front.dos.Ietype;
import com.talrelin.front.dos.Orgsetting;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;

import java.io.Serializable;
import java.util.List;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefrayConfig implements Serializable{
	private static Log logger = LogFactory.getLog(DefrayConfig.class);
	
	private static final long serialVersionUID = 8216620335420554408L;
	
	private static Orgsetting currOrgSetting;
	
	/**
	 * These fields are shared by every caller in the JVM, and the getters return these same list
	 * objects.
	 */
	private static List<Conntype> conntypes;
	private static List<Ietype> ietypes;
	private static List<Ieresult> ieresults;
	
	/**
	 * Refreshes the four caches in turn; if one lookup fails, the ones after it keep their older
	 * values.
	 */
	public static void reloadAll(){
		reloadConnTypes();
		reloadIeTypes();
		reloadIeresults();
		reloadOrgSetting();
	}
	
	public static void reloadOrgSetting() {
		try{
			HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
			currOrgSetting = hsqldbFacade.orgSetting();
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	public static Orgsetting currentOrgSetting() {
		// If the facade returns null, the field stays null and every later call queries again.
		if(currOrgSetting == null){
			reloadOrgSetting();
		}
		return currOrgSetting;
	}
	
	
	public static void reloadConnTypes() {
		try{
			HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
			conntypes = hsqldbFacade.allConnTypes();
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	public  static void reloadIeTypes() {
		try{
			HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
			ietypes = hsqldbFacade.allIeTypes();
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}

	public static void reloadIeresults() {
		try{
			HSQLDBFacadeLocal hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
			ieresults = hsqldbFacade.allIeresults();
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	public static List<Conntype> getConntypes() {
		if(conntypes==null){
			reloadConnTypes();
		}
		return conntypes;
	}

	public static List<Ietype> getIetypes() {
		if(ietypes==null){
			reloadIeTypes();
		}
		return ietypes;
	}

	public static List<Ieresult> getIeresults() {
		if(ieresults==null){
			reloadIeresults();
		}
		return ieresults;
	}

	
}
