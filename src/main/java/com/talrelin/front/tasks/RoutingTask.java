/*
 * Forwards the incoming message to every destination in the flow context, each using the converter
 * and router built from its own configuration. policiedDispatch turns the message object into
 * bytes and then either sends and waits for a reply or only sends, depending on the message
 * number. A reply is turned back into XML, stored, signed and put on the queue that the reply's
 * own message number selects. When a destination fails and its message number allows resending,
 * the original XML is stored for a later resend.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.jms.QueueFacadeBean;
import com.talrelin.front.jms.QueueFacadeLocal;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.msgrout.IRouter;
import com.talrelin.front.msgrout.RoutingException;
import com.talrelin.front.types.QueueType;
import com.talrelin.front.util.BaseAssembler;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.ProcUtil;
import com.talrelin.tips.mto.common.Mto;

import javax.jms.JMSException;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 利用 {@link com.talrelin.front.msgrout.IRouter 路由器}转发消息
 *
 */
public class RoutingTask extends AbstractTask {
	private static Log logger = LogFactory.getLog(RoutingTask.class);
	private static QueueFacadeLocal mqFacade;

	static {
		try {
			// The queue facade is looked up once per class load; a failed lookup is rethrown, so
			// class initialisation fails and the task cannot be used.
			mqFacade = EJBHelper.localInterface(QueueFacadeBean.class);
		} catch (NamingException e) {
			logger.error("NamingException", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public void doAction(TIPSFlowContext flowContext) {
		try {
			// Parsing and JMS errors that escape doAction0 outside the per-destination handling
			// are logged and not rethrown, so doAction returns normally.
			doAction0(flowContext);
		} catch (ParsingException e) {
			logger.error("ParsingException", e);
		} catch (JMSException e) {
			logger.error("JMSException", e);
		}
	}

	private void doAction0(TIPSFlowContext flowContext)
			throws ParsingException, JMSException {

		// 报文转发

		String xml = flowContext.getXMLIn();
		Mto mto = flowContext.getMtoIn();
		// The message number is parsed once from the incoming XML and decides both the send mode
		// and the resend check for every destination.
		String msgNo = FrontUtil.parseMsgNo(flowContext.getXMLIn());
		Destination[] des = flowContext.getDestinations();

		logger.info("待转发地址数：" + des.length);
		// Each destination builds its own converter and router. A routing failure, or a reply that
		// cannot be converted or sent on, is caught per destination, so the loop goes on to the
		// next one.
		for (int i = 0; i < des.length; i++) {
			IConverter converter = BaseAssembler.assembleConverter(des[i]
					.getConvertor());
			IRouter router = BaseAssembler.assembleRouter(des[i].getRouter());
			logger.info("准备发送消息..." + " " + (i + 1) + "/" + des.length + " -> "
					+ des[i].getDestName());
			BytesData retVal = null;
			try {
				retVal = policiedDispatch(des[i], converter, router, msgNo, mto);
				// Only a synchronous send that succeeded returns a reply. Asynchronous sends skip
				// the reply handling.
				if (retVal != null) {
					logger.info("转换为xml...");
					String retMsgNo = converter.parseMsgNo(retVal.getBytes());
					logger.info("解析出报文编号:" + retMsgNo);
					String retXml = converter.bytes2XML(retVal, retMsgNo);
					// The reply is stored before it is signed, so the stored copy is unsigned
					// while the queued copy is signed.
					ProcUtil.policiedStoreMessage(retXml);
					retXml = ProcUtil.policiedSign(retXml);
					QueueType qTypeOUT = FrontUtil.getQueueType2TIPS(retMsgNo);
					logger.info("发送消息-> QUEUE ：" + qTypeOUT);
					mqFacade.sendMessage(qTypeOUT, retXml);
				}
			} catch (RoutingException | ParsingException | JMSException e) {
				if (FrontUtil.isSupportResend(msgNo)) {
					logger.error("报文" + msgNo + "转发失败,将报文存入数据库...", e);
					// What is stored for a later resend is the incoming XML, not the converted
					// bytes or the reply.
					ProcUtil.policiedStoreMsgBak(xml);
				} else {
					logger.error("报文转发失败", e);
				}
			}
		}
	}

	private BytesData policiedDispatch(Destination destination,
			IConverter converter, IRouter router, String msgNo, Mto xmlObject)
			throws RoutingException, ParsingException {
		logger.info("   转换为bytes...");
		BytesData bytesData = converter.xml2Bytes(xmlObject, msgNo);
		// Content is logged only below 102400 bytes: a 102399-byte message is printed, a
		// 102400-byte one is not.
		if (bytesData.getBytes().length < (1024 * 100)) {// 少于100K
			logger.info("   内容为：");
			logger.info(new String(bytesData.getBytes()));
		} else {
			logger.info("   内容较大，不记录日志。");
		}
		// A message number that is not flagged asynchronous is sent with sendRecieve and its reply
		// returned; otherwise send is used and null is returned.
		if (!FrontUtil.isTIPSMessgeASYN(msgNo)) {
			logger.debug("同步发送...");
			BytesData result = router.sendRecieve(bytesData, destination);
			logger.info("同步消息，接受到回执消息： ");
			logger.info(new String(result.getBytes()));
			return result;
		}
		logger.debug("异步发送...");
		router.send(bytesData, destination);
		logger.info("异步消息，处理结束。");
		return null;
	}

}
