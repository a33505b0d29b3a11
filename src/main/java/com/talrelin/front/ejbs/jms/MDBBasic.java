/*
 * Base class for the JMS message listeners. onMessage reads the message text and parses its
 * message number. It converts the XML into an Mto and stores both the XML and the Mto in a new
 * flow context. It then runs the handler flow from FrontUtil through a FlowEngine with a logging
 * event handler. Subclasses only supply a name and a queue type. Every failure is logged and
 * swallowed, so onMessage always returns normally.
 */
package com.talrelin.front.ejbs.jms;

import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.flow.TIPSFlowContextImpl;
import com.talrelin.front.types.QueueType;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tool.flow.Flow;
import com.talrelin.tool.flow.FlowEngine;
import com.talrelin.tool.flow.event.LoggingEventHandler;

import javax.jms.Message;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class MDBBasic {

	private static Log logger = LogFactory.getLog(MDBBasic.class);
	//除预扣申请外的其它流程
	public static String FLOW_NAME = "TIPS-BANK";
	//预扣申请
	public static String FLOW_NAME_DEFRAY = "TIPS-NULL";

	//MDB名称
	public abstract String getName() ;

	public abstract QueueType queueType();

	
	
	// 异步处理消息
	public void onMessage(Message message) {
		try {
			//	  read the message
			String _xmlMessage = FrontUtil.readText(message);
			//		  确定报文编号
			String _msgNo = FrontUtil.parseMsgNo(_xmlMessage);
			logger.info("解析出报文编号:" + _msgNo);
			logger.info("报文为:");
			logger.info(_xmlMessage);
			Mto _mtoIn = FrontUtil.xml2Mto(_msgNo, _xmlMessage);
			
			//	  set the message to context
			Flow _flow = null;
			TIPSFlowContext _ctxIn = new TIPSFlowContextImpl(); 
			_ctxIn.setXMLIn(_xmlMessage);
			_ctxIn.setMtoIn(_mtoIn);

			// prepare for flow
			logger.info("启动flow");
			// The inner catch takes Throwable, so errors from loading or running the flow are
			// logged here. The outer catch only sees exceptions from reading, parsing and
			// converting the message.
			try {
				_flow = FrontUtil.getHandlerFlow();

				FlowEngine _engine = new FlowEngine(_flow);
				_engine.setEventHandler(new LoggingEventHandler(1));
				_engine.startFlow(_ctxIn);
			} catch (Throwable e) {
				logger.error("流程处理出错!", e);
			}
		} catch (Exception e) {
			logger.error("Exception", e);
		}
	}

}
