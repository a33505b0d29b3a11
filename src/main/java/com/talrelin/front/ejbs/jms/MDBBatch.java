/*
 * Message listener for the batch queue. MDBBasic does all the message handling; this class only
 * reports the BATCHOUT queue type and its own name.
 */
package com.talrelin.front.ejbs.jms;

import com.talrelin.front.types.QueueType;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.MessageListener;

@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class MDBBatch extends MDBBasic implements MessageListener
{

	public QueueType queueType() 
	{
		return QueueType.BATCHOUT;
	}


	public String getName()
	{
		return "批量队列MDB";
	}

}
