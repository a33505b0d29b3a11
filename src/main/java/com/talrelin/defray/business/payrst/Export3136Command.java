/*
 * Writes a spreadsheet to the output stream stored in the execute context and then records an
 * export log entry. The sheet has one header row and one row per payee detail of the 5112 request
 * found in the same context. Each detail row also carries the result and note taken from the 3136
 * batch return.
 */
package com.talrelin.defray.business.payrst;

import com.talrelin.common.command.Command;
import com.talrelin.common.command.ExecuteContext;
import com.talrelin.common.command.ExecuteException;
import com.talrelin.common.excel.ExcelWriter;
import com.talrelin.common.util.MessageUtil;
import com.talrelin.defray.constant.CommandConstant;
import com.talrelin.defray.factory.DefrayFactory;
import com.talrelin.defray.service.DefrayFacadeLocal;
import com.talrelin.front.dos.Ierecord;
import com.talrelin.tipsmof.mto.v10.mto3136.BatchReturn3136;
import com.talrelin.tipsmof.mto.v10.mto3136.CFX3136;
import com.talrelin.tipsmof.mto.v10.mto5112.Bill5112;
import com.talrelin.tipsmof.mto.v10.mto5112.CFX5112;
import com.talrelin.tipsmof.mto.v10.mto5112.Detail5112;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Export3136Command implements Command {

	private static Log logger = LogFactory.getLog(Export3136Command.class);

	/**
	 * The context must already hold the output stream and both parsed messages under the keys read
	 * below; nothing is returned. If the 5112 object is absent, the chained call two lines down
	 * throws a NullPointerException.
	 */
	public Object execute(ExecuteContext ec) throws ExecuteException {
		// 从上下文中取出导出结果的输出流
		OutputStream os = (OutputStream) ec
				.getAttribute(CommandConstant.EXPORT_RESULT_STREAM);
		CFX3136 mto3136 = (CFX3136) ec
				.getAttribute(CommandConstant.EXPORT_3136_MTO);
		CFX5112 mto5112 = (CFX5112) ec
				.getAttribute(CommandConstant.EXPORT_5112_MTO);
		Bill5112 bill5112 = mto5112.getMSG().getBill5112();
		Detail5112[] details5112 = bill5112.getDetail5112();
		BatchReturn3136 batchReturn3136 = mto3136.getMSG()
				.getBatchReturn3136();
		ExcelWriter ew = new ExcelWriter(os);
		try {
			ew.nextRow();
			ew.writeString("收款人账号");
			ew.writeString("收款人名称");
			ew.writeString("收款人开户行行号");
			ew.writeString("金额");
			ew.writeString("收款人地址");
			ew.writeString("处理结果");
			ew.writeString("处理结果附言");
			// Only the payee fields change from row to row. The last two cells repeat the single
			// batch-level result of the 3136 message on every row, so an empty detail array yields
			// a header-only sheet.
			for (int i = 0; i < details5112.length; i++) {
				Detail5112 detail = details5112[i];
				ew.nextRow();
				ew.writeString(detail.getPayeeAcct());
				ew.writeString(detail.getPayeeName());
				ew.writeString(detail.getPayeeOpnBnkNo());
				ew.writeBigDecimal(detail.getAmt());
				ew.writeString(detail.getPayeeAddr());
				ew.writeString(batchReturn3136.getResult());
				ew.writeString(batchReturn3136.getAddWord());
			}

			// The log entry is written only after every row succeeds; an IOException while writing
			// skips it.
			saveExportLog(mto3136, CommandConstant.OPERATION_RESULT_RETURN_EXPORT);
		} catch (IOException e) {
			throw new ExecuteException("发生IO异常", e);
		} finally {
			// Closing in finally releases the writer even when writing fails. A failure to close
			// is only logged, so it cannot hide the exception already being thrown.
			try {
				ew.close();
			} catch (IOException e) {
				logger.error(e);
			}
		}
		return null;
	}

	/**
	 * The log keys come from the 3136 batch return: its EntrustDate, PackNo and OriBillOrg, plus
	 * the header's message number.
	 */
	private void saveExportLog(CFX3136 mto, String opresult) {
		Ierecord record = new Ierecord();
		DefrayFacadeLocal dbf = DefrayFactory.getInstance().getDefrayDBFacade();
		BatchReturn3136 detailInfo = mto.getMSG().getBatchReturn3136();
		record.setEntrustdate(MessageUtil.toSqlDate(detailInfo.getEntrustDate()));
		record.setMsgno(mto.getHEAD().getMsgNo());
		record.setOrgcode(detailInfo.getOriBillOrg());
		record.setPackno(detailInfo.getPackNo());
		dbf.saveIerecord(record, CommandConstant.OPERATION_EXPORT,
				opresult);
	}
}
