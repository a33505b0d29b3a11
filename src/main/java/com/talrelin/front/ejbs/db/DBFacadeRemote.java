/*
 * Remote business view of DBFacade for remote clients; adds no methods.
 */
package com.talrelin.front.ejbs.db;

import javax.ejb.Remote;

@Remote
public interface DBFacadeRemote extends DBFacade{

}
