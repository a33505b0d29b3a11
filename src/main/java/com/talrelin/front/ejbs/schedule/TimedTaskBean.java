/*
 * Schedules a one-shot EJB timer about a minute after a MessageTemp arrives, and carries that
 * MessageTemp as the timer's info. When the timer fires, doTask loads the TEMP-table records that
 * share the message number, work date and key, and parses each stored XML into an Mto. If the
 * record count matches the expected child-package count, the parts are merged, sent to the bank
 * and the TEMP records deleted. Otherwise a resend request built from the first part goes to TIPS,
 * and the timer row and TEMP records are deleted. Lookup and MQ failures surface as
 * RuntimeException, so the container treats them as system exceptions.
 */
package com.talrelin.front.ejbs.schedule;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.dos.MessageTemp;
import com.talrelin.front.dos.MessageTimer;
import com.talrelin.front.dos.MessageTimerId;
import com.talrelin.front.ejbs.jms.MQException;
import com.talrelin.front.ejbs.query.MessageQueryBean;
import com.talrelin.front.ejbs.query.MessageQueryLocal;
import com.talrelin.front.ejbs.veriaccount.VeriAccountBasic;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.mto3111.BatchHead3111;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;
import com.talrelin.tips.mto.v10.mto3111.MSG3111;
import com.talrelin.tips.mto.v10.mto3113.BatchHead3113;
import com.talrelin.tips.mto.v10.mto3113.CFX3113;
import com.talrelin.tips.mto.v10.mto3113.MSG3113;
import com.talrelin.tipsmof.mto.v10.mto3200.BatchHead3200;
import com.talrelin.tipsmof.mto.v10.mto3200.CFX3200;
import com.talrelin.tipsmof.mto.v10.mto3200.MSG3200;
import com.talrelin.tipsmof.mto.v10.mto3201.BatchHead3201;
import com.talrelin.tipsmof.mto.v10.mto3201.CFX3201;
import com.talrelin.tipsmof.mto.v10.mto3201.MSG3201;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.Timeout;
import javax.ejb.Timer;
import javax.ejb.TimerService;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@Stateless
public class TimedTaskBean implements TimedTaskLocal, TimedTaskRemote {

	@Resource
	TimerService ts;
	private static Log logger = LogFactory.getLog(TimedTaskBean.class);
	/**
	 * Holds the MessageTemp last passed to createTimerTask; doTask reads its data from the timer's
	 * info instead, because a stateless instance's fields are not tied to a given timer.
	 */
	private MessageTemp info;
	/**
	 * Delay in milliseconds added to the current time; 60000 puts the timer's expiry one minute
	 * after the call.
	 */
	private int timeWait = 60000;

	/**
	 * 新建定时任务
	 */
	@Override
	public void createTimerTask(MessageTemp info) {
		
		this.info = info;
		logger.info("---------------------进入定时任务");
		
		Date date = new Date(System.currentTimeMillis() + timeWait);
		// Creates a single-action timer; the MessageTemp is stored as its Serializable info and
		// handed back by timer.getInfo() in doTask.
		ts.createTimer(date, info);
		logger.info("----------------------"+timeWait+"秒后开始定时任务");
		
	}

	@Timeout
	public void doTask(Timer timer) {
		
		// The info is the same MessageTemp that createTimerTask stored, so its message number,
		// work date and keys describe the batch to check.
		MessageTemp info = (MessageTemp) timer.getInfo();
		String msgNo = info.getMsgNo();
		Date workdate = info.getWorkDate();
		String pkgNo_chkord ="";
		// Message 3111 is keyed by its check-account order, and every other message number by its
		// pack number; this one value feeds the TEMP query and the timer id.
		if (msgNo.equals("3111")) {
			pkgNo_chkord = info.getChkAcctOrd();
			logger.info("----------------批次是:"+pkgNo_chkord);
		} else {
			pkgNo_chkord = info.getPackNo();
			logger.info("---------------流水号是:"+pkgNo_chkord);
		}
		int childPkgNum = info.getChildPackNum();

		List messList = new ArrayList();
		MessageQueryLocal queryFacade = null;
		//获得报文查询的EJB
		try {
			queryFacade = EJBHelper.localInterface(MessageQueryBean.class);
		} catch (NamingException e) {
			logger.error("查找JNDI出错!", e);
			throw new RuntimeException("查找JNDI出错!定时任务执行失败,将回滚重新执行!", e);
		}
		//获得TEMP表中暂存的报文记录
		try {
			messList = queryFacade.queryTemp(msgNo, workdate, pkgNo_chkord);
			
			// An empty result does nothing, and the timer simply ends without merging or a resend
			// request.
			if (messList.size() > 0) {
				// Both branches need the parsed parts, so the XML is converted before the count is
				// compared.
				Mto[] mto = makeMtos(msgNo, messList);
				
				// For example, with childPkgNum 3, three TEMP records lead to a merge, while two
				// records lead to a resend request.
				if (messList.size() == childPkgNum) {//比较子包数量和temp表中提交过来的数量
					logger.info("------------------子包数与TEMP表中的记录相符,开始合并报文");
					combineMessage(msgNo,mto,messList);
				} else {
					logger.info("------------------子包数:"+childPkgNum+"与TEMP表中的记录数:"+messList.size()+"不相符,准备申请重发报文");
					// Built from the same three keys as the TEMP query, so it names the timer row
					// that belongs to this batch.
					MessageTimerId id = new MessageTimerId(msgNo,workdate,pkgNo_chkord);
					MessageTimer mestimer = new MessageTimer(id);
					requestAllMessage(msgNo,mto,messList,mestimer);
				}
			}
		} catch (MQException e) {
			logger.error(e.getMessage(), e);
			// Wrapping the checked MQException lets the failure leave the timeout method
			// unchecked.
			throw new RuntimeException(e);
		}

	}
	/**
	 * 合并报文
	 * @param msgNo 
	 * @param mto  //收到的对应的报文
	 * @param messList //和报文对应的TEMP表中的记录
	 * @throws MQException
	 */
	private void combineMessage(String msgNo,Mto[] mto,List messList) throws MQException{
		// The VeriAccountBasic built for this message number supplies genPkg, which merges all
		// received parts into one Mto.
		VeriAccountBasic v = new VeriAccountBasic(msgNo);
		Mto sendmto = v.getVa().genPkg(mto);
		logger.info("------------------准备发送合并后的报文");
		// Sending comes before the delete, so a send failure throws before the TEMP records are
		// removed.
		v.getVa().sendMsg2Bank(sendmto);
		logger.info("------------------准备删除TEMP表中的记录");
		v.getVa().deleteMsgTemp(messList);
	}
	
	/**
	 * 申请重发报文
	 * @param msgNo
	 * @param mto
	 * @param messList
	 * @throws MQException
	 */
	private void requestAllMessage(String msgNo, Mto[] mto,List messList, MessageTimer mestimer) throws MQException{
		VeriAccountBasic vab = new VeriAccountBasic(msgNo);
		// Only the first received part is used to build the resend request; at least one part
		// exists because doTask calls this only when the list is non-empty.
		Mto backmto = vab.getVa().cfxTo911x(mto[0]);
		logger.info("------------------准备申请重发报文");
		vab.getVa().sendMsg2Tips(backmto);
		logger.info("------------------准备清除定时任务");
		// The timer row and the TEMP records are removed only after the request has been sent.
		vab.getVa().deleteMsgTimer(mestimer);
		logger.info("------------------准备删除TEMP表中的记录");
		vab.getVa().deleteMsgTemp(messList);
	}
	/**
	 * 将同一批次号或同一流水号的记录分组
	 * @param msgNo
	 * @param list
	 * @return
	 */
	private List group(String msgNo, List list) {
				MessageTemp mes;
				// A working copy, because matched records are removed from it as groups are built.
				List meslist = new ArrayList();
				for(int i = 0;i<list.size();i++){
					mes = (MessageTemp) list.get(i);
					meslist.add(mes);
				}
				
				List backlist = new ArrayList();
				// Each pass takes the first remaining record as a group seed and removes it; the
				// i-- keeps i at 0, so the loop runs until the copy is empty. For example, A(x),
				// B(y), C(x) yields [[A,C],[B]].
				for (int i = 0; i < meslist.size(); i++) {
					List group = new ArrayList();
					MessageTemp mestemp = (MessageTemp) meslist.get(i);
					if(mestemp != null){
						group.add(mestemp);
						meslist.remove(i);
						i--;
						// After each removal, j-- keeps the scan from skipping the element that
						// shifted into slot j.
						for (int j = 0; j < meslist.size(); j++) {
							mes = (MessageTemp) meslist.get(j);
							// Both XML strings are parsed again on every comparison: the candidate
							// against the group's seed.
							MessageTemp grouptemp = (MessageTemp) group.get(0);
							String mesxml = mes.getXmlMessage();
							String groupxml = grouptemp.getXmlMessage();
							if (msgNo.equals("3111")) {
								CFX3111 mes3111 = (CFX3111)FrontUtil.xml2Mto(msgNo, mesxml);
								MSG3111 m3111 = mes3111.getMSG();
								BatchHead3111 mhead3111 = m3111.getBatchHead3111();
								
								CFX3111 group3111 = (CFX3111)FrontUtil.xml2Mto(msgNo, groupxml);
								MSG3111 groupmsg = group3111.getMSG();
								BatchHead3111 grouphead3111 = groupmsg.getBatchHead3111();
								if(grouptemp != null){
									// For 3111, records share a group when their batch-head
									// check-account orders are equal. The other message numbers
									// compare pack numbers, and an unlisted number matches
									// nothing, so each record forms its own group.
									if(mhead3111.getChkAcctOrd().equals(grouphead3111.getChkAcctOrd())){
										group.add(mes);
										meslist.remove(j);
										j--;
									}
								}
							} else if (msgNo.equals("3113")) {
								CFX3113 mes3113 = (CFX3113)FrontUtil.xml2Mto(msgNo, mesxml);
								MSG3113 m3113 = mes3113.getMSG();
								BatchHead3113 mhead3113 = m3113.getBatchHead3113();
								
								CFX3113 group3113 = (CFX3113)FrontUtil.xml2Mto(msgNo, groupxml);
								MSG3113 groupmsg = group3113.getMSG();
								BatchHead3113 grouphead3113 = groupmsg.getBatchHead3113();
								if(grouptemp != null){
									if(mhead3113.getPackNo().equals(grouphead3113.getPackNo())){
										group.add(mes);
										meslist.remove(j);
										j--;
									}
								}
							} else if (msgNo.equals("3200")) {
								CFX3200 mes3200 = (CFX3200)FrontUtil.xml2Mto(msgNo, mesxml);
								MSG3200 m3200 = mes3200.getMSG();
								BatchHead3200 mhead3200 = m3200.getBatchHead3200();
								
								CFX3200 group3200 = (CFX3200)FrontUtil.xml2Mto(msgNo, groupxml);
								MSG3200 groupmsg = group3200.getMSG();
								BatchHead3200 grouphead3200 = groupmsg.getBatchHead3200();
								if(grouptemp != null){
									if(mhead3200.getPackNo().equals(grouphead3200.getPackNo())){
										group.add(mes);
										meslist.remove(j);
										j--;
									}
								}
							} else if (msgNo.equals("3201")) {
								CFX3201 mes3201 = (CFX3201)FrontUtil.xml2Mto(msgNo, mesxml);
								MSG3201 m3201 = mes3201.getMSG();
								BatchHead3201 mhead3201 = m3201.getBatchHead3201();
								
								CFX3201 group3201 = (CFX3201)FrontUtil.xml2Mto(msgNo, groupxml);
								MSG3201 groupmsg = group3201.getMSG();
								BatchHead3201 grouphead3201 = groupmsg.getBatchHead3201();
								if(grouptemp != null){
									if(mhead3201.getPackNo().equals(grouphead3201.getPackNo())){
										group.add(mes);
										meslist.remove(j);
										j--;
									}
								}
							}
						}
						backlist.add(group);
					}
				}
					return backlist;
	}
		/**
		 * 判断每组的记录数和子包数是否相等
		 * @param msgNo
		 * @param grouplist
		 * @return
		 */
		private static List isAllRev(String msgNo, List grouplist) {
			// Returns one Boolean per group, in group order, that is true when the group's size
			// equals the ChildPackNum in the batch head of its first record.
			int groupNum = grouplist.size();
			List backlist = new ArrayList();
					for (int i = 0; i < groupNum; i++) {
						List group = (List) grouplist.get(i);
						// Each group needs at least one record; groups built by group() always
						// start with their seed.
						MessageTemp mes = (MessageTemp) group.get(0);
						int num = group.size();
						String groupxml = mes.getXmlMessage();
						// An unlisted message number leaves this false for its group.
						Boolean flag = false;
						if (msgNo.equals("3111")) {
							
							CFX3111 group3111 = (CFX3111)FrontUtil.xml2Mto(msgNo, groupxml);
							MSG3111 groupmsg = group3111.getMSG();
							BatchHead3111 grouphead3111 = groupmsg.getBatchHead3111();
							if(grouphead3111.getChildPackNum() == num){
								flag = true;	//如果记录数和子包数一致就为true
							}else{
								flag = false;
							}
						} else if (msgNo.equals("3113")) {
							
							CFX3113 group3113 = (CFX3113)FrontUtil.xml2Mto(msgNo, groupxml);
							MSG3113 groupmsg = group3113.getMSG();
							BatchHead3113 grouphead3113 = groupmsg.getBatchHead3113();
							
							if(grouphead3113.getChildPackNum() == num){
								flag = true;	//如果记录数和子包数一致就为true
							}else{
								flag = false;
							}
						} else if (msgNo.equals("3200")) {
							
							CFX3200 group3200 = (CFX3200)FrontUtil.xml2Mto(msgNo, groupxml);
							MSG3200 groupmsg = group3200.getMSG();
							BatchHead3200 grouphead3200 = groupmsg.getBatchHead3200();
							
							if(grouphead3200.getChildPackNum() == num){
								flag = true;	//如果记录数和子包数一致就为true
							}else{
								flag = false;
							}
						} else if (msgNo.equals("3201")) {
							CFX3201 group3201 = (CFX3201)FrontUtil.xml2Mto(msgNo, groupxml);
							MSG3201 groupmsg = group3201.getMSG();
							BatchHead3201 grouphead3201 = groupmsg.getBatchHead3201();
							
							if(grouphead3201.getChildPackNum() == num){
								flag = true;	//如果记录数和子包数一致就为true
							}else{
								flag = false;
							}
						}
						backlist.add(flag);
					}
					return backlist;
	}	/**
		 * 将xml格式的拼成一个mto数组
		 * @param msgNo
		 * @param list
		 * @return
		 */
		private static Mto[] makeMtos(String msgNo, List list) {
			// The array keeps the list order, so mto[i] comes from record i; an empty list gives
			// an empty array.
			Mto[] mto = new Mto[list.size()];
			for(int i = 0;i<list.size();i++){
				MessageTemp mes = (MessageTemp) list.get(i);
				String xml = mes.getXmlMessage();
				
				mto[i] = FrontUtil.xml2Mto(msgNo, xml);
			}
			return mto;
		}

}
