/*
 * Holds back pieces of a batch message so they can be merged later. When merging is configured and
 * the child package count is not 1, each piece is stored in a temporary table and the flow is
 * ended. The first piece of a group also records a timer, keyed on check account order or package
 * number, and starts a timer task. Later pieces find that record already present. Subclasses read
 * the count and keys from the message kept in mto.
 */
package com.talrelin.front.tasks.intercep;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.FrontConfig;
import com.talrelin.front.dos.MessageTemp;
import com.talrelin.front.ejbs.db.ExistException;
import com.talrelin.front.ejbs.schedule.TimedTaskBean;
import com.talrelin.front.ejbs.schedule.TimedTaskLocal;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.tasks.AbstractTask;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.ProcUtil;
import com.talrelin.tips.mto.common.Mto;

import java.text.ParseException;
import java.util.Date;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 主要功能: 对批量报文进行合并.
 * <p>
 * 需要进行合并处理的批量报文的报文代码有:3111,3113,3200,3201 <br>
 * 当一组批量消息达到后,存入临时表,并建立定时任务
 */
public abstract class InterceptorBatchMessageMerge extends AbstractTask {
	private static Log logger = LogFactory
			.getLog(InterceptorBatchMessageMerge.class);
	private static TimedTaskLocal timedtask;
	/**
	 * Set at the start of each doAction call and read by the subclass getters, so those getters
	 * work only after it is assigned.
	 */
	protected Mto mto;

	static {
		try {
			timedtask = EJBHelper.localInterface(TimedTaskBean.class);
		} catch (NamingException e) {
			logger.error("NamingException", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public void doAction(TIPSFlowContext flowContext) {
		mto = flowContext.getMtoIn();
		boolean merge = FrontConfig.currentSetting().getMsgMerge();
		int childPkgNum = getChildPkgNum();
		logger.info("message merge=" + merge + " ,childPkgNum=" + childPkgNum);

		// A count of 1 means a lone package: it is not merged and the flow keeps running.
		if (merge && (childPkgNum != 1)) {
			try {
				mergeBatchMsg(flowContext);
			} catch (ParseException e) {
				flowContext.endFlow();
				logger.error("ParseException", e);
			} catch (TimerCreatedException e) {
				flowContext.endFlow();
				logger.error("已存在定时任务,返回等待之前的任务处理完毕");
			}
		}

	}

	private void mergeBatchMsg(TIPSFlowContext flowContext)
			throws ParseException, TimerCreatedException {
		// 合并批量报文
		flowContext.endFlow();
		String msgNo = FrontUtil.parseMsgNo(flowContext.getXMLIn());
		String xml = flowContext.getXMLIn();
		String dateStr = FrontUtil.parseWorkDate(xml);
		Date date = FrontUtil.toDate(dateStr);
		int childPkgNum = getChildPkgNum();
		String pkgNo = getPkgNo();
		String chkacctord = getChkacctord();
		ProcUtil.storeMsgTemp(xml, date, mto);
		logger.info("存报文" + msgNo + "到临时表:" + xml);

		try {
			// A null or blank check account order falls back to the package number as the timer
			// key.
			if (chkacctord == null || chkacctord.trim().length() == 0) {
				ProcUtil.storeMsgTimer(msgNo, date, pkgNo);
				if (logger.isDebugEnabled()) {
					logger.debug("存定时任务:msgNo=" + msgNo + ";	date=" + date
							+ ";	pkgNo=" + pkgNo);
				}
			} else {
				ProcUtil.storeMsgTimer(msgNo, date, chkacctord);
				if (logger.isDebugEnabled()) {
					logger.debug("存定时任务:msgNo=" + msgNo + ";	date=" + date
							+ ";	chkacctord=" + chkacctord);
				}
			}

		} catch (ExistException e) {
			// 定时任务已存在
			throw new TimerCreatedException(e);
		}
		MessageTemp temp = new MessageTemp(null, msgNo, null, null, date, null,
				null, pkgNo, chkacctord, childPkgNum);
		// Only a piece whose timer record was new gets here. With three pieces, the first starts
		// the timer task, and the other two are stored and leave through TimerCreatedException.
		timedtask.createTimerTask(temp);

	}

	protected abstract int getChildPkgNum();

	protected abstract String getChkacctord();

	protected abstract String getPkgNo();

}
