package com.talrelin.front.jms;

import javax.ejb.Remote;

/***********************************************************************************************************************
 * JMS队列的远程调用接口
 */
@Remote
public interface QueueFacadeRemote extends QueueFacade {
}
