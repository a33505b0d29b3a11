/*
 * Checked exception that InitDestinationTask throws to reject a message whose domain is none.
 */
package com.talrelin.front.tasks;

class NeedRejectException extends Exception {

}
