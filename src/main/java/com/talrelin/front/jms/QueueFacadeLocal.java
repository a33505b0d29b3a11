/*
 * Local EJB view of QueueFacade; it adds no methods.
 */
package com.talrelin.front.jms;

import javax.ejb.Local;

@Local
public interface QueueFacadeLocal extends QueueFacade {
}
