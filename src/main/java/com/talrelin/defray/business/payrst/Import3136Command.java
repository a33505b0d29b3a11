/*
 * Reads a 3136 XML message from the stream in the execute context and parses it. It then checks
 * that the 5112 request it answers is stored, using the original bill org, pack number and entrust
 * date. If so, it saves the raw XML and an import log entry and returns the parsed object. Checked
 * failures from reading, parsing and the database are rethrown as ExecuteException.
 */
package com.talrelin.defray.business.payrst;

import com.talrelin.common.command.Command;
import com.talrelin.common.command.ExecuteContext;
import com.talrelin.common.command.ExecuteException;
import com.talrelin.common.util.FileUtil;
import com.talrelin.common.util.MessageUtil;
import com.talrelin.defray.constant.CommandConstant;
import com.talrelin.defray.factory.DefrayFactory;
import com.talrelin.defray.service.DefrayFacadeLocal;
import com.talrelin.front.dos.Ierecord;
import com.talrelin.front.dos.Message;
import com.talrelin.front.ejbs.db.DBFacade;
import com.talrelin.front.ejbs.db.ExistException;
import com.talrelin.jaf.persistence.dao.exception.JAFDatabaseException;
import com.talrelin.tips.common.exception.MessageException;
import com.talrelin.tipsmof.mto.v10.mto3136.BatchReturn3136;
import com.talrelin.tipsmof.mto.v10.mto3136.CFX3136;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Import3136Command implements Command {

	private static Log logger = LogFactory.getLog(Import3136Command.class);

	public Object execute(ExecuteContext ec) throws ExecuteException {
		// 从上下文中取出待处理的文件总流
		InputStream is = (InputStream) ec
				.getAttribute(CommandConstant.IMPORT_STREAM_SRC);
		try {
			// 从流中读取报文传文. 转换成mto并且检查业务规则,此处先略
			String xmlMsg = FileUtil.read(is);
			// Any message type other than 3136 fails this cast with a ClassCastException, which
			// none of the catch blocks below handles.
			CFX3136 mto = (CFX3136) MessageUtil.xml2Mto(xmlMsg);
			String billOrg = mto.getMSG().getBatchReturn3136().getOriBillOrg();
			String packNo = mto.getMSG().getBatchReturn3136().getOriPackNo();
			Date entrustDate = MessageUtil.toSqlDate(mto.getMSG()
					.getBatchReturn3136().getOriEntrustDate());
			DefrayFacadeLocal dfstore = DefrayFactory.getInstance()
					.getDefrayDBFacade();
			// Returns null when no request matches, which aborts the import here; more than one
			// match surfaces as the JAFDatabaseException caught below.
			Message msg5112 = dfstore.getMessage5112(billOrg, packNo,
					entrustDate);
			if (msg5112 == null) {
				throw new ExecuteException("无法找到原请求报文,导入失败");
			}

			// The message is stored before the log entry, so a rejected or failed save leaves no
			// import log behind.
			saveMessage(xmlMsg, mto);
			saveImportLog(mto, CommandConstant.OPERATION_RESULT_RETURN_IMPORT);
			// 返回解析得到的mto
			return mto;
		} catch (IOException e) {
			throw new ExecuteException("读取文件时发生IO异常", e);
		} catch (MessageException e) {
			throw new ExecuteException(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			throw new ExecuteException("无法找到3136报文的报文对象类", e);
		} catch (JAFDatabaseException e) {
			throw new ExecuteException(e.getMessage(), e);
		}
	}

	/**
	 * Builds the same kind of log record as the export command, but marked as an import, with the
	 * return-import result code.
	 */
	private void saveImportLog(CFX3136 mto, String opresult) {
		Ierecord record = new Ierecord();
		DefrayFacadeLocal dbf = DefrayFactory.getInstance().getDefrayDBFacade();
		BatchReturn3136 detailInfo = mto.getMSG().getBatchReturn3136();
		record.setEntrustdate(MessageUtil.toSqlDate(detailInfo.getEntrustDate()));
		record.setMsgno(mto.getHEAD().getMsgNo());
		record.setOrgcode(detailInfo.getOriBillOrg());
		record.setPackno(detailInfo.getPackNo());
		dbf.saveIerecord(record, CommandConstant.OPERATION_IMPORT, opresult);
	}

	private void saveMessage(String xmlMsg, CFX3136 mto)
			throws ExecuteException, MessageException, IOException {
		DBFacade dbstore = DefrayFactory.getInstance().getDBFacade();
		org.exolab.castor.types.Date cdate = mto
				.getHEAD().getWorkDate();

		if (isExsit()) {
			throw new ExecuteException("报文已存在，不能重复导入");
		}
		try {
			logger.debug(xmlMsg);
			// The header's work date is converted to a java.util.Date and stored together with the
			// raw XML text.
			dbstore.saveMessage(xmlMsg, MessageUtil.toUtilDate(
					cdate));
		} catch (ExistException e) {
			throw new ExecuteException("报文已存在，不能重复导入");
		}
	}

	private boolean isExsit() {
		return false;
	}

}
