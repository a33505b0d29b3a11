/*
 * Gathers string identifiers for front-end beans as public constants; nothing else is held here.
 */
package com.talrelin.front;

public class FrontBeanID {
	public final static String CAUTIL ="CAUtil.TIPS.ID";
	
	public final static String FRONT_INFO="FRONTINFO.Front.ID";
	
	public final static String ORG_ACTION_DATA="orgActionData.Front.ID";

    public final static String MQ_ACTION_DATA="mqActionData.Front.ID";
}
