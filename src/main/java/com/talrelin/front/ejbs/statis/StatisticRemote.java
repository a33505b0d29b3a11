/*
 * Remote business view of the Statistic operations, with nothing added.
 */
package com.talrelin.front.ejbs.statis;

import javax.ejb.Remote;

@Remote
public interface StatisticRemote extends Statistic {
}
