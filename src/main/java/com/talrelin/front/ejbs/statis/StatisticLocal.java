/*
 * Local business view of the Statistic operations, with nothing added.
 */
package com.talrelin.front.ejbs.statis;

import javax.ejb.Local;

@Local
public interface StatisticLocal extends Statistic {
}
