/*
 * Local business view of DBFacade for in-container callers; adds no methods.
 */
package com.talrelin.front.ejbs.db;

import javax.ejb.Local;

@Local
public interface DBFacadeLocal extends DBFacade{

}
