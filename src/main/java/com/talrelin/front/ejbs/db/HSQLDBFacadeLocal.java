/*
 * Local business interface of the configuration-database bean. It offers generic save, update and
 * delete for any entity, whole-table reads of each configuration type, and single-row Setting and
 * Orgsetting lookups. It also has two seeding methods that fill empty tables from default beans.
 */
package com.talrelin.front.ejbs.db;

import com.talrelin.front.dos.Conntype;
import com.talrelin.front.dos.Convertor;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.dos.Ieresult;
import com.talrelin.front.dos.Ietype;
import com.talrelin.front.dos.Orgsetting;
import com.talrelin.front.dos.Router;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.dos.Tbrole;

import java.util.List;

import javax.ejb.Local;

@Local
public interface HSQLDBFacadeLocal {

	/**
	 * Throws ExistException for any persistence failure during the insert.
	 */
	void save(Object o) throws ExistException ;
	
	void delete(Object o);
	
	void update(Object o);
	
	List<Destination> allDestinations();
	
	List<Destination> allDeleteDestinations();
	
	List<Convertor> allCvts();
	
	List<Router> allRouts();
	
	List<Tbrole> allUsers();
	
	void initDB() throws ExistException ;
	
	void initDefrayDB() throws ExistException;
	
	Setting setting();
	
	Orgsetting orgSetting();
	
	List<Conntype> allConnTypes();
	
	List<Ietype> allIeTypes();
	
	List<Ieresult> allIeresults();
	
}
