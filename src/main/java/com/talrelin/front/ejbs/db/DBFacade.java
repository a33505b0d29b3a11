/*
 * Contract shared by the local and remote views of the message database bean. It saves raw message
 * text into the message, backup, temporary and timer tables. It looks messages up by key or by
 * XPath and purges them by save time. It also creates users. Each save method reports a failed
 * insert through ExistException.
 */
package com.talrelin.front.ejbs.db;

import com.talrelin.front.dos.Message;
import com.talrelin.front.dos.MessageBak;
import com.talrelin.front.dos.MessageTemp;
import com.talrelin.front.dos.MessageTimer;
import com.talrelin.front.dos.Tbuser;
import com.talrelin.tips.mto.common.Mto;

import java.util.Date;

public interface DBFacade {

	public Message saveMessage(String xml,Date workDate) throws ExistException ;
	public int clearMessage(Date cuttupDate); 
	public void clearDestination();
	public Message findMessageByID(String src,String msgId);
	/**
	 * Returns the first message matching every given XPath, or null when none match.
	 */
	public Message findByXPATHES(String... xpathes);
	public MessageBak saveMessageBak(String xml,Date workDate)throws ExistException ;
	public void delete(Object mgsDO);
	public MessageTemp saveMessageTemp(String mto ,Date workDate,Mto mtoobject)throws ExistException ;
	public MessageTimer saveMessageTimer(String msgNo,Date workdate,String pkgNo)throws ExistException;
	public void createUser(Tbuser user) throws ExistException;
}
