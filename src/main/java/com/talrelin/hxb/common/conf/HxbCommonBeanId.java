/*
 * Holds the string ids under which the shared components are looked up. Every value ends in
 * ".HXB.ID" after a component name.
 */
package com.talrelin.hxb.common.conf;

public interface HxbCommonBeanId {
  	
  	/**
  	 * The part before the suffix changes case from id to id (publicResultHold against MtoFactory),
  	 * so use these constants rather than retyping the text.
  	 */
  	public static final String PUBLIC_RESULT_HOLD = "publicResultHold.HXB.ID" ;

	public static final String PRIVATE_RESULT_HOLD = "privateResultHold.HXB.ID" ;

	public static final String MTO_FACTORY = "MtoFactory.HXB.ID" ;

	public static final String HTTP_CONFIG = "HttpConfig.HXB.ID" ;

	public static final String HANDLER_ACTION_INVOKER = "HandlerActionInvoker.HXB.ID" ;

	public static final String HXB_CONFIG = "HxbConfig.HXB.ID" ;

	public static final String TONG_MSG_DATA = "TongMsgData.HXB.ID" ;

	public static final String MQ_MSG_DATA = "MQMsgData.HXB.ID" ;

	public static final String DATABASE_FACADE_HXB = "DatabaseFacade.HXB.ID" ;
	
	public static final String HXB_EJB_TIMER = "EjbTimer.HXB.ID" ;
	
	public static final String SEQUENCE_GENERATOR = "SequenceGenerator.HXB.ID" ;
	
	public static final String FILE_SYSTEM_CONFIG = "fileSystemConfig.HXB.ID" ;
	
	/**
	 * MQCfgData is a separate id from MQ_MSG_DATA's MQMsgData, though the two differ only in the
	 * middle word.
	 */
	public static final String MQ_UTIL_CONFIG = "MQCfgData.HXB.ID" ;
	
	/**
	 * NewTransactionEjb id
	 */
	public static final String NEW_TRANSACTION_EJB = "newTransactionEjb.HXB.ID";
	
	/**
	 * Messenger id
	 */
	public static final String MESSENGER = "messenger.HXB.ID";
	
	/**
	 * TipsMessage id
	 */
	
	public static final String TIPS_MESSAGE = "TipsMessage.HXB.ID";
	
	/**
	 * SubTransaction
	 */
	public static final String SUB_TRANSACTION_EXECUTOR_EJB = "subTransactionExecutor.HXB.ID";

}
