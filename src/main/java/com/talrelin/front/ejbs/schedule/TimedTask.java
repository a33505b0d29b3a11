/*
 * Declares the EJB local interface that creates a timer for a MessageTemp.
 */
package com.talrelin.front.ejbs.schedule;

import com.talrelin.front.dos.MessageTemp;

import javax.ejb.Local;

@Local
public interface TimedTask {

	/*
	 * 说明：新建定时器
	 * @param messageTemp
	 */
	public void createTimerTask(MessageTemp messageTemp) ;
}
