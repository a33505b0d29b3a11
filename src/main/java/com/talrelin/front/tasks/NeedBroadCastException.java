/*
 * Checked exception with no fields or methods, visible only within this package.
 */
package com.talrelin.front.tasks;

class NeedBroadCastException extends Exception {

}
