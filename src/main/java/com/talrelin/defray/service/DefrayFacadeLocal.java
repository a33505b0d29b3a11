/*
 * Declares the local business interface through which the commands and the factory reach the
 * defray persistence bean. It covers log-record queries and saves, message display queries and the
 * lookup of the original 5112 request.
 */
package com.talrelin.defray.service;

import com.talrelin.front.dos.Ierecord;
import com.talrelin.front.dos.Message;
import com.talrelin.front.dos.MessageDisplay;
import com.talrelin.jaf.persistence.dao.exception.JAFDatabaseException;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface DefrayFacadeLocal{

	/**
	 * Single-date form; the implementation passes the date as both range bounds.
	 */
	List<Ierecord> getIerecords(String orgCode, Date entrustDate, String packNo);

	List<MessageDisplay> getIeMessages(String oriBillorg, Date oriEntrustDate,
			String oriPackNo);

	List<MessageDisplay> getIeMessages(Date entrustDate);

	Object getObject(Class clazz, String id);

	/**
	 * Returns null when nothing matches and throws when more than one stored request matches.
	 */
	public Message getMessage5112(String billOrg, String packNo,
			java.sql.Date entrustDate) throws JAFDatabaseException;

	void saveIerecord(Ierecord ierecord);

	List<Ierecord> getIerecords(String orgCode, Date entrustDateBegin,
			Date entrustDateEnd, String packNo);

	List<Ierecord> getIerecords();
	
	/**
	 * Resolves the operation and result codes to their lookup entities and stamps the current time
	 * before saving.
	 */
	void saveIerecord(Ierecord ierecord, String operation,
			String operResult);
}
