/*
 * Turns an uploaded spreadsheet of payees into a 5112 message, stores it, and records the import.
 * execute takes the input stream and organisation settings from the context, builds the message
 * with readMto, saves its XML, writes an import record, then calls the doExecute hook, which does
 * nothing here. The stream is closed in every case. Checked failures are logged and rethrown as
 * ExecuteException with a user-facing text.
 */
package com.talrelin.defray.business.payment;

import com.talrelin.common.command.Command;
import com.talrelin.common.command.ExecuteContext;
import com.talrelin.common.command.ExecuteException;
import com.talrelin.common.excel.ExcelReader;
import com.talrelin.common.util.MessageUtil;
import com.talrelin.defray.business.ImportExcelCommand;
import com.talrelin.defray.constant.CommandConstant;
import com.talrelin.defray.factory.DefrayFactory;
import com.talrelin.defray.service.DefrayFacadeLocal;
import com.talrelin.front.constant.CommonConstants;
import com.talrelin.front.dos.Ierecord;
import com.talrelin.front.dos.Orgsetting;
import com.talrelin.front.ejbs.db.DBFacade;
import com.talrelin.front.ejbs.db.ExistException;
import com.talrelin.tips.common.exception.MessageException;
import com.talrelin.tips.mto.v10.common.HEAD;
import com.talrelin.tipsmof.mto.v10.common.types.BudgetType1;
import com.talrelin.tipsmof.mto.v10.common.types.PayoutVouType1;
import com.talrelin.tipsmof.mto.v10.mto5112.BatchHead5112;
import com.talrelin.tipsmof.mto.v10.mto5112.Bill5112;
import com.talrelin.tipsmof.mto.v10.mto5112.CFX5112;
import com.talrelin.tipsmof.mto.v10.mto5112.Detail5112;
import com.talrelin.tipsmof.mto.v10.mto5112.MSG5112;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.exolab.castor.xml.ValidationException;

public class Import5112Command extends ImportExcelCommand implements Command{

	private static Log logger = LogFactory.getLog(Import5112Command.class);
	
	public Object execute(ExecuteContext ec) throws ExecuteException {
		InputStream in = (InputStream)ec.getAttribute(CommandConstant.IMPORT_STREAM_SRC);
		Orgsetting orgInfo = (Orgsetting)ec.getAttribute(CommandConstant.IMPORT_ORG_INFO);
		
		ExcelReader er = null;
		try {
			er = new ExcelReader(in);
			
			CFX5112 mto = readMto(er, orgInfo);
			
			// The message is stored before the import record, so a failed save leaves no record,
			// and doExecute runs only after both succeed.
			saveMessage(mto);
			
			saveImportLog(mto,CommandConstant.OPERATION_RESULT_APPLY_IMPORT);
			
			doExecute(mto, ec);
			
			return mto;
		}catch(ExecuteException e){
			logger.error("发生异常",e);
			throw e;
		}catch (IOException e) {
			logger.error("发生IO异常",e);
			throw new ExecuteException("导入文件不是EXCEL文档",e);
		}catch(MessageException e){
			logger.error("报文有错误", e);
			throw new ExecuteException(e.getMessage(),e);
		}catch(ExistException e){
			logger.error("存储报文是发生错误，报文已存在",e);
			throw new ExecuteException("发生错误，请重新导入", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					logger.error("关闭输入流时发生异常", e);
				}
			}
		}

	}

	
	private void saveImportLog(CFX5112 mto, String operResult){
		Ierecord record = new Ierecord();
		
		DefrayFacadeLocal dbf = DefrayFactory.getInstance().getDefrayDBFacade();
		
		BatchHead5112 detailInfo = mto.getMSG().getBatchHead5112();
		
		record.setEntrustdate(MessageUtil.toSqlDate(detailInfo.getEntrustDate()));
		record.setMsgno(mto.getHEAD().getMsgNo());
		record.setOrgcode(detailInfo.getBillOrg());
		record.setPackno(detailInfo.getPackNo());
		
		dbf.saveIerecord(record, CommandConstant.OPERATION_IMPORT, operResult);
	}
	
	
	protected void saveMessage(CFX5112 mto) throws MessageException, IOException, ExistException {
		DBFacade dbstore = DefrayFactory.getInstance().getDBFacade();
		// The header's Castor work date is turned into a java.util.Date through its millisecond
		// count.
		Date workdate = new Date(mto.getHEAD().getWorkDate().toLong());
		dbstore.saveMessage(MessageUtil.mto2XML(mto), workdate);
	}

	/**
	 * 读取并返回报文
	 * @throws ExecuteException
	 */
	protected CFX5112 readMto(ExcelReader er,Orgsetting orgInfo) throws ExecuteException {
		// Every defined row is counted, including the extra first row skipped below, so up to 1000
		// detail rows pass; 1002 defined rows give 1001 and are refused.
		CFX5112 mto = new CFX5112();
		
		//检查明细笔数
		if(er.getRowCount(  )-1>1000){
			throw new ExecuteException("超过允许的最大明细笔数1000");
		}
		
		try {
			//公共头
			HEAD head = getCommonHead(orgInfo);
			mto.setHEAD(head);
			
			//正文
			MSG5112 msg = new MSG5112();
			mto.setMSG(msg);
			
			//批量头
			BatchHead5112 batchHead = getBatchHead(orgInfo);
			msg.setBatchHead5112(batchHead);
			
			//凭据
			Bill5112 bill = getBill();
			msg.setBill5112(bill);
			
			
			int detailNum = 0;
			BigDecimal allAmt=BigDecimal.ZERO;
			// Each detail takes the current trade number and then advances it, so details are
			// numbered in row order from the generated start.
			String currentTraNo =  MessageUtil.genTradeNo();

			// The first defined row is not read as a detail; if the sheet has no further defined
			// row, the loop does not run and the totals stay zero.
			er.nextRow();//附加行
			while(er.nextRow()){
				detailNum++;
				
				// Columns are read in fixed order: account, name, bank code, amount, address. Each
				// read moves to the next cell, so a failing check reports the column just read.
				// For account and name, length limits apply to the trimmed text, but the untrimmed
				// text is stored.
				Detail5112 detail = new Detail5112();
				detail.setTraNo(currentTraNo);
				currentTraNo = MessageUtil.nextTraNo(currentTraNo);
				
				//收款人账号
				String payeeAcct  = er.readString();
				if(payeeAcct==null || payeeAcct.trim().length()==0){
					throw createException("收款人账号不能为空",er);
				}else if(payeeAcct.trim().length()>32){
					throw createException("收款人账号最多为32个字符",er);
				}else{
					detail.setPayeeAcct(payeeAcct);
				}
				
				//收款人名称
				String payeeName  = er.readString();
				if(payeeName==null || payeeName.trim().length()==0){
					throw createException("收款人名称不能为空",er);
				}else if(payeeName.trim().length()>30){
					throw createException("收款人名称最多为30个字符",er);
				}else{
					detail.setPayeeName(payeeName);
				}

				//收款人开户行行号
				String payeeBankCode  = er.readString();
				// The bank code must be exactly 12 characters once trimmed; null fails the same
				// check.
				if(payeeBankCode==null || payeeBankCode.trim().length()!=12){
					throw createException("收款人开户行行号不合规范",er);
				}else{
					detail.setPayeeOpnBnkNo(payeeBankCode);
				}

				//金额
				BigDecimal amt  = er.readBigDecimal();
				// Amounts are already rounded half-up to two decimals by the reader, so the totals
				// equal the sum of the stored detail amounts.
				if(amt==null){
					throw createException("金额不能为空",er);
				}else{
					allAmt=allAmt.add(amt);
					detail.setAmt(amt);
				}

				//收款人地址 
				String payeeAddress  = er.readString();
				if(payeeAddress==null || payeeAddress.trim().length()==0){
					//do nothing
				}else if(payeeAddress.length()>30){
					// Unlike the other columns, the address limit is checked on the untrimmed
					// length, while the trimmed text is stored.
					throw createException("收款人地址最多为30个汉字",er);
				}else{
					detail.setPayeeAddr(payeeAddress.trim());
				}

				
				bill.addDetail5112(detail);
			}
			
			// The same running total goes on both the bill and the batch head, and the detail
			// count goes on the head.
			bill.setAmt(allAmt);
			
			batchHead.setAllAmt(allAmt);
			batchHead.setAllNum(detailNum);
			
			return mto;
		} catch(NumberFormatException e){
			// Number errors from the reader carry their own range text, and parse errors with no
			// message get a default; both are tagged with the cell position.
			String msg = e.getMessage();
			if(msg==null || msg.length()==0){
				msg = "数字格式错误";
			}
			throw createException(msg, e,er);
		}catch (ValidationException e) {
			throw new ExecuteException(e);
		}catch (IndexOutOfBoundsException e) {
			throw new ExecuteException(e);
		}
		
	}
	
	protected HEAD getCommonHead(Orgsetting orgInfo){
		HEAD head = new HEAD();
		

		head.setVER("1.0");
		head.setAPP("front-app");
		head.setMsgNo("5112");
		head.setReserve("reserve");
		String msgId = MessageUtil.genMsgID();
		head.setMsgID(msgId);
		head.setMsgRef(msgId);
		Date now = new Date();
		head.setWorkDate(new org.exolab.castor.types.Date(now.getTime()));
		head.setDES(CommonConstants.TIPS_NODE_CODE);
		// The message goes from the organisation's connection node to the fixed node constant.
		head.setSRC(orgInfo.getConnode());
		
		return head;
	}
	
	
	protected BatchHead5112 getBatchHead(Orgsetting orgInfo){
		BatchHead5112 batchHead = new BatchHead5112();
		
		
		batchHead.setTreCode(orgInfo.getTrecode());
		batchHead.setBillOrg(orgInfo.getOrgcode());
		
		batchHead.setPayeeBankNo(orgInfo.getPayeebankno());
		batchHead.setPayerAcct(orgInfo.getPayeracct());
		batchHead.setPayerName(orgInfo.getPayername());
		batchHead.setPayerAddr(orgInfo.getPayeraddr());
		
		Date now = new Date();
		
		batchHead.setEntrustDate(new org.exolab.castor.types.Date(now.getTime()));
		
		batchHead.setPackNo(MessageUtil.genPackNo());
		batchHead.setPayoutVouType(PayoutVouType1.VALUE_0);
		
		return batchHead;
	}
	
	
	protected Bill5112 getBill(){
		Bill5112 bill = new Bill5112();
		
		bill.setVouNo(MessageUtil.genVouNo());
		
		Date now = new Date();
		bill.setVouDate(new org.exolab.castor.types.Date(now.getTime()));
		
		bill.setAddWord("代发财政性款项请求");
		
		bill.setBudgetType(BudgetType1.VALUE_1);
		// Budget and subject codes are fixed literals here, not taken from the sheet or the
		// organisation settings.
		bill.setBdgOrgCode("12");
		bill.setEcnomicSubjectCode("23");
		bill.setFuncSbtCode("34");
		
		
		
		return bill;
	}

	protected void doExecute(CFX5112 mto, ExecuteContext ec) throws ExecuteException { }

}
