/*
 * Decides which destinations an inbound message is forwarded to and stores them in the flow
 * context. The domain and branch switches in the current settings select the rule: with neither
 * on, the message goes to the default destination; domain alone looks it up by domain; branch
 * alone looks it up by branch code; both search on the pair. A domain of all broadcasts to every
 * healthy destination, and reply messages can take the domain of the message they answer. The
 * result is an empty array when the domain is none or the combined search finds nothing.
 */
package com.talrelin.front.tasks;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.FrontConfig;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.ejbs.proc.BranchHelperBean;
import com.talrelin.front.ejbs.proc.BranchHelperLocal;
import com.talrelin.front.ejbs.proc.OriMessageNotFoundException;
import com.talrelin.front.flow.TIPSFlowContext;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.mto9110.CFX9110;
import com.talrelin.tips.mto.v10.mto9120.CFX9120;
import com.talrelin.tips.mto.v10.mto9120.MSG9120;
import com.talrelin.tips.mto.v10.mto9120.MsgReturn9120;
import com.talrelin.tips.mto.v10.mto9121.CFX9121;
import com.talrelin.tips.mto.v10.mto9121.MSG9121;
import com.talrelin.tips.mto.v10.mto9121.MsgReturn9121;
import com.talrelin.tips.mto.v10.mto9122.CFX9122;
import com.talrelin.tips.mto.v10.mto9122.MSG9122;
import com.talrelin.tips.mto.v10.mto9122.MsgReturn9122;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 初始化目标地址，转发报文用到目标地址
 * 
 * 
 */
public class InitDestinationTask extends AbstractTask {

	private static Log logger = LogFactory.getLog(InitDestinationTask.class);

	/**
	 * Looked up once when the class loads; if the lookup throws NamingException, the trace is
	 * printed and the field stays null.
	 */
	private static BranchHelperLocal branchHelper = null;
	static {
		try {
			branchHelper = EJBHelper
					.localInterface(BranchHelperBean.class);
		} catch (NamingException e) {
			e.printStackTrace();
		}
	}

	public void doAction(TIPSFlowContext flowContext) {
		String msgNo = FrontUtil.parseMsgNo(flowContext.getXMLIn());
		Mto mto = flowContext.getMtoIn();
		// Stays empty, meaning rejection, unless a rule below assigns destinations.
		Destination[] des = new Destination[0]; //默认为空进行拒绝

		boolean disByDomain = FrontConfig.currentSetting().getDisByDomain();
		boolean disByBranch = FrontConfig.currentSetting().getDisByBranch();

		if (!disByDomain && !disByBranch) {
			// 都不分
			logger.info("未启用报文分发");
			des = new Destination[] { FrontConfig.destinationDefault() };
		}
		try {


			// Returns null when domain dispatch is off, so none of the domain rules below fire.
			String domain = retrieveMessageDomain(msgNo, mto);
			logger.info("domain:"+domain);
			if (domain != null && domain.equals("NeedBroadCast")) {
				logger.info("群发，MSGNO:" + msgNo);
				des = FrontConfig.destinationAllHealthy();
			}
			
			
			// Each rule overwrites des; a broadcast survives because every rule that can run with
			// domain dispatch on skips the NeedBroadCast marker.
			if(disByDomain && !disByBranch && !"NeedBroadCast".equals(domain)){
				logger.info("启用报文分发：按业务类型分发");
				des = new Destination[]{FrontConfig.destinationByDomain(domain)};  
			}

			String branchCode = retrieveBranchCode(msgNo, mto);
			if (disByBranch && !disByDomain) {
				logger.info("启用报文分发：按分行分发");
				des = new Destination[] { FrontConfig
						.destinationByBranch(branchCode) };
			}

			if (disByBranch && disByDomain && !"NeedBroadCast".equals(domain)) {
				logger.info("启用报文分发：按分行、业务分发");
				Destination destination = FrontConfig.destinationSearch(
						branchCode, domain);
				if (destination == null) {
					des = new Destination[0];
				} else {
					des = new Destination[] { destination };
				}
			}

		} catch (NeedRejectException e) {
			logger.error("拒绝该报文，MSGNO:"+msgNo,e);
		} catch (OriMessageNotFoundException e) {
			logger.error("未找到原交易，MSGNO:"+msgNo,e);
		}

		flowContext.setDestinations(des);
	}

	private String retrieveMessageDomain(String msgNo, Mto mto)
			throws NeedRejectException {

		boolean disByDomain = FrontConfig.currentSetting().getDisByDomain();

		if (disByDomain == false) {
			return null;
		}

		String domain = FrontUtil.messageDomain(msgNo);
		// all, asOri and none are treated as markers here, not as domain names.
		if (domain.equals("all")) {
			return "NeedBroadCast";
		}

		if (domain.equals("asOri")) {
			// Example: a 9120 whose domain is asOri and whose OriMsgNo is 3111 takes the domain of
			// 3111, and the same Mto is passed on.
			String oriMsgno = findOriMsgNo(msgNo, mto);
			return retrieveMessageDomain(oriMsgno, mto);
		}

		if (domain.equals("none")) {
			throw new NeedRejectException();
		}
		return domain;
	}

	private String retrieveBranchCode(String msgNo, Mto mto)
			throws OriMessageNotFoundException {

		boolean disByBranch = FrontConfig.currentSetting().getDisByBranch();
		if (disByBranch == false) {
			return null;
		}
		String branche = branchHelper.retrieveBrancheCode(msgNo, mto);

		return branche;
	}

	/**
	 * Reads the original message number from a 9120, 9121, 9122 or 9110 body, casting the Mto to
	 * the matching class; any other number throws a RuntimeException that doAction does not catch.
	 */
	private String findOriMsgNo(String msgNo, Mto mto) {
		String oriMsgNo = null;
		if (msgNo.equals("9120")) {
			CFX9120 cfx9120 = (CFX9120) mto;
			MSG9120 msg9120 = cfx9120.getMSG();
			MsgReturn9120 return9120 = msg9120.getMsgReturn9120();
			oriMsgNo = return9120.getOriMsgNo();
			logger.info("9120对应原报文编号——"+oriMsgNo);
		} else if (msgNo.equals("9121")) {
			CFX9121 cfx9121 = (CFX9121) mto;
			MSG9121 msg9121 = cfx9121.getMSG();
			MsgReturn9121 return9121 = msg9121.getMsgReturn9121();
			oriMsgNo = return9121.getOriMsgNo();
			logger.info("9121对应原报文编号——"+oriMsgNo);
		} else if (msgNo.equals("9122")) {
			CFX9122 cfx9122 = (CFX9122) mto;
			MSG9122 msg9122 = cfx9122.getMSG();
			MsgReturn9122 return9122 = msg9122.getMsgReturn9122();
			oriMsgNo = return9122.getOriMsgNo();
			logger.info("9122对应原报文编号——"+oriMsgNo);
		} else if (msgNo.equals("9110")) {
			CFX9110 cfx9110 = (CFX9110) mto;
			oriMsgNo = cfx9110.getMSG().getBatchHead9110().getOriMsgNo();
			logger.info("9110对应原报文编号——"+ oriMsgNo);
		} else {
			throw new RuntimeException("不支持该报文的原报文查找， msg no:" + msgNo);
		}
		return oriMsgNo;

	}


	
	
}
