package com.talrelin.front.msgrout;

import com.talrelin.front.dos.Destination;
import com.talrelin.front.msgconv.BytesData;

import java.io.Serializable;

/**
 * @see #send(BytesData, Destination)
 * @see #sendRecieve(BytesData, Destination)
 *
 */
public interface IRouter extends Serializable{
	/**
	 * Takes the settings string for this router. Both routers here parse it as key=value pairs
	 * separated by semicolons.
	 */
	public void setParameter(String parameter);
	/**
	 * 将报文发送
	 * @param bytesData 待发送报文
	 * @param branch 目标端
	 * @throws RoutingException
	 */
	void send(BytesData bytesData,Destination branch) throws RoutingException;
	
	/**
	 * 将本报文发送，并接受返回报文
	 * @param bytesData
	 * @param branch 目标端
	 * @return 返回报文
	 * @throws RoutingException
	 */
	BytesData sendRecieve(BytesData bytesData,Destination branch)throws RoutingException;
}
