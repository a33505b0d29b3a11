/*
 * Message listener for the real-time queue. MDBBasic does all the processing; this class only
 * supplies the ONLINEOUT queue type and its name.
 */
package com.talrelin.front.ejbs.jms;

import com.talrelin.front.types.QueueType;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.MessageListener;

@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class MDBOnline extends MDBBasic implements MessageListener 
{

	public QueueType queueType() 
	{
		return QueueType.ONLINEOUT;
	}

	public String getName() 
	{
		return "实时队列MDB";
	}

}
