/*
 * Local business view of the timed-task bean, inheriting everything from TimedTask.
 */
package com.talrelin.front.ejbs.schedule;

import javax.ejb.Local;

@Local
public interface TimedTaskLocal extends TimedTask {

}
