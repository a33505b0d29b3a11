/*
 * Remote business view of the timed-task bean; it declares nothing beyond TimedTask.
 */
package com.talrelin.front.ejbs.schedule;

import javax.ejb.Remote;

@Remote
public interface TimedTaskRemote extends TimedTask {

}
