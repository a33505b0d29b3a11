/*
 * Intercepts a 9005 message. When the answer9005 setting is on, it renders a 9120 reply from a
 * Velocity template, signs it, sends it to the ONLINEIN queue and ends the flow. When the setting
 * is off it does nothing, and the flow goes on.
 */
package com.talrelin.front.tasks.intercep;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.FrontConfig;
import com.talrelin.front.ejbs.jms.MDBBasic;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.jms.QueueFacadeBean;
import com.talrelin.front.jms.QueueFacadeLocal;
import com.talrelin.front.tasks.AbstractTask;
import com.talrelin.front.types.QueueType;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.IOUtil;
import com.talrelin.front.util.ProcUtil;
import com.talrelin.tips.mto.common.Mto;

import java.io.StringWriter;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

/**
 * 主要功能: 拦截9005报文. 配置开启时直接应答9120报文并结束处理流程,
 * 配置关闭时不做处理.
 */
public class Interceptor9005 extends AbstractTask {
	private static Log logger = LogFactory.getLog(Interceptor9005.class);
	private static QueueFacadeLocal mqFacade;

	static {
		try {
			// A failed lookup is only logged here, so the class still loads with mqFacade left
			// null.
			mqFacade = EJBHelper.localInterface(QueueFacadeBean.class);
		} catch (NamingException e) {
			logger.error("NamingException", e);
		}
	}

	@Override
	public void doAction(TIPSFlowContext flowContext) {
		if (FrontConfig.currentSetting().getAnswer9005()) {

			try {
				anser9005(flowContext.getMtoIn());
			} catch (Exception e) {
				logger.error("Exception", e);
			} finally {
				// The flow ends in finally, so later tasks are skipped whether the reply was sent
				// or failed.
				flowContext.endFlow();
			}
		}

	}

	private void anser9005(Mto mtoOri) throws Exception {
		Velocity.init();
		// 渲染
		String template = IOUtil.readResourceAsString("vm/9120.vm", true);
		StringWriter sw = new StringWriter();
		VelocityContext context = new VelocityContext();
		// Source and destination are swapped from the incoming head so the reply goes back to the
		// sender, and MsgRef carries the incoming message ID.
		context.put("SRC", mtoOri.getHEAD().getDES());
		context.put("DES", mtoOri.getHEAD().getSRC());
		context.put("MsgID", FrontUtil.getMsgID());
		context.put("WorkDate", FrontUtil.getWorkDate());
		context.put("MsgRef", mtoOri.getHEAD().getMsgID());
		context.put("OriMsgNo", mtoOri.getHEAD().getMsgNo());
		context.put("Result", "90000");
		context.put("AddWord", "Sucess");

		Velocity.evaluate(context, sw, MDBBasic.class.getName(), template);
		String xml = sw.toString();
		xml = ProcUtil.policiedSign(xml);
		logger.info("发送消息:" + "9120 -> QUEUE ：" + QueueType.ONLINEIN);
		mqFacade.sendMessage(QueueType.ONLINEIN, xml);
	}
}
