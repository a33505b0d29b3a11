/*
 * Base for commands that import a spreadsheet, giving them exceptions whose message starts with
 * the reader's position as 1-based numbers.
 */
package com.talrelin.defray.business;

import com.talrelin.common.command.Command;
import com.talrelin.common.command.ExecuteException;
import com.talrelin.common.excel.ExcelReader;

public abstract class ImportExcelCommand implements Command{
	
	
	protected ExecuteException createException(String msg, ExcelReader er){
		return createException(msg, null, er);
	}

	protected ExecuteException createException(String msg, Throwable cause,ExcelReader er){
		StringBuffer sb = new StringBuffer();
		sb.append("位置");
		// Row index 4 with last-read cell 2 gives "位置5行3列：" before the message.
		sb.append(er.getCurrentRowNum()+1);
		sb.append("行");
		sb.append(er.getCurrentCellNum()+1);
		sb.append("列：");
		sb.append(msg);

		if(cause!=null){
			return new ExecuteException(sb.toString(), cause);
		}else{
			return new ExecuteException(sb.toString()); 
		}
	}

}
