/*
 * Holds fixed names used elsewhere: a logger name, converter identifiers, JMS queue JNDI names,
 * domain and branch-lookup keywords, XPath paths into a message header, and two correlation ID
 * byte arrays.
 */
package com.talrelin.front;

/**
 * 系统常量 ：这些常量不是经常需要改变
 * 
 *
 */
public class FrontConstant {
	
	public final static String PLOGGER="performence";
	
	
	/**
	 * This field is not final, so unlike the others it can be reassigned at run time.
	 */
	public static  String SEPRATOR = "separator";
	
	public final static String CONVERTOR_STANDARD = "CONVERTOR_STANDARD";
	public final static String CONVERTOR_CHL = "CONVERTOR_CHL";
	public final static String CONVERTOR_VANDA = "CONVERTOR_VANDA";
	
	public final static String JMS_QCF = "jms/tips/qcf";
	public final static String JMS_ONLINE_IN = "jms/tips/onlineIn";
	public final static String JMS_ONLINE_OUT = "jms/tips/onlineOut";
	public final static String JMS_BATCH_IN = "jms/tips/batchIn";
	public final static String JMS_BATCH_OUT = "jms/tips/batchOut";
	
	public final static String DOMAIN_ALL = "all";
	public final static String DOMAIN_ASORIMSG = "asOri";
	public final static String DOMAIN_NONE = "none"; 
	
	public final static String BRANCH_BY_XPATH = "XPATH"; 
	public final static String BRANCH_BY_MsgRef = "MsgRef";
	
	public final static String XPATH_msgRef="/CFX/HEAD/MsgRef";
	public final static String XPATH_SRC="/CFX/HEAD/SRC";
	
	public final static byte[] corrid=new byte[24];
	
	public final static byte[] corridResponse="ID:524551000000000000000000000000000000000000000000".getBytes();
	static {
		for(int i=0;i<3;i++){
			corrid[i]=0;
		}
		corrid[0]=(byte)'R';
		corrid[1]=(byte)'E';
		corrid[2]=(byte)'Q';
	}
	
}
