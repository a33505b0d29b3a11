/*
 * Converts tax, treasury and payment message objects to and from pipe-separated attachment files,
 * and leaves the message-to-business-object mapping to subclasses. Writer methods cast the message
 * to its concrete type, turn each innermost list item into one text row that repeats the parent
 * columns it needs, and pass the text to writeFile or writeFiles, which store it under fileBase
 * and return the short file names. Reader methods check the business object's file flag, read the
 * named files through resolveInBase, take a fixed number of tokens per record and rebuild the
 * nested objects, attaching children to parents by key columns. fileBase is the shared state, so
 * setFileBase must run before any conversion.
 */
package com.talrelin.hxb.common.data.transfer;

import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.exception.FileOperateException;
import com.talrelin.hxb.common.util.HXFileUtil;
import com.talrelin.jaf.core.service.filetransfer.FileTransferException;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tips.mto.v10.common.types.BudgetAttribType;
import com.talrelin.tips.mto.v10.common.types.BudgetLevelCodeType;
import com.talrelin.tips.mto.v10.common.types.IESignType;
import com.talrelin.tips.mto.v10.common.types.OperSignType;
import com.talrelin.tips.mto.v10.common.types.OrgLevelType;
import com.talrelin.tips.mto.v10.common.types.PackTypeType;
import com.talrelin.tips.mto.v10.common.types.ReckonTypeType;
import com.talrelin.tips.mto.v10.common.types.SubjectTypeType;
import com.talrelin.tips.mto.v10.common.types.TaxOrgTypeType;
import com.talrelin.tips.mto.v10.common.types.TaxTypeType;
import com.talrelin.tips.mto.v10.common.types.TreLevelType;
import com.talrelin.tips.mto.v10.mto1008.CFX1008;
import com.talrelin.tips.mto.v10.mto1008.TaxSubjectList1008;
import com.talrelin.tips.mto.v10.mto1008.TaxTypeList1008;
import com.talrelin.tips.mto.v10.mto1009.CFX1009;
import com.talrelin.tips.mto.v10.mto1009.TaxSubjectList1009;
import com.talrelin.tips.mto.v10.mto1009.TaxTypeList1009;
import com.talrelin.tips.mto.v10.mto2090.CFX2090;
import com.talrelin.tips.mto.v10.mto2090.TaxSubjectList2090;
import com.talrelin.tips.mto.v10.mto2090.TaxTypeList2090;
import com.talrelin.tips.mto.v10.mto2102.BatchReturn2102;
import com.talrelin.tips.mto.v10.mto2102.CFX2102;
import com.talrelin.tips.mto.v10.mto3001.CFX3001;
import com.talrelin.tips.mto.v10.mto3001.TaxTypeList3001;
import com.talrelin.tips.mto.v10.mto3102.CFX3102;
import com.talrelin.tips.mto.v10.mto3102.Payment3102;
import com.talrelin.tips.mto.v10.mto3102.TaxTypeList3102;
import com.talrelin.tips.mto.v10.mto3111.BankCompare3111;
import com.talrelin.tips.mto.v10.mto3111.BankTaxTypeList3111;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;
import com.talrelin.tips.mto.v10.mto3112.BankCompare3112;
import com.talrelin.tips.mto.v10.mto3112.CFX3112;
import com.talrelin.tips.mto.v10.mto3113.BankCompare3113;
import com.talrelin.tips.mto.v10.mto3113.CFX3113;
import com.talrelin.tips.mto.v10.mto9100.BankCodeInfo102;
import com.talrelin.tips.mto.v10.mto9100.BankCodeInfo9100;
import com.talrelin.tips.mto.v10.mto9100.BudgetSubjectCodeInfo105;
import com.talrelin.tips.mto.v10.mto9100.BudgetSubjectCodeInfo9100;
import com.talrelin.tips.mto.v10.mto9100.CFX9100;
import com.talrelin.tips.mto.v10.mto9100.TaxCodeInfo101;
import com.talrelin.tips.mto.v10.mto9100.TaxCodeInfo9100;
import com.talrelin.tips.mto.v10.mto9100.TaxSubjectCode109;
import com.talrelin.tips.mto.v10.mto9100.TaxSubjectInfo9100;
import com.talrelin.tips.mto.v10.mto9100.TaxTypeCode108;
import com.talrelin.tips.mto.v10.mto9100.TaxTypeInfo9100;
import com.talrelin.tips.mto.v10.mto9100.TreCodeInfo104;
import com.talrelin.tips.mto.v10.mto9100.TreCodeInfo9100;
import com.talrelin.tips.mto.v10.mto9105.CFX9105;
import com.talrelin.tips.mto.v10.mto9106.CFX9106;
import com.talrelin.tips.mto.v10.mto9106.ParamList9106;
import com.talrelin.tips.mto.v10.mto9106.ParamTypeList9106;
import com.talrelin.tips.mto.v10.mto9110.BatchReturn9110;
import com.talrelin.tips.mto.v10.mto9110.CFX9110;
import com.talrelin.tipsmof.mto.v10.common.types.AcctProp;
import com.talrelin.tipsmof.mto.v10.common.types.BdgAdmType;
import com.talrelin.tipsmof.mto.v10.common.types.BudgetType1;
import com.talrelin.tipsmof.mto.v10.common.types.PayResult;
import com.talrelin.tipsmof.mto.v10.common.types.PayState;
import com.talrelin.tipsmof.mto.v10.common.types.TrimSign;
import com.talrelin.tipsmof.mto.v10.mto2200.Bill2200;
import com.talrelin.tipsmof.mto.v10.mto2200.Detail2200;
import com.talrelin.tipsmof.mto.v10.mto2201.Bill2201;
import com.talrelin.tipsmof.mto.v10.mto2201.Detail2201;
import com.talrelin.tipsmof.mto.v10.mto2202.Bill2202;
import com.talrelin.tipsmof.mto.v10.mto2202.Detail2202;
import com.talrelin.tipsmof.mto.v10.mto3143.Bill3143;
import com.talrelin.tipsmof.mto.v10.mto3143.CFX3143;
import com.talrelin.tipsmof.mto.v10.mto3144.BatchReturn3144;
import com.talrelin.tipsmof.mto.v10.mto3144.CFX3144;
import com.talrelin.tipsmof.mto.v10.mto3200.CFX3200;
import com.talrelin.tipsmof.mto.v10.mto3200.CompDeduct3200;
import com.talrelin.tipsmof.mto.v10.mto3201.CFX3201;
import com.talrelin.tipsmof.mto.v10.mto3201.CompDeduct3201;
import com.talrelin.tipsmof.mto.v10.mto5102.Bill5102;
import com.talrelin.tipsmof.mto.v10.mto5102.CFX5102;
import com.talrelin.tipsmof.mto.v10.mto5102.Detail5102;
import com.talrelin.tipsmof.mto.v10.mto5103.Bill5103;
import com.talrelin.tipsmof.mto.v10.mto5103.CFX5103;
import com.talrelin.tipsmof.mto.v10.mto5103.Detail5103;
import com.talrelin.tipsmof.mto.v10.mto5111.Bill5111;
import com.talrelin.tipsmof.mto.v10.mto5111.CFX5111;
import com.talrelin.tipsmof.mto.v10.mto5111.Detail5111;
import com.talrelin.tipssoc.mto.v10.common.types.PaperType;
import com.talrelin.tipssoc.mto.v10.common.types.VCResult;
import com.talrelin.tipssoc.mto.v10.mto9118.CFX9118;
import com.talrelin.tipssoc.mto.v10.mto9118.ProveInfo9118;
import com.talrelin.tipssoc.mto.v10.mto9119.ProveReturn9119;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.exolab.castor.types.Date;
import org.exolab.castor.xml.ValidationException;

/**
 * Subclasses supply the two abstract conversions and call the protected helpers below for message
 * types whose bodies travel as attachment files. Writer and reader of one message type must agree
 * on field count and order, so a new column has to be added at the same position in both.
 */
public abstract class AbstractMtoTransfer {
	/**
	 * Used only by the 2202 and 2201 readers, which log parent matching and raw column values
	 * while parsing.
	 */
	private static final Log logger = LogFactory.getLog(AbstractMtoTransfer.class);
	/**
	 * Plain string prefix joined to file names with no separator added. For example "/data/in/" +
	 * "123_M1.xml" gives "/data/in/123_M1.xml", so the value should end with a path separator.
	 * Until setFileBase is called it is null, and string concatenation then yields names that
	 * begin with "null".
	 */
	private String fileBase;
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Field delimiter that every reader passes to CustStringTokenizer; each reader then takes a
	 * fixed number of tokens per record rather than reading line by line.
	 */
	public static final String MSGFILESEPARATOR = "|";
	/**
	 * Record break used by writeFile and writeFiles at the end of the content, and stripped by
	 * readers from the start of a token, because the first field of each record after the first
	 * arrives with this character in front of it.
	 */
	public static final char NEW_LINE = '\n';
	
	/**
	 * Implemented by each concrete transfer class; the attachment helpers in this class only fill
	 * or flatten the list parts of a message and never build a whole Bto or Mto.
	 */
	public abstract Bto mto2bto(Mto mto) throws Exception;
	public abstract Mto bto2mto(Bto bto) throws Exception;
	
	/**
	 * 将2090的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer2090Mto2File(Mto obj) 
										throws FileOperateException, FileTransferException{
		// The caller must pass a CFX2090; any other Mto fails this cast with ClassCastException.
		CFX2090 mto = (CFX2090)obj;
		// 报文中的报文体信息
		TaxTypeList2090[] typeArray = mto.getMSG().getDeclare2090().getTaxTypeList2090();

		// A body with no tax types yields null and no file is written, so callers must treat null
		// as "no attachment".
		if(typeArray == null || typeArray.length == 0)	return null;
		else{
			// Output has one row per tax subject: the parent's 7 type columns followed by the
			// subject's 5 columns, 12 fields in the order transfer2090File2Mto reads them. Two
			// types with 3 and 1 subjects give 4 rows, and the first type's columns appear on
			// three of them.
			CustStringBuffer sb = new CustStringBuffer("");
			//第一级类型
			int typeSize = typeArray.length;
			for(int i=0; i<typeSize; i++){
				//第二级类型
				TaxSubjectList2090[] subjectArray = typeArray[i].getTaxSubjectList2090();
				int subjectSize = subjectArray.length;
				for(int j=0; j<subjectSize; j++){
				        // A break goes before every row except the first, so the text never starts
				        // with an empty line; writeFile adds the closing break.
				        if (i > 0 || j > 0)	sb.appendNewLine();
					sb.append(typeArray[i].getProjectId());
					sb.append(typeArray[i].getTaxTypeCode());
					sb.append(typeArray[i].getTaxStartDate());
					sb.append(typeArray[i].getTaxEndDate());
					// toString is called directly on the tax type and the two amounts, so these
					// must be non-null; a missing value throws NullPointerException rather than
					// writing an empty field.
					sb.append(typeArray[i].getTaxType().toString());
					sb.append(typeArray[i].getTaxTypeAmt().toString());
					sb.append(typeArray[i].getDetailNum());
					
					sb.append(subjectArray[j].getDetailNo());
					sb.append(subjectArray[j].getTaxSubjectCode());
					sb.append(subjectArray[j].getTaxNumber());
					sb.append(subjectArray[j].getTaxAmt().toString());
					sb.append(subjectArray[j].getFactTaxAmt().toString());
				}
			}
			
			// The message ID plus ".xml" is only the base name; writeFile adds a millisecond
			// prefix, and the generated name is what the caller receives.
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	
	/**
	 * 将2090的报文附带文件转换为mto信息
	 */
	protected TaxTypeList2090[] transfer2090File2Mto(Bto bto) 
	                          throws FileOperateException, ParseException{
		// Flag "0" means the message carried no attachment, and an empty array is returned without
		// touching the file system. "1" means one file, and any other flag raises ParseException
		// carrying the flag value.
		String fileFlag = bto.getFileFlag();
		
		if(fileFlag.equals("0")) return new TaxTypeList2090[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")){
			
			// resolveInBase throws ParseException before any read if the supplied name resolves
			// outside fileBase.
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content, MSGFILESEPARATOR);
			HashMap typeMap = new HashMap();
			
			while(st.hasMoreTokens()){
				// Exactly 12 tokens make one record, matching the 12 fields written by
				// transfer2090Mto2File; line breaks do not end a record, so a row with a missing
				// field shifts every later field.
				String[] temp = new String[12];
				for(int i=0; i<12; i++){
					temp[i] = st.nextToken();
					// 去除解析文件时添加的回车符
					if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
						temp[i] = temp[i].substring(1, temp[i].length());
				}
				// 具体科目
				if(typeMap.containsKey(temp[0])){
					TaxSubjectList2090 subject = new TaxSubjectList2090();
					//两个类型合并
					subject.setDetailNo(Integer.parseInt(temp[7]));
					subject.setTaxSubjectCode(temp[8]);
					subject.setTaxNumber(Integer.parseInt(temp[9]));
					subject.setTaxAmt(new BigDecimal(temp[10]));
					subject.setFactTaxAmt(new BigDecimal(temp[11]));
					
					TaxTypeList2090 type = (TaxTypeList2090)typeMap.get(temp[0]);
					try {
						type.addTaxSubjectList2090(subject);
					}catch (ValidationException e) {
						// The generated add method signals constraint violations with
						// ValidationException, and it is rethrown as ParseException at offset 0 so
						// callers handle a single checked type.
						throw new ParseException("byte流解析错误", 0);
					}
				}else{
					TaxSubjectList2090 subject = new TaxSubjectList2090();
					
					subject.setDetailNo(Integer.parseInt(temp[7]));
					subject.setTaxSubjectCode(temp[8]);
					subject.setTaxNumber(Integer.parseInt(temp[9]));
					subject.setTaxAmt(new BigDecimal(temp[10]));
					subject.setFactTaxAmt(new BigDecimal(temp[11]));
					
					TaxTypeList2090 type = new TaxTypeList2090();
					
					type.setProjectId(Integer.parseInt(temp[0]));
					type.setTaxTypeCode(temp[1]);
					// string2Date turns an empty column into a null date, and other text goes to
					// the Castor date parser.
					type.setTaxStartDate(string2Date(temp[2]));
					type.setTaxEndDate(string2Date(temp[3]));
					type.setTaxType(TaxTypeType.valueOf(temp[4]));
					type.setTaxTypeAmt(new BigDecimal(temp[5]));
					type.setDetailNum(Integer.parseInt(temp[6]));

					try {
						type.addTaxSubjectList2090(subject);
					}catch (ValidationException e) {
						throw new ParseException("byte流解析错误", 0);
					}
					
					// The map key is the untrimmed string, so "1" and "01" count as different
					// projects even though both parse to the same integer.
					typeMap.put(temp[0], type);
				}
			}
			
			// The array follows HashMap iteration order, not the order of rows in the file.
			Collection coll = typeMap.values();
			TaxTypeList2090[] typeArray = new TaxTypeList2090[typeMap.size()];
			typeArray = (TaxTypeList2090[])coll.toArray(typeArray);
			return typeArray;
		}else	throw new ParseException("2090报文只能带一个文件,文件数目前为:" + fileFlag, 0);
	}
	
	/**
	 * 将1008的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer1008Mto2File(Mto obj) 
										throws FileOperateException,FileTransferException{
		// Same flattening as the 2090 writer, but with 12 type columns and 9 subject columns, 21
		// fields per row in the order transfer1008File2Mto expects.
		CFX1008 mto = (CFX1008)obj;
		// 报文中的报文体信息
		TaxTypeList1008[] typeArray = mto.getMSG().getPayment1008().getTaxTypeList1008();

		// No tax types gives null, with no file created.
		if(typeArray == null || typeArray.length == 0)	return null;
		else{
			CustStringBuffer sb = new CustStringBuffer("");
			
			//第一级类型
			int typeSize = typeArray.length;
			for(int i=0; i<typeSize; i++){
				//第二级类型
				TaxSubjectList1008[] subjectArray = typeArray[i].getTaxSubjectList1008();
				int subjectSize = subjectArray.length;
				for(int j=0; j<subjectSize; j++){
				        if (i > 0 || j > 0)	sb.appendNewLine();
					sb.append(typeArray[i].getProjectId());
					sb.append(typeArray[i].getBudgetSubjectCode());
					sb.append(typeArray[i].getLimitDate());
					sb.append(typeArray[i].getTaxTypeName());
					// Budget level code, tax type and the five amount fields are converted with
					// toString and must be present.
					sb.append(typeArray[i].getBudgetLevelCode().toString());
					sb.append(typeArray[i].getBudgetLevelName());
					sb.append(typeArray[i].getTaxStartDate());
					sb.append(typeArray[i].getTaxEndDate());
					sb.append(typeArray[i].getViceSign());
					sb.append(typeArray[i].getTaxType().toString());
					sb.append(typeArray[i].getTaxTypeAmt().toString());
					sb.append(typeArray[i].getDetailNum());
					
					sb.append(subjectArray[j].getDetailNo());
					sb.append(subjectArray[j].getTaxSubjectCode());
					sb.append(subjectArray[j].getTaxSubjectName());
					sb.append(subjectArray[j].getTaxNumber());
					sb.append(subjectArray[j].getTaxAmt().toString());
					sb.append(subjectArray[j].getTaxRate().toString());
					sb.append(subjectArray[j].getExpTaxAmt().toString());
					sb.append(subjectArray[j].getDiscountTaxAmt().toString());
					sb.append(subjectArray[j].getFactTaxAmt().toString());
				}
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	
	/**
	 * 将1008的报文附带文件转换为mto信息
	 */
	protected TaxTypeList1008[] transfer1008File2Mto(Bto bto) 
	                          throws FileOperateException, ParseException{
		// Flag "0" yields an empty array, "1" reads one file, and any other value raises
		// ParseException.
		String fileFlag = bto.getFileFlag();
		
		if(fileFlag.equals("0")) return new TaxTypeList1008[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")){
			
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content, MSGFILESEPARATOR);
			HashMap typeMap = new HashMap();
			
			while(st.hasMoreTokens()){
				// A record is 21 tokens: columns 0–11 describe the tax type and 12–20 the subject.
				String[] temp = new String[21];
				for(int i=0; i<21; i++){
					temp[i] = st.nextToken();
					// 去除解析文件时添加的回车符
					if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
						temp[i] = temp[i].substring(1, temp[i].length());
				}
				// 具体科目
				if(typeMap.containsKey(temp[0])){
					TaxSubjectList1008 subject = new TaxSubjectList1008();
					//两个类型合并
					subject.setDetailNo(Integer.parseInt(temp[12]));
					subject.setTaxSubjectCode(temp[13]);
					subject.setTaxSubjectName(temp[14]);
					subject.setTaxNumber(Integer.parseInt(temp[15]));
					subject.setTaxAmt(new BigDecimal(temp[16]));
					subject.setTaxRate(new BigDecimal(temp[17]));
					subject.setExpTaxAmt(new BigDecimal(temp[18]));
					subject.setDiscountTaxAmt(new BigDecimal(temp[19]));
					subject.setFactTaxAmt(new BigDecimal(temp[20]));
					
					// The parent comes from the map, so the subject is appended to the object
					// already stored there and needs no further put.
					TaxTypeList1008 type = (TaxTypeList1008)typeMap.get(temp[0]);
					try {
						type.addTaxSubjectList1008(subject);
					}catch (ValidationException e) {
						throw new ParseException("byte流解析错误", 0);
					}
				}else{
					TaxSubjectList1008 subject = new TaxSubjectList1008();
					
					subject.setDetailNo(Integer.parseInt(temp[12]));
					subject.setTaxSubjectCode(temp[13]);
					subject.setTaxSubjectName(temp[14]);
					subject.setTaxNumber(Integer.parseInt(temp[15]));
					subject.setTaxAmt(new BigDecimal(temp[16]));
					subject.setTaxRate(new BigDecimal(temp[17]));
					subject.setExpTaxAmt(new BigDecimal(temp[18]));
					subject.setDiscountTaxAmt(new BigDecimal(temp[19]));
					subject.setFactTaxAmt(new BigDecimal(temp[20]));
					
					TaxTypeList1008 type = new TaxTypeList1008();
					
					type.setProjectId(Integer.parseInt(temp[0]));
					type.setBudgetSubjectCode(temp[1]);
					type.setLimitDate(string2Date(temp[2]));
					type.setTaxTypeName(temp[3]);
					// The budget level code text must match a value of the generated enumeration
					// type, which is looked up by its string form.
					type.setBudgetLevelCode(BudgetLevelCodeType.valueOf(temp[4]));
					type.setBudgetLevelName(temp[5]);
					type.setTaxStartDate(string2Date(temp[6]));
					type.setTaxEndDate(string2Date(temp[7]));
					type.setViceSign(temp[8]);
					type.setTaxType(TaxTypeType.valueOf(temp[9]));
					type.setTaxTypeAmt(new BigDecimal(temp[10]));
					type.setDetailNum(Integer.parseInt(temp[11]));

					try {
						type.addTaxSubjectList1008(subject);
					}catch (ValidationException e) {
						throw new ParseException("byte流解析错误", 0);
					}
					
					typeMap.put(temp[0], type);
				}
			}
			
			// Result order follows the HashMap, not the file.
			Collection coll = typeMap.values();
			TaxTypeList1008[] typeArray = new TaxTypeList1008[typeMap.size()];
			typeArray = (TaxTypeList1008[])coll.toArray(typeArray);
			return typeArray;
		}else	throw new ParseException("1008报文只能带一个文件,文件数目前为" + fileFlag, 0);
	}
	/**
	 * 将3001的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer3001Mto2File(Mto obj) 
										throws FileOperateException, FileTransferException{
		// The real-time head's transaction number is copied into column 0 of every row, so each
		// line of the attachment can be tied to the transaction; the reader does not store it.
		CFX3001 mto = (CFX3001)obj;
		// 报文中的报文体信息
		String traNo = mto.getMSG().getRealHead3001().getTraNo();
		TaxTypeList3001[] typeArray = mto.getMSG().getPayment3001().getTaxTypeList3001();

		// An empty tax type list gives null and writes nothing.
		if(typeArray == null || typeArray.length == 0)	return null;
		else{
			CustStringBuffer sb = new CustStringBuffer("");
			//第一级类型
			int typeSize = typeArray.length;
			// One row per tax type with 6 fields: transaction number, project ID, type name, start
			// date, end date and amount.
			for(int i=0; i<typeSize; i++){
			        if (i > 0)	sb.appendNewLine();
			        sb.append(traNo);
				sb.append(typeArray[i].getProjectId());
				sb.append(typeArray[i].getTaxTypeName());
				sb.append(typeArray[i].getTaxStartDate());
				sb.append(typeArray[i].getTaxEndDate());
				sb.append(typeArray[i].getTaxTypeAmt().toString());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	
	/**
	 * 将3001的报文附带文件转换为mto信息
	 */
	protected TaxTypeList3001[] transfer3001File2Mto(Bto bto) 
	                          throws FileOperateException, ParseException{
		// "0" yields an empty array, "1" reads the file, and other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
		
		if(fileFlag.equals("0")) return new TaxTypeList3001[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")){
			
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content, MSGFILESEPARATOR);
			HashMap typeMap = new HashMap();
			
			while(st.hasMoreTokens()){
				// Six tokens per record; temp[0] holds the transaction number and is read only to
				// keep the later columns aligned.
				String[] temp = new String[6];
				for(int i=0; i<6; i++){
					temp[i] = st.nextToken();
					// 去除解析文件时添加的回车符
					if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
						temp[i] = temp[i].substring(1, temp[i].length());
				}
				
				TaxTypeList3001 type = new TaxTypeList3001();
				
				type.setProjectId(Integer.parseInt(temp[1]));
				type.setTaxTypeName(temp[2]);
				type.setTaxStartDate(string2Date(temp[3]));
				type.setTaxEndDate(string2Date(temp[4]));
				type.setTaxTypeAmt(new BigDecimal(temp[5]));
				
				// Keyed by the project ID text in column 1. A later row with the same ID replaces
				// the earlier one, so with rows for projects 1, 2, 1 the result has two entries
				// and project 1 carries the values of the third row.
				typeMap.put(temp[1], type);
			}
			
			// Result order follows HashMap iteration.
			Collection coll = typeMap.values();
			TaxTypeList3001[] typeArray = new TaxTypeList3001[typeMap.size()];
			typeArray = (TaxTypeList3001[])coll.toArray(typeArray);
			return typeArray;
		}else	throw new ParseException("3001报文只能带一个文件,文件数目前为" + fileFlag, 0);
	}
	
	/**
	 * Used by the 3144, 3200 and 3201 writers so that an absent date becomes a null field instead
	 * of a NullPointerException; non-null dates use the Castor date's toString form.
	 */
	private String date2String(Date date) {
		if(date == null)	return null;
		String temp = date.toString();
		return temp;
	}
	
	/**
	 * Shared by all readers. Null or empty text maps to a null date, so an empty column keeps the
	 * optional date unset; other text must be in a form Date.parseDate accepts, or ParseException
	 * is thrown.
	 */
	private Date string2Date(String str) throws ParseException{
		if(str == null || str.length() == 0) return null;
		return Date.parseDate(str);
	}
	
	/**
	 * 拼接附带文件的完整路径，并确认其位于fileBase目录之内
	 */
	private String resolveInBase(String fileName) throws ParseException{
		// The returned path is this plain concatenation; canonical forms are used only for the
		// check below.
		String fullName = fileBase + fileName;
		try {
			// Appending "x" and taking the parent gives the canonical directory of a base ending
			// in a separator: "/data/in/" becomes "/data/in/x" and then "/data/in". Without the
			// trailing separator, "/data/in" becomes "/data/inx", whose parent is "/data", so the
			// check would allow the whole parent directory.
			File baseDir = new File(fileBase + "x").getCanonicalFile().getParentFile();
			String basePath = baseDir.getPath();
			// The trailing separator prevents a sibling such as "/data/in2/f" from passing a
			// prefix test against "/data/in".
			if (!basePath.endsWith(File.separator)) basePath += File.separator;
			String target = new File(fullName).getCanonicalPath();
			// Canonical resolution removes ".." and symbolic links, so "../etc/f" under
			// "/data/in/" resolves to "/data/etc/f", fails the prefix test and raises
			// ParseException with the original name.
			if (!target.startsWith(basePath))
				throw new ParseException("报文附带文件路径错误：" + fileName, 0);
		} catch (IOException e) {
			// Canonicalization needs file system queries; an I/O failure is reported as the same
			// path error.
			throw new ParseException("报文附带文件路径错误：" + fileName, 0);
		}
		return fullName;
	}
	
	/**
	 * 将3111的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String[] transfer3111Mto2File(Mto obj) 
										throws FileOperateException, FileTransferException{
		// Writes two files through writeFiles and returns both names, either of which may be null
		// when its text is empty. Unlike most writers there is no null check on the array of
		// BankCompare3111 items.
		CFX3111 mto = (CFX3111)obj;
		// 报文中的报文体信息
		
		String shtFileName = mto.getHEAD().getMsgID() + ".xml";
		CustStringBuffer sb1 = new CustStringBuffer("");
		// File 1 gets one row per bank comparison with 15 fields, in the order
		// transfer3111File2Mto reads them.
		BankCompare3111[] bc3111 = mto.getMSG().getBankCompare3111();
		for(int i = 0; i < bc3111.length; i ++){
		        if (i > 0)	sb1.appendNewLine();
			sb1.append(bc3111[i].getPayOpBkCode());
			sb1.append(bc3111[i].getPayAcct());
			sb1.append(bc3111[i].getHandOrgName());
			sb1.append(bc3111[i].getOriTaxOrgCode());
			sb1.append(bc3111[i].getOriEntrustDate());
			sb1.append(bc3111[i].getOriPackNo());
			sb1.append(bc3111[i].getOriTraNo());
			sb1.append(bc3111[i].getTraAmt().toString());
			sb1.append(bc3111[i].getTaxVouNo());
			sb1.append(bc3111[i].getTaxPayName());
			sb1.append(bc3111[i].getProtocolNo());
			
			sb1.append(bc3111[i].getRemark());
			sb1.append(bc3111[i].getRemark1());
			sb1.append(bc3111[i].getRemark2());
			sb1.append(bc3111[i].getTaxTypeNum());
		}
		
		// File 2 gets one row per tax type. It repeats the parent's tax organisation code, entrust
		// date and original transaction number, the three keys the reader uses to find the parent,
		// followed by 5 tax type fields, 8 in all.
		CustStringBuffer sb2 = new CustStringBuffer("");
		for (int i = 0; i < bc3111.length; i ++){
			BankCompare3111 bc = bc3111[i];
			BankTaxTypeList3111[] typeList3111 = bc.getBankTaxTypeList3111();
			for (int j = 0; j < typeList3111.length; j++){
			        if (j > 0 || i > 0)	sb2.appendNewLine();
			        sb2.append(bc.getOriTaxOrgCode());
			        sb2.append(bc.getOriEntrustDate());
			        sb2.append(bc.getOriTraNo());
				sb2.append(typeList3111[j].getProjectId());
				sb2.append(typeList3111[j].getTaxTypeName());
				sb2.append(typeList3111[j].getTaxStartDate());
				sb2.append(typeList3111[j].getTaxEndDate());
				sb2.append(typeList3111[j].getTaxTypeAmt().toString());
			} 
		}
		// The short name is shared by both files; writeFiles tells them apart by the "_" and "b_"
		// after the timestamp.
		return writeFiles(shtFileName,sb1.toString(),sb2.toString());
	}
	/**
	 * 将3111的报文附带文件转换为mto信息
	 */
	protected BankCompare3111[] transfer3111File2Mto(Bto bto) 
	                          throws FileOperateException, ParseException{
		// Flag "0" returns an empty array, "1" reads parents only, "2" reads parents and then tax
		// types, and any other value raises ParseException.
		String fileFlag = bto.getFileFlag();
		String content1 = null;
		String content2 = null;
		// A list rather than a map keeps parents in file order, and duplicate keys are not merged.
		List bc3111List = new ArrayList();
		if(fileFlag.equals("0")) return new BankCompare3111[0];
		else if(fileFlag.equals("1")){
			// 父节点数据
			content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st1 = new CustStringTokenizer(content1, MSGFILESEPARATOR);
			while(st1.hasMoreElements()){
				// 15 tokens per parent record, matching the 15 fields written to file 1.
				String[] temp = new String[15];
				for(int i = 0;i < 15;i ++){
					temp[i] = st1.nextToken();
		                        if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
		                              temp[i] = temp[i].substring(1, temp[i].length());
				}
				
				BankCompare3111 bc3111 = new BankCompare3111();
				bc3111.setPayOpBkCode(temp[0]);
				bc3111.setPayAcct(temp[1]);
				bc3111.setHandOrgName(temp[2]);
				bc3111.setOriTaxOrgCode(temp[3]);
				bc3111.setOriEntrustDate(string2Date(temp[4]));
				bc3111.setOriPackNo(temp[5]);
				bc3111.setOriTraNo(temp[6]);
				bc3111.setTraAmt(new BigDecimal(temp[7]));
				bc3111.setTaxVouNo(temp[8]);
				bc3111.setTaxPayName(temp[9]);
				bc3111.setProtocolNo(temp[10]);
				bc3111.setRemark(temp[11]);
				bc3111.setRemark1(temp[12]);
				bc3111.setRemark2(temp[13]);
				bc3111.setTaxTypeNum(Integer.parseInt(temp[14]));
				bc3111List.add(bc3111);
			}
		}
		else if (fileFlag.equals("2")){
			content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st1 = new CustStringTokenizer(content1, MSGFILESEPARATOR);
			while(st1.hasMoreElements()){
				String[] temp = new String[15];
				for(int i = 0;i < 15;i ++){
					temp[i] = st1.nextToken();
					// 去除解析文件时添加的回车符
                                        if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                                temp[i] = temp[i].substring(1, temp[i].length());
				}
				
				BankCompare3111 bc3111 = new BankCompare3111();
				bc3111.setPayOpBkCode(temp[0]);
				bc3111.setPayAcct(temp[1]);
				bc3111.setHandOrgName(temp[2]);
				bc3111.setOriTaxOrgCode(temp[3]);
				bc3111.setOriEntrustDate(string2Date(temp[4]));
				bc3111.setOriPackNo(temp[5]);
				bc3111.setOriTraNo(temp[6]);
				bc3111.setTraAmt(new BigDecimal(temp[7]));
				bc3111.setTaxVouNo(temp[8]);
				bc3111.setTaxPayName(temp[9]);
				bc3111.setProtocolNo(temp[10]);
				bc3111.setRemark(temp[11]);
				bc3111.setRemark1(temp[12]);
				bc3111.setRemark2(temp[13]);
				bc3111.setTaxTypeNum(Integer.parseInt(temp[14]));
				bc3111List.add(bc3111);
			}
			// 附带节点数据
			content2 = HXFileUtil.readFile(resolveInBase(bto.getFileName2()));
			CustStringTokenizer st2 = new CustStringTokenizer(content2, MSGFILESEPARATOR);
			while(st2.hasMoreElements()){
				// Eight tokens per child row: three parent keys followed by project ID, type name,
				// start date, end date and amount.
				String[] temp = new String[8];
				for (int i = 0;i < 8;i ++){
				        temp[i] = st2.nextToken();
					// 去除解析文件时添加的回车符
                                        if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                                temp[i] = temp[i].substring(1, temp[i].length());
				}
				String oriTaxOrgCode = temp[0];
				Date  oriEntrustDate = string2Date(temp[1]);
				String oriTraNo = temp[2];
				BankCompare3111 bc3111 = null;
				// Linear search for the first parent whose three keys all match, so the time grows
				// with parents × child rows. The dates are compared as parsed Date objects, not as
				// text.
				for (int j = 0; j < bc3111List.size(); j ++){
					BankCompare3111 tp = (BankCompare3111)bc3111List.get(j);
					if((tp.getOriTaxOrgCode()).equals(oriTaxOrgCode) && tp.getOriEntrustDate().equals(oriEntrustDate) && tp.getOriTraNo().equals(oriTraNo)){
						bc3111 = tp;
						break; 
					}
				}
				// A child whose keys match no parent stops the whole parse, and no partial result
				// is returned.
				if(bc3111  == null)	throw new ParseException("3111报文附带文件错误：文件2中信息无法在文件1中找到上级对应项。", 0);
				
				BankTaxTypeList3111 typeList3111 = new BankTaxTypeList3111();
				typeList3111.setProjectId(Integer.parseInt(temp[3]));
				typeList3111.setTaxTypeName(temp[4]);
				typeList3111.setTaxStartDate(string2Date(temp[5]));
				typeList3111.setTaxEndDate(string2Date(temp[6]));
				typeList3111.setTaxTypeAmt(new BigDecimal(temp[7]));
				try {
					bc3111.addBankTaxTypeList3111(typeList3111);
				}catch(ValidationException e){
					throw new ParseException("byte流解析错误", 0);
				}
			}	
		}else	throw new ParseException("3111报文只能带0,1,2个文件,文件数目前为:" + fileFlag, 0);
		
		// Parents keep the order of file 1, and each parent's tax types keep the order of file 2.
		BankCompare3111[] arrBc3111 = new BankCompare3111[bc3111List.size()];
		arrBc3111 = (BankCompare3111[])bc3111List.toArray(arrBc3111);
		return arrBc3111;
	}
	/**
	 * 将1009的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer1009Mto2File(Mto obj) 
										throws FileOperateException,FileTransferException{
		// Flattens tax types and subjects into rows of 7 type columns plus 5 subject columns, the
		// 12 fields transfer1009File2Mto reads.
		CFX1009 mto = (CFX1009)obj;
		CustStringBuffer sb = new CustStringBuffer("");
		// 报文中的报文体信息
		TaxTypeList1009[] typelist1009 = mto.getMSG().getPayment1009().getTaxTypeList1009();

		// No tax types gives null and no file.
		if(typelist1009 == null || typelist1009.length == 0)return null;
		else {
			int typeLen = typelist1009.length;
			for (int i = 0; i < typeLen; i++){
				TaxSubjectList1009[] subjectList1009 = typelist1009[i].getTaxSubjectList1009();
				int subjectLen = subjectList1009.length;
				for (int j = 0;j < subjectLen ;j++){
					if(i > 0 || j > 0) sb.appendNewLine();
					sb.append(typelist1009[i].getProjectId());
					sb.append(typelist1009[i].getTaxTypeName());
					sb.append(typelist1009[i].getTaxTypeCode());
					sb.append(typelist1009[i].getTaxStartDate());
					sb.append(typelist1009[i].getTaxEndDate());
					// Tax type and both amounts are written with toString, so they must be
					// non-null.
					sb.append(typelist1009[i].getTaxType().toString());
					sb.append(typelist1009[i].getDetailNum());
					
					sb.append(subjectList1009[j].getDetailNo());
					sb.append(subjectList1009[j].getTaxSubjectCode());
					sb.append(subjectList1009[j].getTaxNumber());
					sb.append(subjectList1009[j].getTaxAmt().toString());
					sb.append(subjectList1009[j].getFactTaxAmt().toString());
				}
			}
				
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	/**
	 * 将1009的报文附带文件转换为mto信息
	 */
	protected TaxTypeList1009[] transfer1009File2Mto(Bto bto)
                    throws FileOperateException, ParseException{
		// "0" gives an empty array, "1" reads the file, and other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
		if(fileFlag.equals("0")) return new TaxTypeList1009[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")) {
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content, MSGFILESEPARATOR);
			HashMap typeMap = new HashMap();
			
			while(st.hasMoreTokens()){
				 String[] temp = new String[12];
				 for (int i = 0;i < 12;i ++){
					temp[i] = st.nextToken();
					// 去除解析文件时添加的回车符
					if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                        temp[i] = temp[i].substring(1, temp[i].length());
				 }
				 // Grouped by the project ID text in column 0. The first row per project supplies
				 // the type columns 0–6, and every row, including the first, contributes one
				 // subject from columns 7–11.
				 if(typeMap.containsKey(temp[0])){
				 	 TaxTypeList1009 type1009 = (TaxTypeList1009)typeMap.get(temp[0]);
				 	 TaxSubjectList1009 subject1009 = new TaxSubjectList1009();
				 	 subject1009.setDetailNo(Integer.parseInt(temp[7]));
				 	 subject1009.setTaxSubjectCode(temp[8]);
				 	 subject1009.setTaxNumber(Integer.parseInt(temp[9]));
				 	 subject1009.setTaxAmt(new BigDecimal(temp[10]));
				 	 subject1009.setFactTaxAmt(new BigDecimal(temp[11]));
				 	 try {
				 	 	type1009.addTaxSubjectList1009(subject1009);
				 	 }catch(ValidationException e) {
				 	 	throw new ParseException("byte流解析错误", 0);
				 	 }
				 }else {
				 	 TaxTypeList1009 type1009 = new TaxTypeList1009();
				 	 TaxSubjectList1009 subject1009 = new TaxSubjectList1009();
				 	 subject1009.setDetailNo(Integer.parseInt(temp[7]));
				 	 subject1009.setTaxSubjectCode(temp[8]);
				 	 subject1009.setTaxNumber(Integer.parseInt(temp[9]));
				 	 subject1009.setTaxAmt(new BigDecimal(temp[10]));
				 	 subject1009.setFactTaxAmt(new BigDecimal(temp[11]));
				 	 
				 	 type1009.setProjectId(Integer.parseInt(temp[0]));
				 	 type1009.setTaxTypeName(temp[1]);
				 	 type1009.setTaxTypeCode(temp[2]);
				 	 type1009.setTaxStartDate(string2Date(temp[3]));
				 	 type1009.setTaxEndDate(string2Date(temp[4]));
				 	 type1009.setTaxType(TaxTypeType.valueOf(temp[5]));
				 	 type1009.setDetailNum(Integer.parseInt(temp[6]));
				 	 try {
				 	 	type1009.addTaxSubjectList1009(subject1009);
				 	 }catch(ValidationException e) {
				 	 	throw new ParseException("byte流解析错误",0);
				 	 }
				 	 typeMap.put(temp[0],type1009);
				 }
			}
			// Result order follows HashMap iteration, not the file.
			Collection coll = typeMap.values();
			TaxTypeList1009[]  typeArray = new TaxTypeList1009[typeMap.size()];
			typeArray = (TaxTypeList1009[])coll.toArray(typeArray);
			return typeArray;
		}else throw new ParseException("1009报文只能带一个文件,文件数目前为：" + fileFlag,0);
	}
	/**
	 * 将2102的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer2102Mto2File(Mto obj) 
										throws FileOperateException,FileTransferException{
		// One row per batch return with 6 fields: original transaction number, amount, voucher
		// number, tax date, result and additional word.
		CFX2102 mto = (CFX2102)obj;
		CustStringBuffer sb = new CustStringBuffer("");
		// 报文中的报文体信息
		BatchReturn2102[] br2102 = mto.getMSG().getBatchReturn2102();

		// An empty or absent list gives null.
		if(br2102 == null || br2102.length == 0)return null;
		else {
			int brLen = br2102.length;
			for(int i = 0;i < brLen;i ++){
			        if (i > 0)	sb.appendNewLine();
				sb.append(br2102[i].getOriTraNo());
				sb.append(br2102[i].getTraAmt().toString());
				sb.append(br2102[i].getTaxVouNo());
				sb.append(br2102[i].getTaxDate());
				sb.append(br2102[i].getResult());
				sb.append(br2102[i].getAddWord());
			}
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	/**
	 * 将2102的报文附带文件转换为mto信息
	 */
	protected BatchReturn2102[] transfer2102File2Mto(Bto bto)
	            throws FileOperateException, ParseException{
		// "0" yields an empty array, "1" reads the file, and other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
		if(fileFlag.equals("0")) return new BatchReturn2102[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")) {
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
			List br2102List = new ArrayList();
			// Records are kept in file order in a list, so duplicate transaction numbers remain
			// separate entries.
			while(st.hasMoreElements()){
				 String[] temp = new String[6];
				 BatchReturn2102 br2102 =  new BatchReturn2102();
				 for (int i = 0;i < 6;i++){
				 temp[i] = st.nextToken();
				 // 去除解析文件时添加的回车符
                                if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                        temp[i] = temp[i].substring(1, temp[i].length());
				 }
				 br2102.setOriTraNo(temp[0]);
		         br2102.setTraAmt(new BigDecimal(temp[1]));
		         br2102.setTaxVouNo(temp[2]);
		         // An empty tax date column leaves the date null.
		         br2102.setTaxDate(string2Date(temp[3]));
				 
		         br2102.setResult(temp[4]);
		         br2102.setAddWord(temp[5]);
		         br2102List.add(br2102);
			}
				BatchReturn2102[] array2102 = new BatchReturn2102[br2102List.size()];
				array2102 = (BatchReturn2102[])br2102List.toArray(array2102);
			return array2102;
		}else throw new ParseException("2102报文只能带一个文件,文件数目前为" + fileFlag,0);
	}
	/**
	 * 将3102的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String[] transfer3102Mto2File(Mto obj) 
								throws FileOperateException, FileTransferException{
		// Produces two files: payments in file 1 with 12 fields, and tax types in file 2 with 6
		// fields, prefixed by the owning payment's transaction number.
		CFX3102 mto = (CFX3102)obj;
		// 报文中的报文体信息
		
		String shtFileName = mto.getHEAD().getMsgID() + ".xml";
		CustStringBuffer sb1 = new CustStringBuffer("");
		Payment3102[] pmt3102 = mto.getMSG().getPayment3102();
		// There is no null or empty check here; an empty payment array leads writeFiles to return
		// two null names.
		for(int i = 0; i < pmt3102.length; i ++){
		        if (i > 0)	sb1.appendNewLine();
		        sb1.append(pmt3102[i].getTraNo());
			sb1.append(pmt3102[i].getPayOpBkCode());
			sb1.append(pmt3102[i].getPayAcct());
			sb1.append(pmt3102[i].getHandOrgName());
			sb1.append(pmt3102[i].getTraAmt().toString());
			sb1.append(pmt3102[i].getTaxVouNo());
			sb1.append(pmt3102[i].getProtocolNo());
			
			sb1.append(pmt3102[i].getRemark());
			sb1.append(pmt3102[i].getRemark1());
			sb1.append(pmt3102[i].getRemark2());
			sb1.append(pmt3102[i].getTaxTypeNum());
			sb1.append(pmt3102[i].getTaxPayName());
		}
		
		// The transaction number in column 0 of file 2 is the only link back to the payment, so it
		// must be unique among payments for the reader to attach rows correctly.
		CustStringBuffer sb2 = new CustStringBuffer("");
		for (int i = 0; i < pmt3102.length; i ++){
			Payment3102 pmt = pmt3102[i];
			TaxTypeList3102[] typeList3102 = pmt.getTaxTypeList3102();
			for (int j = 0; j < typeList3102.length; j++){
			        if (j > 0 || i > 0)	sb2.appendNewLine();
			        sb2.append(pmt.getTraNo());
				sb2.append(typeList3102[j].getProjectId());
				sb2.append(typeList3102[j].getTaxTypeName());
				sb2.append(typeList3102[j].getTaxStartDate());
				sb2.append(typeList3102[j].getTaxEndDate());
				sb2.append(typeList3102[j].getTaxTypeAmt().toString());
			}
		}
		return writeFiles(shtFileName,sb1.toString(),sb2.toString());
	}
	/**
	 * 将3102的报文附带文件转换为mto信息
	 */
	protected Payment3102[] transfer3102File2Mto(Bto bto)
	            throws FileOperateException, ParseException{
		// "0" returns an empty array, "1" reads payments only, "2" reads payments and then tax
		// types, and other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
		String content1 = null;
		String content2 = null;
		// Payments are keyed by transaction number; a later row with the same number replaces the
		// earlier one.
		Map pmt3102Map = new HashMap();
		if(fileFlag.equals("0")) return new Payment3102[0];
		else if(fileFlag.equals("1")){
			//父节点数据
			content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st1 = new CustStringTokenizer(content1,MSGFILESEPARATOR);
			while(st1.hasMoreElements()){
				// Twelve tokens per payment, in the order written by transfer3102Mto2File.
				String[] temp = new String[12];
				for (int i = 0;i < 12;i ++){
					temp[i] = st1.nextToken();
					// 去除解析文件时添加的回车符
                                        if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                                temp[i] = temp[i].substring(1, temp[i].length());
				}
				Payment3102 pmt3102 = new Payment3102();
				pmt3102.setTraNo(temp[0]);
				pmt3102.setPayOpBkCode(temp[1]);
				pmt3102.setPayAcct(temp[2]);
				pmt3102.setHandOrgName(temp[3]);
				pmt3102.setTraAmt(new BigDecimal(temp[4]));
				pmt3102.setTaxVouNo(temp[5]);
				
				pmt3102.setProtocolNo(temp[6]);
				pmt3102.setRemark(temp[7]);
				pmt3102.setRemark1(temp[8]);
				pmt3102.setRemark2(temp[9]);
				pmt3102.setTaxTypeNum(Integer.parseInt(temp[10]));
				pmt3102.setTaxPayName(temp[11]);
				// The key is read back from the object just filled, which is the transaction
				// number from column 0.
				pmt3102Map.put(pmt3102.getTraNo(),pmt3102);
			}
		}else if (fileFlag.equals("2")){
			//父节点数据
			content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st1 = new CustStringTokenizer(content1,MSGFILESEPARATOR);
			while(st1.hasMoreElements()){
				String[] temp = new String[12];
				for (int i = 0;i < 12;i ++){
					temp[i] = st1.nextToken();
					// 去除解析文件时添加的回车符
                                        if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                                temp[i] = temp[i].substring(1, temp[i].length());
				}
				Payment3102 pmt3102 = new Payment3102();
				pmt3102.setTraNo(temp[0]);
				pmt3102.setPayOpBkCode(temp[1]);
				pmt3102.setPayAcct(temp[2]);
				pmt3102.setHandOrgName(temp[3]);
				pmt3102.setTraAmt(new BigDecimal(temp[4]));
				pmt3102.setTaxVouNo(temp[5]);
				
				pmt3102.setProtocolNo(temp[6]);
				pmt3102.setRemark(temp[7]);
				pmt3102.setRemark1(temp[8]);
				pmt3102.setRemark2(temp[9]);
				pmt3102.setTaxTypeNum(Integer.parseInt(temp[10]));
				pmt3102.setTaxPayName(temp[11]);
				pmt3102Map.put(pmt3102.getTraNo(),pmt3102);
			}
			//附带文件节点
			content2 = HXFileUtil.readFile(resolveInBase(bto.getFileName2()));
			CustStringTokenizer st2 = new CustStringTokenizer(content2,MSGFILESEPARATOR);
			while(st2.hasMoreElements()){
				// Six tokens per tax type row: transaction number, project ID, type name, start
				// date, end date and amount.
				String[] temp = new String[6];
				for (int i = 0;i < 6;i ++){
					temp[i] = st2.nextToken();
					// 去除解析文件时添加的回车符
                                        if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                                temp[i] = temp[i].substring(1, temp[i].length());
				}
				TaxTypeList3102 typeList3102 = new TaxTypeList3102();
				String traNo = temp[0];
				// A tax type row whose transaction number has no payment stops parsing with
				// ParseException.
				if(!pmt3102Map.containsKey(traNo)){
					throw new ParseException("报文信息错误",0);
				}
				Payment3102 pmt3102 = (Payment3102)pmt3102Map.get(traNo);
				typeList3102.setProjectId(Integer.parseInt(temp[1]));
				typeList3102.setTaxTypeName(temp[2]);
				typeList3102.setTaxStartDate(string2Date(temp[3]));
				typeList3102.setTaxEndDate(string2Date(temp[4]));
				typeList3102.setTaxTypeAmt(new BigDecimal(temp[5]));
				try {
					pmt3102.addTaxTypeList3102(typeList3102);
				}catch(ValidationException e){
					throw new ParseException("byte流解析错误",0);
				}
			}
		} else throw new ParseException("3102报文只能带0,1,2个文件,文件数目前为:" + fileFlag,0);  
		
		// Payments come out in HashMap order, while each payment's tax types keep their file
		// order.
		Collection coll3102 = pmt3102Map.values();
		Payment3102[] pmt3102 = new Payment3102[coll3102.size()];
		pmt3102 = (Payment3102[])coll3102.toArray(pmt3102);
		return pmt3102;
	}
	/**
	 * 将3112的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer3112Mto2File(Mto obj) 
			throws FileOperateException,FileTransferException{
		// One row per bank comparison with 10 fields, ending with the pack type.
		CFX3112 mto = (CFX3112)obj;
		CustStringBuffer sb = new CustStringBuffer("");
		// 报文中的报文体信息
		BankCompare3112[] bc3112 = mto.getMSG().getBankCompare3112();
				
		// Null or empty input gives null and no file.
		if(bc3112 ==null || bc3112.length == 0) return null;
		else {
			int bcLen = bc3112.length;
			for(int i = 0;i < bcLen;i ++){
			        if (i > 0)	sb.appendNewLine();
				sb.append(bc3112[i].getOriMsgNo());
				sb.append(bc3112[i].getOriSendOrgCode());
				sb.append(bc3112[i].getOriEntrustDate());
				sb.append(bc3112[i].getOriPackNo());
				sb.append(bc3112[i].getAllNum());               
				// Both amounts and the pack type use toString and must be set.
				sb.append(bc3112[i].getAllAmt().toString());
				sb.append(bc3112[i].getSuccNum());
				sb.append(bc3112[i].getSuccAmt().toString());
				sb.append(bc3112[i].getAllStopTraNum());
				sb.append(bc3112[i].getPackType().toString());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	/**
	 * 将3112的报文附带文件转换为mto信息
	 */
	protected BankCompare3112[] transfer3112File2Mto(Bto bto)
				throws FileOperateException, ParseException{
		// "0" yields an empty array, "1" reads the file, and other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
		if(fileFlag.equals("0")) return new BankCompare3112[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")) {
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
			List bc3112List = new ArrayList();
			while(st.hasMoreElements()){
				 // Ten tokens per record, in the order transfer3112Mto2File writes them.
				 String[] temp = new String[10];
				 for (int i = 0;i < 10;i ++){
					 temp[i] = st.nextToken();
					// 去除解析文件时添加的回车符
                                        if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                                temp[i] = temp[i].substring(1, temp[i].length());
				 }
				 BankCompare3112 bc3112 = new BankCompare3112();
				 bc3112.setOriMsgNo(temp[0]);
		         bc3112.setOriSendOrgCode(temp[1]);
		         bc3112.setOriEntrustDate(string2Date(temp[2]));
		         bc3112.setOriPackNo(temp[3]);
				 
		         bc3112.setAllNum(Integer.parseInt(temp[4]));
		         bc3112.setAllAmt(new BigDecimal(temp[5]));
				 bc3112.setSuccNum(Integer.parseInt(temp[6]));
				 bc3112.setSuccAmt(new BigDecimal(temp[7]));
				 
				 bc3112.setAllStopTraNum(Integer.parseInt(temp[8]));
				 // Column 9 must be the string form of a PackTypeType value, matching what the
				 // writer emits with toString.
				 bc3112.setPackType(PackTypeType.valueOf(temp[9]));
		         bc3112List.add(bc3112);
			}
			BankCompare3112[] arr3112 = new BankCompare3112[bc3112List.size()];
			arr3112 = (BankCompare3112[])bc3112List.toArray(arr3112);
			return arr3112;
		}else throw new ParseException("3112报文只能带一个文件,文件数目前为" + fileFlag,0); 
	}
	/**
	 * 将3113的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer3113Mto2File(Mto obj) 
			throws FileOperateException,FileTransferException{
		// One row per record with 6 fields: paying bank code, tax organisation code, entrust date,
		// transaction number, voucher number and amount.
		CFX3113 mto = (CFX3113)obj;
		CustStringBuffer sb = new CustStringBuffer("");
		// 报文中的报文体信息
		BankCompare3113[] bc3113 = mto.getMSG().getBankCompare3113();
				
		// Null or empty list gives null.
		if(bc3113 ==null || bc3113.length == 0) return null;
		else {
			int bcLen = bc3113.length;
			for(int i = 0;i < bcLen;i ++){
			        if (i > 0)	sb.appendNewLine();
				sb.append(bc3113[i].getPayOpBkCode());
				sb.append(bc3113[i].getOriTaxOrgCode());
				sb.append(bc3113[i].getOriEntrustDate());
				sb.append(bc3113[i].getOriTraNo());
				sb.append(bc3113[i].getTaxVouNo());
				sb.append(bc3113[i].getTraAmt().toString());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	/**
	 * 将3113的报文附带文件转换为mto信息
	 */
	protected BankCompare3113[] transfer3113File2Mto(Bto bto)
				throws FileOperateException, ParseException{
		// "0" yields an empty array, "1" reads the file, and other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
		if(fileFlag.equals("0")) return new BankCompare3113[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")) {
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
			List bc3113List = new ArrayList();
			while(st.hasMoreElements()){
				 // Six tokens per record, kept in file order.
				 String[] temp = new String[6];
				 for (int i = 0;i < 6;i ++){
					 temp[i] = st.nextToken();
					// 去除解析文件时添加的回车符
                                         if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                                 temp[i] = temp[i].substring(1, temp[i].length());
				 }
				 BankCompare3113 bc3113 = new BankCompare3113();
				 bc3113.setPayOpBkCode(temp[0]);
				 bc3113.setOriTaxOrgCode(temp[1]);
				 bc3113.setOriEntrustDate(string2Date(temp[2]));
				 bc3113.setOriTraNo(temp[3]);
				 
				 bc3113.setTaxVouNo(temp[4]);
				 bc3113.setTraAmt(new BigDecimal(temp[5]));
				 bc3113List.add(bc3113);
			}
				BankCompare3113[] arr3113 = new BankCompare3113[bc3113List.size()];
				arr3113 = (BankCompare3113[])bc3113List.toArray(arr3113);
			return arr3113;
		}else throw new ParseException("3113报文只能带一个文件,文件数目前为" + fileFlag,0); 
	}
	/**
	 * 将9110的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer9110Mto2File(Mto obj) 
			throws FileOperateException,FileTransferException{
		// One row per batch return with 4 fields: original transaction number, amount, result and
		// additional word.
		CFX9110 mto = (CFX9110)obj;
		CustStringBuffer sb = new CustStringBuffer("");
		// 报文中的报文体信息
		BatchReturn9110[] br9110 = mto.getMSG().getBatchReturn9110();
				
		// Null or empty list gives null.
		if(br9110 == null || br9110.length == 0) return null;
		else {
			int bhLen = br9110.length;
			for(int i = 0;i < bhLen; i++){
				if (i > 0)	sb.appendNewLine();
				sb.append(br9110[i].getOriTraNo());
				sb.append(br9110[i].getTraAmt().toString());
				sb.append(br9110[i].getResult());
				sb.append(br9110[i].getAddWord());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	/**
	 * 将9110的报文附带文件转换为mto信息
	 */
	protected BatchReturn9110[] transfer9110File2Mto(Bto bto)
				throws FileOperateException, ParseException{
		// "0" yields an empty array, "1" reads the file, and other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
		if(fileFlag.equals("0")) return new BatchReturn9110[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")) {
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
			List br9110List = new ArrayList();
			while(st.hasMoreElements()){
				 // Four tokens per record, kept in file order.
				 String[] temp = new String[4];
				 for (int i = 0;i < 4;i++){
					temp[i] = st.nextToken();
					// 去除解析文件时添加的回车符
                                        if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                                temp[i] = temp[i].substring(1, temp[i].length());
				 }
				BatchReturn9110 br9110 = new BatchReturn9110();
		        br9110.setOriTraNo(temp[0]);
		        br9110.setTraAmt(new BigDecimal(temp[1]));
				br9110.setResult(temp[2]);
				br9110.setAddWord(temp[3]);
		        br9110List.add(br9110);
			}
			BatchReturn9110[] arr9110 = new BatchReturn9110[br9110List.size()];
			arr9110 = (BatchReturn9110[])br9110List.toArray(arr9110);
			return arr9110;
		}else throw new ParseException("9110报文只能带一个文件,文件数目前为" + fileFlag,0); 
	}

	/**
	 * 将9100的报文附带文件信息转到mto报文体中
	 * @param bto	
	 * @param mto 传入的9100mto,把文件部分信息转到包内
	 */
	protected void transfer9100File2Mto(Bto bto,CFX9100 mto) 
								throws FileOperateException,ParseException{
		// Fills the six code tables of the passed message in place instead of returning them;
		// tables not present in the file keep whatever the message already held.
		String fileFlag = bto.getFileFlag();
        
        // With no attachment, each table container is created if missing and then given an empty
        // array, so later code finds every table present and empty rather than null.
        if(fileFlag.equals("0")){
        	if(mto.getMSG().getTaxCodeInfo9100() == null)
        		mto.getMSG().setTaxCodeInfo9100(new TaxCodeInfo9100());
        	if(mto.getMSG().getBankCodeInfo9100() == null)
        		mto.getMSG().setBankCodeInfo9100(new BankCodeInfo9100());
        	if(mto.getMSG().getTreCodeInfo9100() == null)
        		mto.getMSG().setTreCodeInfo9100(new TreCodeInfo9100());
        	if(mto.getMSG().getBudgetSubjectCodeInfo9100() == null)
        		mto.getMSG().setBudgetSubjectCodeInfo9100(new BudgetSubjectCodeInfo9100());
        	if(mto.getMSG().getTaxTypeInfo9100() == null)
        		mto.getMSG().setTaxTypeInfo9100(new TaxTypeInfo9100());
        	if(mto.getMSG().getTaxSubjectInfo9100() == null)
        		mto.getMSG().setTaxSubjectInfo9100(new TaxSubjectInfo9100());
        	
        	mto.getMSG().getTaxCodeInfo9100().setTaxCodeInfo101(new TaxCodeInfo101[0]);
        	mto.getMSG().getBankCodeInfo9100().setBankCodeInfo102(new BankCodeInfo102[0]);
        	mto.getMSG().getTreCodeInfo9100().setTreCodeInfo104(new TreCodeInfo104[0]);
        	mto.getMSG().getBudgetSubjectCodeInfo9100().setBudgetSubjectCodeInfo105(new BudgetSubjectCodeInfo105[0]);
        	mto.getMSG().getTaxTypeInfo9100().setTaxTypeCode108(new TaxTypeCode108[0]);
        	mto.getMSG().getTaxSubjectInfo9100().setTaxSubjectCode109(new TaxSubjectCode109[0]);
        	
        	return ;
        }else if (fileFlag.equals("1")){
    		// The file holds several coded sections; each starts with ten '$' characters followed
    		// by a three-character table code.
    		String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
    		// The regex splits on runs of exactly ten '$'. "$$$$$$$$$$101a|b$$$$$$$$$$102c"
    		// becomes ["", "101a|b", "102c"].
    		String[] sps = content.split("[$]{10}");
    		// A file that starts with the marker gives an empty first piece, which is dropped here
    		// so every remaining piece begins with a code.
    		if(sps.length != 0 && "".equals(sps[0])){
    			String[] temp = new String[sps.length-1];
    			System.arraycopy(sps, 1, temp, 0, temp.length);
    			sps = temp;
    		}
    		
    		for(int i=0; i<sps.length; i++){
    			// A piece shorter than three characters makes substring throw
    			// StringIndexOutOfBoundsException, which is not turned into ParseException.
    			String flag = sps[i].substring(0,3);
    			String subContent = sps[i].substring(3, sps[i].length());
    			
    			// Each parser replaces the whole array of its table, so if a code appears twice,
    			// only the last section is kept.
    			if(flag.equals("101"))
    				transfer9100File2Mto_101(subContent,mto);
    			else if(flag.equals("102"))
    				transfer9100File2Mto_102(subContent,mto);
    			else if(flag.equals("104"))
    				transfer9100File2Mto_104(subContent,mto);
    			else if(flag.equals("105"))
    				transfer9100File2Mto_105(subContent,mto);
    			else if(flag.equals("108"))
    				transfer9100File2Mto_108(subContent,mto);
    			else if(flag.equals("109"))
    				transfer9100File2Mto_109(subContent,mto);
    			else
    				throw new ParseException("报文附带文件错误：无效的代码：" + flag, 0);
    		}
    	}else throw new ParseException("9110报文只能带一个文件,文件数目前为" + fileFlag,0); 
	}

	/**
	 * 将9100的mto信息转为报文附带文件，没有转换为bto
	 * @return null表示无文件生成
	 */
	protected String transfer9100Mto2File(Mto obj) 
					throws FileOperateException,FileTransferException{
		// Writes the code tables in the fixed order 101, 102, 104, 105, 108, 109, skipping any
		// table whose container is null; an empty array still produces its section marker.
		CFX9100 mto = (CFX9100)obj;

		CustStringBuffer sb = new CustStringBuffer("");
		boolean fstOccur = true;
		// 报文中的报文体信息
		// 征收机关
		if (mto.getMSG().getTaxCodeInfo9100() != null){
			TaxCodeInfo101[] arrTxi101 = mto.getMSG().getTaxCodeInfo9100().getTaxCodeInfo101();
			if (!fstOccur) {
				sb.appendNewLine();
				fstOccur = false;
			}
			// The ten '$' plus code is the marker that transfer9100File2Mto splits on and
			// dispatches by.
			sb.appendWithout("$$$$$$$$$$101");
			// Each sub-writer starts every record, including the first, on a new line, so a
			// section's records always follow its marker on separate lines.
			transfer9100Mto2File_101(arrTxi101,sb);
		}
		// 行
		if (mto.getMSG().getBankCodeInfo9100() != null){
			BankCodeInfo102[] arrBk102 = mto.getMSG().getBankCodeInfo9100().getBankCodeInfo102();
			if (!fstOccur) {
				sb.appendNewLine();
				fstOccur = false;
			}
			sb.appendWithout("$$$$$$$$$$102");
			transfer9100Mto2File_102(arrBk102,sb);
		}
		// 国库
		if (mto.getMSG().getTreCodeInfo9100() != null){
			TreCodeInfo104[] arrTrc104 = mto.getMSG().getTreCodeInfo9100().getTreCodeInfo104();
			if (!fstOccur) {
				sb.appendNewLine();
				fstOccur = false;
			}
			sb.appendWithout("$$$$$$$$$$104");
			transfer9100Mto2File_104(arrTrc104,sb);
		}
		// 科目
		if (mto.getMSG().getBudgetSubjectCodeInfo9100() != null){
			BudgetSubjectCodeInfo105[] arrBgt105 =  mto.getMSG().getBudgetSubjectCodeInfo9100().getBudgetSubjectCodeInfo105();
			if (!fstOccur) {
				sb.appendNewLine();
				fstOccur = false;
			}
			sb.appendWithout("$$$$$$$$$$105");
			transfer9100Mto2File_105(arrBgt105,sb);
		}
		// 征收项目代码
		if (mto.getMSG().getTaxTypeInfo9100() != null){
			TaxTypeCode108[] arrTtc108 = mto.getMSG().getTaxTypeInfo9100().getTaxTypeCode108();
			if (!fstOccur) {
				sb.appendNewLine();
				fstOccur = false;
			}
			sb.appendWithout("$$$$$$$$$$108");
			transfer9100Mto2File_108(arrTtc108,sb);
		}
		// 征收品目代码
		if (mto.getMSG().getTaxSubjectInfo9100() != null){
			TaxSubjectCode109[] arrTsc109 = mto.getMSG().getTaxSubjectInfo9100().getTaxSubjectCode109();
			if (!fstOccur) {
				sb.appendNewLine();
				fstOccur = false;
			}
			sb.appendWithout("$$$$$$$$$$109");
			transfer9100Mto2File_109(arrTsc109,sb);
		}
		// If no container was present, nothing was appended and no file is created.
		if (sb.toString().equals("")) return null;
		else{
			String str = sb.toString();
			str = str.substring(1, str.length());
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, str);				
		}
	}

	/**
	 * Parses 18-token tax organisation records into TaxCodeInfo101 objects in file order, then
	 * stores them as the complete array of the 101 table.
	 */
	private void transfer9100File2Mto_101(String content,CFX9100 mto)  throws ParseException{
		List list = new ArrayList();
		CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
		while (st.hasMoreTokens()){
			String[] temp = new String[18];
			for (int i = 0;i < 18;i ++){
				temp[i] = st.nextToken();
				// 去除解析文件时添加的回车符
                                if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                        temp[i] = temp[i].substring(1, temp[i].length());
			}
			TaxCodeInfo101 tci = new TaxCodeInfo101();
			tci.setTaxOrgCode(temp[0]);
			tci.setTaxOrgName(temp[1]);
			// Organisation type, organisation level and operation sign are looked up by their
			// text, which must match values of the generated enumeration types.
			tci.setTaxOrgType(TaxOrgTypeType.valueOf(temp[2]));
			tci.setOrgLevel(OrgLevelType.valueOf(temp[3]));
			tci.setUpTreCode(temp[4]);
			tci.setOfNodeCode(temp[5]);
			tci.setOfProvOrg(temp[6]);
			tci.setOfCityOrg(temp[7]);
			tci.setOfCountyOrg(temp[8]);
			tci.setAddress(temp[9]);
			tci.setPostalCode(temp[10]);
			tci.setPeopleName(temp[11]);
			tci.setPeoplePhone(temp[12]);
			tci.setPeopleMobile(temp[13]);
			tci.setEmail(temp[14]);
			tci.setOperSign(OperSignType.valueOf(temp[15]));
			tci.setEffectDate(string2Date(temp[16]));
			tci.setUpdateArea(temp[17]);
			
			list.add(tci);
		}
		TaxCodeInfo101[] arr = new TaxCodeInfo101[list.size()];
		arr = (TaxCodeInfo101[])list.toArray(arr);
		
		// The container is created on demand so that a file section can fill a message that had no
		// 101 table yet.
		if(mto.getMSG().getTaxCodeInfo9100() == null)
			mto.getMSG().setTaxCodeInfo9100(new TaxCodeInfo9100());
		
		mto.getMSG().getTaxCodeInfo9100().setTaxCodeInfo101(arr);
	}

	/**
	 * Writes 18 fields per tax organisation in the order transfer9100File2Mto_101 reads them. The
	 * enumeration values and the effect date are passed as objects, so their text form depends on
	 * CustStringBuffer.append.
	 */
	private void transfer9100Mto2File_101(TaxCodeInfo101[] arrTxi101,CustStringBuffer sb) {
			for (int i = 0;i < arrTxi101.length;++i){
			        // The condition holds for every index, so every record starts with a line
			        // break.
			        if (i >= 0)	sb.appendNewLine();
				sb.append(arrTxi101[i].getTaxOrgCode());
				sb.append(arrTxi101[i].getTaxOrgName());
				sb.append(arrTxi101[i].getTaxOrgType());//枚举类型
				sb.append(arrTxi101[i].getOrgLevel());//枚举类型
				sb.append(arrTxi101[i].getUpTreCode());
				sb.append(arrTxi101[i].getOfNodeCode());
				sb.append(arrTxi101[i].getOfProvOrg());
				sb.append(arrTxi101[i].getOfCityOrg());
				sb.append(arrTxi101[i].getOfCountyOrg());
				sb.append(arrTxi101[i].getAddress());
				sb.append(arrTxi101[i].getPostalCode());
				
				sb.append(arrTxi101[i].getPeopleName());
				sb.append(arrTxi101[i].getPeoplePhone());
				sb.append(arrTxi101[i].getPeopleMobile());
				sb.append(arrTxi101[i].getEmail());
				sb.append(arrTxi101[i].getOperSign());//枚举类型
				sb.append(arrTxi101[i].getEffectDate());//日期 
				sb.append(arrTxi101[i].getUpdateArea());
			}
	}
	/**
	 * Parses 13-token bank records into BankCodeInfo102, keeping file order, and replaces the 102
	 * table.
	 */
	private void transfer9100File2Mto_102(String content,CFX9100 mto) throws ParseException{
		List list = new ArrayList();
		CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
		while(st.hasMoreTokens()){
			String[] temp = new String[13];
			  for(int i = 0;i < 13;i ++) {
				temp[i] = st.nextToken();
				// 去除解析文件时添加的回车符
                                if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                        temp[i] = temp[i].substring(1, temp[i].length());
			  }
			  BankCodeInfo102 bci102 = new BankCodeInfo102();
			  bci102.setReckBankNo(temp[0]);
			  bci102.setGenBankName(temp[1]);
			  // The reckoning type text must match a ReckonTypeType value.
			  bci102.setReckonType(ReckonTypeType.valueOf(temp[2]));//枚举类型
			  bci102.setOfNodeCode(temp[3]);
			  bci102.setAddress(temp[4]);
			  bci102.setPostalCode(temp[5]);
			  bci102.setPeopleName(temp[6]);
			  bci102.setPeoplePhone(temp[7]);
			  bci102.setPeopleMobile(temp[8]);
			  bci102.setEmail(temp[9]);
			  bci102.setOperSign(OperSignType.valueOf(temp[10]));//枚举
			  bci102.setEffectDate(string2Date(temp[11]));
			  bci102.setUpdateArea(temp[12]);
			  list.add(bci102);
		}
		BankCodeInfo102[] arr = new BankCodeInfo102[list.size()];
		arr = (BankCodeInfo102[])list.toArray(arr);
		
		if(mto.getMSG().getBankCodeInfo9100() == null)
			mto.getMSG().setBankCodeInfo9100(new BankCodeInfo9100());
		
		mto.getMSG().getBankCodeInfo9100().setBankCodeInfo102(arr);
	}
	/**
	 * Writes 13 fields per bank, matching the 102 parser.
	 */
	private void transfer9100Mto2File_102(BankCodeInfo102[] arrBci102,CustStringBuffer sb) {
			for (int i = 0;i < arrBci102.length;++i){
			        if (i >= 0)	sb.appendNewLine();
				sb.append(arrBci102[i].getReckBankNo());
				sb.append(arrBci102[i].getGenBankName());
				sb.append(arrBci102[i].getReckonType());
				sb.append(arrBci102[i].getOfNodeCode());
				sb.append(arrBci102[i].getAddress());
				sb.append(arrBci102[i].getPostalCode());
				
				sb.append(arrBci102[i].getPeopleName());
				sb.append(arrBci102[i].getPeoplePhone());
				sb.append(arrBci102[i].getPeopleMobile());
				sb.append(arrBci102[i].getEmail());
				sb.append(arrBci102[i].getOperSign());
				sb.append(arrBci102[i].getEffectDate());
				sb.append(arrBci102[i].getUpdateArea());
			}
	}
	/**
	 * Parses 19-token treasury records into TreCodeInfo104, keeping file order, and replaces the
	 * 104 table.
	 */
	private void transfer9100File2Mto_104(String content, CFX9100 mto) throws ParseException{
		List list = new ArrayList();
		CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
		while (st.hasMoreTokens()){
			String[] temp = new String[19];
			for (int i = 0;i < 19;i ++){
				temp[i] = st.nextToken();
				// 去除解析文件时添加的回车符
                                if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                        temp[i] = temp[i].substring(1, temp[i].length());
			}
			TreCodeInfo104 tci = new TreCodeInfo104();
			tci.setTreCode(temp[0]);
			tci.setTreName(temp[1]);
			// Treasury level and operation sign are looked up by their text and must be valid
			// values of their generated types.
			tci.setTreLevel(TreLevelType.valueOf(temp[2]));
			tci.setPayBankNo(temp[3]);
			tci.setReckonTreCode(temp[4]);
			tci.setUpTreCode(temp[5]);
			tci.setOfProvTrea(temp[6]);
			tci.setOfCityTrea(temp[7]);
			tci.setOfCountyTrea(temp[8]);
			tci.setOfNodeCode(temp[9]);
			tci.setAddress(temp[10]);
			tci.setPostalCode(temp[11]);
			tci.setPeopleName(temp[12]);
			tci.setPeoplePhone(temp[13]);
			tci.setPeopleMobile(temp[14]);
			tci.setEmail(temp[15]);
			tci.setOperSign(OperSignType.valueOf(temp[16]));
			tci.setEffectDate(string2Date(temp[17]));
			tci.setUpdateArea(temp[18]);
			list.add(tci);
		}
		TreCodeInfo104[] arr = new TreCodeInfo104[list.size()];
		arr = (TreCodeInfo104[])list.toArray(arr);
		
		if(mto.getMSG().getTreCodeInfo9100() == null)
			mto.getMSG().setTreCodeInfo9100(new TreCodeInfo9100());
		
		mto.getMSG().getTreCodeInfo9100().setTreCodeInfo104(arr);
	}
	/**
	 * Writes 19 fields per treasury, each record starting on a new line, in the order the 104
	 * parser reads them.
	 */
	private void transfer9100Mto2File_104(TreCodeInfo104[] arrTci104,CustStringBuffer sb) {
			for (int i = 0;i < arrTci104.length;++i){
			        sb.appendNewLine();
				sb.append(arrTci104[i].getTreCode());
				sb.append(arrTci104[i].getTreName());
				sb.append(arrTci104[i].getTreLevel()); // 枚举类型
				sb.append(arrTci104[i].getPayBankNo());
				sb.append(arrTci104[i].getReckonTreCode());
				sb.append(arrTci104[i].getUpTreCode());
				sb.append(arrTci104[i].getOfProvTrea());
				sb.append(arrTci104[i].getOfCityTrea());
				sb.append(arrTci104[i].getOfCountyTrea());
				sb.append(arrTci104[i].getOfNodeCode());
				sb.append(arrTci104[i].getAddress());
				sb.append(arrTci104[i].getPostalCode());
				
				sb.append(arrTci104[i].getPeopleName());
				sb.append(arrTci104[i].getPeoplePhone());
				sb.append(arrTci104[i].getPeopleMobile());
				sb.append(arrTci104[i].getEmail());
				sb.append(arrTci104[i].getOperSign());
				sb.append(arrTci104[i].getEffectDate());
				sb.append(arrTci104[i].getUpdateArea());
			}
	}
	/**
	 * Parses 8-token budget subject records into BudgetSubjectCodeInfo105 and replaces the 105
	 * table.
	 */
	private void transfer9100File2Mto_105(String content,CFX9100 mto) throws ParseException{
		List list = new ArrayList();
		CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
		while(st.hasMoreTokens()){
			String temp[] = new String[8];
			for (int i = 0;i < 8;i ++){
				temp[i] = st.nextToken();
				// 去除解析文件时添加的回车符
                                if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                        temp[i] = temp[i].substring(1, temp[i].length());
			}
			BudgetSubjectCodeInfo105 bgt = new BudgetSubjectCodeInfo105();
			bgt.setBudgetSubjectCode(temp[0]);
			bgt.setBudgetSubjectName(temp[1]);
			// Four enumeration columns (subject type, income/expense sign, budget attribute,
			// operation sign) must each match their generated type's values.
			bgt.setSubjectType(SubjectTypeType.valueOf(temp[2]));
			bgt.setIESign(IESignType.valueOf(temp[3]));
			bgt.setBudgetAttrib(BudgetAttribType.valueOf(temp[4]));
			bgt.setOperSign(OperSignType.valueOf(temp[5]));
			bgt.setEffectDate(string2Date(temp[6]));
			bgt.setUpdateArea(temp[7]);
			list.add(bgt);
		}
		BudgetSubjectCodeInfo105[] arr = new BudgetSubjectCodeInfo105[list.size()];
		arr = (BudgetSubjectCodeInfo105[])list.toArray(arr);
		
		if(mto.getMSG().getBudgetSubjectCodeInfo9100() == null)
			mto.getMSG().setBudgetSubjectCodeInfo9100(new BudgetSubjectCodeInfo9100());
		
		mto.getMSG().getBudgetSubjectCodeInfo9100().setBudgetSubjectCodeInfo105(arr);
	}
	/**
	 * Writes 8 fields per budget subject, matching the 105 parser.
	 */
	private void transfer9100Mto2File_105(BudgetSubjectCodeInfo105[] arrBgt105,CustStringBuffer sb) {
			for (int i = 0;i < arrBgt105.length;++i){
				 sb.appendNewLine();
				 sb.append(arrBgt105[i].getBudgetSubjectCode());
				 sb.append(arrBgt105[i].getBudgetSubjectName());
				 sb.append(arrBgt105[i].getSubjectType());//枚举类型
				 sb.append(arrBgt105[i].getIESign()); // 枚举类型
				 sb.append(arrBgt105[i].getBudgetAttrib());//枚举类型
				 sb.append(arrBgt105[i].getOperSign());//枚举类型
				 sb.append(arrBgt105[i].getEffectDate());
				 sb.append(arrBgt105[i].getUpdateArea());
			}
	}
	/**
	 * Parses 7-token tax type code records into TaxTypeCode108 and replaces the 108 table.
	 */
	private void transfer9100File2Mto_108(String content, CFX9100 mto) throws ParseException{
		List list = new ArrayList();
		CustStringTokenizer st =  new CustStringTokenizer(content,MSGFILESEPARATOR);
		while(st.hasMoreTokens()){
			String[] temp = new String[7];
			for (int i = 0;i < 7;i ++){
				temp[i] = st.nextToken();
				// 去除解析文件时添加的回车符
                                if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                        temp[i] = temp[i].substring(1, temp[i].length());
			}
			TaxTypeCode108 ttc108 = new TaxTypeCode108();
			ttc108.setTaxTypeCode(temp[0]);
			ttc108.setTaxOrgType(TaxOrgTypeType.valueOf(temp[1])); //枚举
			ttc108.setTaxTypeName(temp[2]);
			ttc108.setDescription(temp[3]);
			ttc108.setOperSign(OperSignType.valueOf(temp[4]));
			ttc108.setEffectDate(string2Date(temp[5]));
			ttc108.setUpdateArea(temp[6]);
			list.add(ttc108);
		}
		TaxTypeCode108[] arr = new TaxTypeCode108[list.size()];
		arr = (TaxTypeCode108[])list.toArray(arr);
		
		if(mto.getMSG().getTaxTypeInfo9100() == null)
			mto.getMSG().setTaxTypeInfo9100(new TaxTypeInfo9100());
		
		mto.getMSG().getTaxTypeInfo9100().setTaxTypeCode108(arr);
	}			
	/**
	 * Writes 7 fields per tax type code, matching the 108 parser.
	 */
	private void transfer9100Mto2File_108(TaxTypeCode108[] arrTtc108,CustStringBuffer sb) {
			for(int i = 0;i < arrTtc108.length;++i){
			        sb.appendNewLine();
		
				sb.append(arrTtc108[i].getTaxTypeCode());
				sb.append(arrTtc108[i].getTaxOrgType());//枚举类型
				sb.append(arrTtc108[i].getTaxTypeName());
				sb.append(arrTtc108[i].getDescription());
				sb.append(arrTtc108[i].getOperSign()); //枚举的类型
				sb.append(arrTtc108[i].getEffectDate());
				sb.append(arrTtc108[i].getUpdateArea());
				
			}
	}
	/**
	 * Parses tax subject code records into TaxSubjectCode109 and replaces the 109 table.
	 */
	private void transfer9100File2Mto_109(String content,CFX9100 mto) throws ParseException{
			List list = new ArrayList();
		CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
		while(st.hasMoreTokens()){	
			String[] temp = new String[13];
			// Seven tokens make one record here, matching the 7 fields transfer9100Mto2File_109
			// writes.
			for (int i = 0;i < 7;i ++) {
				temp[i] = st.nextToken();
				// 去除解析文件时添加的回车符
                                if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                        temp[i] = temp[i].substring(1, temp[i].length());
			}
			TaxSubjectCode109 tsc109 = new TaxSubjectCode109();
			tsc109.setTaxSubjectCode(temp[0]);
			tsc109.setTaxOrgType(TaxOrgTypeType.valueOf(temp[1]));
			tsc109.setTaxSubjectName(temp[2]);
			tsc109.setDescription(temp[3]);
			tsc109.setOperSign(OperSignType.valueOf(temp[4]));
			tsc109.setEffectDate(string2Date(temp[5]));
			tsc109.setUpdateArea(temp[6]);
			list.add(tsc109);
		}
		TaxSubjectCode109[] arr = new TaxSubjectCode109[list.size()];
		arr = (TaxSubjectCode109[])list.toArray(arr);
		
		if(mto.getMSG().getTaxSubjectInfo9100() == null)
			mto.getMSG().setTaxSubjectInfo9100(new TaxSubjectInfo9100());
		
		mto.getMSG().getTaxSubjectInfo9100().setTaxSubjectCode109(arr);
	}
	/**
	 * Writes 7 fields per tax subject code, each record on a new line.
	 */
	private void transfer9100Mto2File_109(TaxSubjectCode109[] arrTsc109,CustStringBuffer sb) {
			for (int i = 0;i < arrTsc109.length;i ++){
				sb.appendNewLine();
				sb.append(arrTsc109[i].getTaxSubjectCode());
				sb.append(arrTsc109[i].getTaxOrgType()); //枚举的类型
				sb.append(arrTsc109[i].getTaxSubjectName());
				sb.append(arrTsc109[i].getDescription());
				sb.append(arrTsc109[i].getOperSign());//枚举类型
				sb.append(arrTsc109[i].getEffectDate());
				sb.append(arrTsc109[i].getUpdateArea());
			}
	}
	
	/**
	 * The free-format body is written to the file as a single block, with no tokenizing or field
	 * layout; writeFile adds a trailing line break.
	 */
	protected String transfer9105Mto2File(Mto obj)
			throws FileOperateException,FileTransferException{
		CFX9105 mto = (CFX9105)obj;
		String content = mto.getMSG().getFreeFormat9105().getContent();
		String fileName = mto.getHEAD().getMsgID() + ".xml";
		return writeFile(fileName, content);
	}
	
	/**
	 * "0" returns null rather than an empty string, and "1" returns the whole file text unparsed.
	 */
	protected String transfer9105File2Mto(Bto bto)
			   throws FileOperateException, ParseException{
		String fileFlag = bto.getFileFlag();

		if(fileFlag.equals("0")) return null;
		else if(fileFlag.equals("1") || fileFlag.equals("0")){
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			return content;

		}else throw new ParseException("2090报文只能带一个文件,文件数目前为:" + fileFlag, 0);
	}
	/**
	 * 将9106的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer9106Mto2File(Mto obj) 
										throws FileOperateException,FileTransferException{
		// One row per parameter with 5 fields: the parameter type number and description repeated
		// from the parent, then detail number, description and value.
		CFX9106 mto = (CFX9106)obj;
		CustStringBuffer sb = new CustStringBuffer("");

	        // 报文中的报文体信息
	        ParamTypeList9106[] typelist = mto.getMSG().getParam9106().getParamTypeList9106();

		// Null or empty type list gives null.
		if(typelist == null || typelist.length == 0)return null;
		else{
			int typeLen = typelist.length;

			for (int i = 0; i < typeLen; i++){
				ParamList9106[] paraList = typelist[i].getParamList9106();
				int subjectLen = paraList.length;
				for (int j = 0;j < subjectLen ;j++){
					if(i > 0 || j > 0) sb.appendNewLine();
					sb.append(typelist[i].getParamTypeNo());
					sb.append(typelist[i].getDescription());
					sb.append(paraList[j].getDetailNo());
					sb.append(paraList[j].getDescription());
					sb.append(paraList[j].getParamValue());
				}
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}

	
	}
	
	/**
	 * 将9106的报文附带文件转换为mto信息
	 */
	protected ParamTypeList9106[] transfer9106File2Mto(Bto bto)
								  throws FileOperateException, ParseException{
		// "0" yields an empty array, "1" reads the file, and other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
			
		if(fileFlag.equals("0"))
			return new ParamTypeList9106[0];
		else if(fileFlag.equals("1") || fileFlag.equals("0")){
			String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st = new CustStringTokenizer(content, MSGFILESEPARATOR);
			HashMap typeMap = new HashMap();
				
			while(st.hasMoreTokens()){
				// Five tokens per record, as written by transfer9106Mto2File.
				String[] temp = new String[5];
				for(int i=0; i<5; i++){
					temp[i] = st.nextToken();
					// 去除解析文件时添加的回车符
					if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
						temp[i] = temp[i].substring(1, temp[i].length());
				}
				// 具体参数
				if(typeMap.containsKey(temp[0])){

					ParamTypeList9106 type9106 = (ParamTypeList9106)typeMap.get(temp[0]);
					ParamList9106 paraList = new 	ParamList9106();				
					//两个类型合并
					paraList.setDetailNo(Integer.parseInt(temp[2]));
					paraList.setDescription(temp[3]);
					paraList.setParamValue(temp[4]);
					try {
						type9106.addParamList9106(paraList);
					}catch (ValidationException e) {
						throw new ParseException("byte流解析错误", 0);
					}
				}else{
					ParamTypeList9106 type9106 = new ParamTypeList9106();
					ParamList9106 paraList = new ParamList9106();
						
					type9106.setParamTypeNo(temp[0]);
					type9106.setDescription(temp[1]);
					paraList.setDetailNo(Integer.parseInt(temp[2]));
					paraList.setDescription(temp[3]);
					paraList.setParamValue(temp[4]);

					try {
						type9106.addParamList9106(paraList);
					}catch (ValidationException e) {
						throw new ParseException("byte流解析错误", 0);
					}
						
					typeMap.put(temp[0], type9106);
				}
			}
				
			// Parameter types come out in HashMap order.
			Collection coll = typeMap.values();
			ParamTypeList9106[] typeArray = new ParamTypeList9106[typeMap.size()];
			typeArray = (ParamTypeList9106[])coll.toArray(typeArray);
			return typeArray;
		}else	throw new ParseException("1009报文只能带一个文件,文件数目前为：" + fileFlag, 0);
	}
	/**
	 * 将文件内容写入到文件中
	 */
	private String writeFile(String shtFileName, String cnt) throws FileOperateException{
		cnt += NEW_LINE;
		if (cnt == null || cnt.equals("")) return null;
		else{
			// The returned name has no directory part, so a later reader must join it with the
			// same fileBase again.
			String totalName = Calendar.getInstance().getTimeInMillis() + "_" + shtFileName;
			String fullName = fileBase + totalName;
			HXFileUtil.writeFile(fullName, cnt);
			return totalName;
		}
	}
	/**
	 * 3111、3102、5111、5102、5103 使用
	 */
	private String[] writeFiles(String shtFileName, String cnt1, String cnt2) throws FileOperateException{
		if (!cnt1.equals("")) cnt1 += NEW_LINE;
		if (!cnt2.equals("")) cnt2 += NEW_LINE;
		// If both texts are empty, no file is created, and the result is an array of two nulls
		// rather than null.
		if ((cnt1 == null || cnt1.equals("")) && (cnt2 == null || cnt2.equals("")))
			return new String[2];
		else{
			// The timestamp is read twice, so the names can differ by more than the "b": at times
			// 123 and 124 they are "123_M1.xml" and "124b_M1.xml".
			String totalName1 = Calendar.getInstance().getTimeInMillis() + "_" + shtFileName;
			String totalName2 = Calendar.getInstance().getTimeInMillis() + "b_" + shtFileName;
			String fullName1 = fileBase + totalName1;
			String fullName2 = fileBase + totalName2;
			if (cnt1 == null || cnt1.equals("")){ 
				totalName1 = null; fullName1 = null;
			}
			else	HXFileUtil.writeFile(fullName1, cnt1);
			if (cnt2 == null || cnt2.equals("")){
				totalName2 = null; fullName2 = null;
			}
			else	HXFileUtil.writeFile(fullName2, cnt2);
			// Slot 0 always refers to the parent file and slot 1 to the child file, even when one
			// of them is null.
			return new String[]{totalName1,totalName2};
		}
	}
	public String getFileBase() {
		return fileBase;
	}

	/**
	 * Must be set before any reader or writer runs; see the fileBase field for the trailing
	 * separator it needs.
	 */
	public void setFileBase(String fileBase) {
		this.fileBase = fileBase;
	}
	 /**2202执行报文*/
    protected Bill2202[] transfer2202File2Mto(Bto bto)
    		throws FileOperateException,ParseException{
    	    	
    	// Unlike most readers, there is no "0" branch: "2" reads parents and details, "1" reads
    	// parents only, and anything else, including "0", raises ParseException.
    	String fileFlag = bto.getFileFlag();
    	
    	String content1 = null;
    	String content2 = null;
    	List bill2202List = new ArrayList();
    	
    	if(fileFlag.equals("2")){
    		//父节点信息
    		content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
    		CustStringTokenizer st1 = new CustStringTokenizer(content1,MSGFILESEPARATOR);
    		while(st1.hasMoreElements()){
    	
    			// Twenty tokens per parent record, covering voucher, original voucher, original
    			// payer and payee, payment instruction, budget type, trim sign, year, amount and
    			// detail count.
    			String[] temp = new String[20];
    			for(int i = 0;i < temp.length;i ++){
    				temp[i] = st1.nextToken();
    				
    				// 去除解析文件时添加的回车符
                            if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                    temp[i] = temp[i].substring(1, temp[i].length());                                
    			};
    
    			Bill2202 bill2202 = new Bill2202();
    			bill2202.setTraNo(temp[0]);
    			bill2202.setVouNo(temp[1]);
    			bill2202.setVouDate(string2Date(temp[2]));
    			bill2202.setOriTraNo(temp[3]);
    			bill2202.setOriEntrustDate(string2Date(temp[4]));
    			bill2202.setOriVouNo(temp[5]);
				
    			bill2202.setOriVouDate(string2Date(temp[6]));
    			bill2202.setOriPayerAcct(temp[7]);
                bill2202.setOriPayerName(temp[8]);
            	bill2202.setOriPayeeAcct(temp[9]);
    			bill2202.setOriPayeeName(temp[10]);
    			
    			bill2202.setPayDictateNo(temp[11]);
    			bill2202.setPayMsgNo(temp[12]);
    			bill2202.setPayEntrustDate(string2Date(temp[13]));
    			bill2202.setPaySndBnkNo(temp[14]);
    			bill2202.setBudgetType(BudgetType1.valueOf(temp[15]));

    			bill2202.setTrimSign(TrimSign.valueOf(temp[16]));    			
    			bill2202.setOfYear(temp[17]);
    			bill2202.setAmt(new BigDecimal(temp[18]));
    			// Integer.valueOf throws unchecked NumberFormatException on malformed text, as do
    			// the BigDecimal constructors.
    			bill2202.setStatInfNum(Integer.valueOf(temp[19]));
    			
    			bill2202List.add(bill2202);
    		}
    		
    		content2 = HXFileUtil.readFile(resolveInBase(bto.getFileName2()));    		
			CustStringTokenizer st2 = new CustStringTokenizer(content2,MSGFILESEPARATOR);
			while(st2.hasMoreElements()){
				// Seven tokens per detail row: the parent's transaction number, then sequence
				// number, budget organisation, functional and economic subject codes, amount and
				// account property.
				String[] temp = new String[7];
				for(int i = 0;i < temp.length;i ++){
					temp[i] = st2.nextToken();
					// 去除解析文件时添加的回车符
                            if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                    temp[i] = temp[i].substring(1, temp[i].length());
				}
	
				String traNo = temp[0];				
				Bill2202 bill2202 = null;
				
				// Linear search for the first parent with an equal transaction number; every
				// comparison writes four info-level log lines, so large files produce a lot of log
				// output.
				for (int j = 0; j < bill2202List.size(); j++){		
					logger.info("+++++++++++++++");
					logger.info("bill2202List:"+j+ bill2202List.get(j));
					Bill2202 tp = (Bill2202)bill2202List.get(j);						
					logger.info("tp:" + tp);			
					logger.info("traNo:"+tp.getTraNo());
					if(tp.getTraNo().equals(traNo)){
						bill2202 = tp;
						break; 
					}
				}
				
				// A detail without a matching parent aborts the parse.
				if(bill2202  == null)	throw new ParseException("2202报文附带文件错误：文件2中信息无法在文件1中找到上级对应项。", 0);
	
				Detail2202 det2202 = new Detail2202();

				det2202.setSeqNo(Integer.valueOf(temp[1]));
				det2202.setBdgOrgCode(temp[2]);
				det2202.setFuncSbtCode(temp[3]);
				det2202.setEcnomicSubjectCode(temp[4]);
				det2202.setAmt(new BigDecimal(temp[5]));
				
				det2202.setAcctProp(AcctProp.valueOf(temp[6]));
				
				try {
					bill2202.addDetail2202(det2202);
				}catch(ValidationException e){
					throw new ParseException("byte流解析错误", 0);
				}
			}	
    	}else if(fileFlag.equals("1")){
    		//父节点信息
    		content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
    		
    		// Single-file case: the same 20-column parent layout, with no details attached.
    		CustStringTokenizer st1 = new CustStringTokenizer(content1,
                            MSGFILESEPARATOR);
			
			while(st1.hasMoreElements()){
				String[] temp = new String[20];
				for(int i = 0;i < temp.length;i ++){
					temp[i] = st1.nextToken();
					// 去除解析文件时添加的回车符
                                       if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                               temp[i] = temp[i].substring(1, temp[i].length());
				};
				Bill2202 bill2202 = new Bill2202();
				
				bill2202.setTraNo(temp[0]);
				bill2202.setVouNo(temp[1]);
				bill2202.setVouDate(string2Date(temp[2]));
				bill2202.setOriTraNo(temp[3]);
				bill2202.setOriEntrustDate(string2Date(temp[4]));
				bill2202.setOriVouNo(temp[5]);
				
				bill2202.setOriVouDate(string2Date(temp[6]));
				bill2202.setOriPayerAcct(temp[7]);
                bill2202.setOriPayerName(temp[8]);
            	bill2202.setOriPayeeAcct(temp[9]);
				bill2202.setOriPayeeName(temp[10]);
				
				bill2202.setPayDictateNo(temp[11]);
				bill2202.setPayMsgNo(temp[12]);
				bill2202.setPayEntrustDate(string2Date(temp[13]));
				bill2202.setPaySndBnkNo(temp[14]);
				bill2202.setBudgetType(BudgetType1.valueOf(temp[15]));

				bill2202.setTrimSign(TrimSign.valueOf(temp[16]));    			
				bill2202.setOfYear(temp[17]);
				bill2202.setAmt(new BigDecimal(temp[18]));
				bill2202.setStatInfNum(Integer.valueOf(temp[19]));
				
				bill2202List.add(bill2202);				
			}
		}else	throw new ParseException("2202报文只能带1,2个文件,文件数目前为:" + fileFlag, 0);
		
		// Parents keep file order, and details keep file order within each parent.
		Bill2202[] arrBill2202 = new Bill2202[bill2202List.size()];
		arrBill2202 = (Bill2202[])bill2202List.toArray(arrBill2202);
		return arrBill2202;
    	
    }
    
    /**
     * 将9119的报文附带文件转换为mto信息
     */
    protected ProveReturn9119[] transfer9119File2Mto(Bto bto)
    		throws FileOperateException,ParseException{
    	
    	// "0" yields an empty array, "1" reads the file, and other flags raise ParseException.
    	String fileFlag = bto.getFileFlag();
    	
    	if(fileFlag.equals("0"))
    		return new ProveReturn9119[0];
    	else if(fileFlag.equals("1") || fileFlag.equals("0")){
    		String content = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));

    		CustStringTokenizer st = new CustStringTokenizer(content,MSGFILESEPARATOR);
    		HashMap typeMap = new HashMap();
    		
			while(st.hasMoreTokens()){

				ProveReturn9119 pr9119 = null;
				
				// Ten tokens per proof return record.
				String[] temp = new String[10];
				for(int i = 0; i < temp.length; i ++){
					temp[i] = st.nextToken();
			
					// 去除解析文件时添加的回车符
					if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
						temp[i] = temp[i].substring(1, temp[i].length());
				};
				pr9119 = new ProveReturn9119();
				
				pr9119.setOriVCNo(temp[0]);
				pr9119.setPayeeAcct(temp[1]);
				pr9119.setPayeeName(temp[2]);
				pr9119.setBdgOrgCode(temp[3]);
				
				pr9119.setBudgetOrgName(temp[4]);
				// Paper type and verification result must match values of their generated
				// enumeration types.
				pr9119.setPaperType(PaperType.valueOf(temp[5]));
				pr9119.setPaperNo(temp[6]);
				pr9119.setPayeeOpBkNo(temp[7]);
				pr9119.setVCResult(VCResult.valueOf(temp[8]));
				pr9119.setAddWord(temp[9]);

				// Keyed by the original certificate number in column 0, so a repeated number keeps
				// only its last row.
				typeMap.put(temp[0], pr9119);
			}
			
			// Result order follows HashMap iteration.
			Collection coll = typeMap.values();
			ProveReturn9119[] typeArray = new ProveReturn9119[typeMap.size()];
			typeArray = (ProveReturn9119[])coll.toArray(typeArray);
			return typeArray;
    }else	throw new ParseException("9119报文只能带一个文件,文件数目前为:" + fileFlag, 0);
    	
    }
    
	/**
	 * 将3144的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer3144Mto2File(Mto obj) 
									throws FileOperateException, FileTransferException{
		// One row per batch return with 9 fields; the three dates go through date2String, so they
		// may be absent, while the amount must be present.
		CFX3144 mto = (CFX3144)obj;
		
		BatchReturn3144[] typeArray = mto.getMSG().getBatchReturn3144();
		// Null or empty list gives null and no file.
		if(typeArray == null || typeArray.length == 0){
			return null;
		}else{
			CustStringBuffer sb = new CustStringBuffer("");
			
			//第一级类型
			int typeSize = typeArray.length;
			for(int i=0; i<typeSize; i++){
		        if (i > 0)	sb.appendNewLine();
				sb.append(typeArray[i].getVouNo());
				sb.append(date2String(typeArray[i].getVouDate()));
				sb.append(typeArray[i].getOriVouNo());
				sb.append(date2String(typeArray[i].getOriVouDate()));
				sb.append(typeArray[i].getOriTraNo());
				
				sb.append(date2String(typeArray[i].getAcctDate()));
				sb.append(typeArray[i].getAmt().toString());
				sb.append(typeArray[i].getResult());
				sb.append(typeArray[i].getDescription());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	
	/**
	 * 将9118的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer9118Mto2File(Mto obj) 
					throws FileOperateException, FileTransferException{
		
		// One row per proof record with 8 fields; no reader for this layout appears here.
		CFX9118 mto = (CFX9118)obj;
		
		ProveInfo9118[] typeArray = mto.getMSG().getProveInfo9118();
		// Null or empty list gives null.
		if(typeArray == null || typeArray.length == 0){
			return null;
		}else{
			CustStringBuffer sb = new CustStringBuffer("");
			//第一级类型
			int typeSize = typeArray.length;
			for(int i=0; i<typeSize; i++){
				if (i > 0)	sb.appendNewLine();
				sb.append(typeArray[i].getVCNo());
				sb.append(typeArray[i].getPayeeAcct());
				sb.append(typeArray[i].getPayeeName());
				sb.append(typeArray[i].getBdgOrgCode());
				sb.append(typeArray[i].getBudgetOrgName());
				// The paper type object is passed straight to the buffer, while the 9119 reader
				// expects its string form in the matching column.
				sb.append(typeArray[i].getPaperType());
				sb.append(typeArray[i].getPaperNo());
				sb.append(typeArray[i].getPayeeOpBkNo());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}			
	}
	
	/**
	 * 将3200的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer3200Mto2File(Mto obj) 
						throws FileOperateException, FileTransferException{
		
		// One row per compound deduction with 6 fields: original message number, sending
		// organisation, entrust date through date2String, pack number, total count and total
		// amount.
		CFX3200 mto = (CFX3200)obj;
		
		CompDeduct3200[] typeArray = mto.getMSG().getCompDeduct3200();
		// Null or empty list gives null.
		if(typeArray == null || typeArray.length == 0){
			return null;
		}else{
			CustStringBuffer sb = new CustStringBuffer("");
			//第一级类型
			int typeSize = typeArray.length;
			for(int i=0; i<typeSize; i++){
				if (i > 0)	sb.appendNewLine();
				sb.append(typeArray[i].getOriMsgNo());
				sb.append(typeArray[i].getOriSendOrgCode());
				sb.append(date2String(typeArray[i].getOriEntrustDate()));
				sb.append(typeArray[i].getOriPackNo());
				// String.valueOf turns the count into text before appending.
				sb.append(String.valueOf(typeArray[i].getAllNum()));
				sb.append(typeArray[i].getAllAmt().toString());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}			
	}
	
	/**
	 * 将3201的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer3201Mto2File(Mto obj) 
						   throws FileOperateException, FileTransferException{
		
		// Same 6-field layout as the 3200 writer, applied to CompDeduct3201 items.
		CFX3201 mto = (CFX3201)obj;
		
		CompDeduct3201[] typeArray = mto.getMSG().getCompDeduct3201();
		// Null or empty list gives null.
		if(typeArray == null || typeArray.length == 0){
			return null;
		}else{
			CustStringBuffer sb = new CustStringBuffer("");

			//第一级类型
			int typeSize = typeArray.length;
			for(int i=0; i<typeSize; i++){
				if (i > 0)	sb.appendNewLine();
				sb.append(typeArray[i].getOriMsgNo());
				sb.append(typeArray[i].getOriSendOrgCode());
				sb.append(date2String(typeArray[i].getOriEntrustDate()));
				sb.append(typeArray[i].getOriPackNo());
				sb.append(String.valueOf(typeArray[i].getAllNum()));
				sb.append(typeArray[i].getAllAmt().toString());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}		
	}
	
	/**
	 * 将5111的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String[] transfer5111Mto2File(Mto obj)
										throws FileOperateException, FileTransferException{
		// Writes two files: bills with 21 fields, then details with 12 fields, bracketed by the
		// bill's transaction number first and its pay order number last.
		CFX5111 mto = (CFX5111) obj;
		//报文中的报文体信息
		String shtFileName = mto.getHEAD().getMsgID() + ".xml";
		CustStringBuffer sb1 = new CustStringBuffer("");
		// No null or empty check; an empty bill array makes writeFiles return two null names.
		Bill5111[] bc5111 = mto.getMSG().getBill5111();
		for (int i = 0 ; i < bc5111.length; i++){
			if(i > 0)	sb1.appendNewLine();
			sb1.append(bc5111[i].getTraNo());
			sb1.append(bc5111[i].getPayOrderNo());
			sb1.append(bc5111[i].getVouNo());
			sb1.append(bc5111[i].getVouDate());
			sb1.append(bc5111[i].getPayerAcct());
			sb1.append(bc5111[i].getPayerName());
			sb1.append(bc5111[i].getPayerAddr());
			sb1.append(bc5111[i].getPayeeAcct());
			sb1.append(bc5111[i].getPayeeName());
			sb1.append(bc5111[i].getPayeeAddr());
			sb1.append(bc5111[i].getPayeeOpnBnkNo());
			sb1.append(bc5111[i].getAddWord());
			// Budget type, trim sign and amount use toString and must be present.
			sb1.append(bc5111[i].getBudgetType().toString());
			BdgAdmType adm = bc5111[i].getBdgAdmType();
			// BdgAdmType is optional. When it is null its field is left empty, so the row keeps
			// its 21 fields.
			sb1.append(adm != null ? adm.toString() : null);
			sb1.append(bc5111[i].getTrimSign().toString());
			sb1.append(bc5111[i].getOfYear());
			sb1.append(bc5111[i].getAmt().toString());
			sb1.append(bc5111[i].getBalanceMode());
			sb1.append(bc5111[i].getReserve1());
			sb1.append(bc5111[i].getReserve2());
			sb1.append(bc5111[i].getStatInfNum());
		}
		
		CustStringBuffer sb2 = new CustStringBuffer("");
		for(int i = 0; i < bc5111.length; i++){
			Bill5111 bc = bc5111[i];
			Detail5111[] typeList5111 = bc.getDetail5111();
			for(int j = 0; j < typeList5111.length; j++){
				// A break goes before every detail row except the first produced, so file 2 starts
				// directly with data.
				if(j > 0 || i > 0) sb2.appendNewLine();
				sb2.append(bc.getTraNo());
				sb2.append(typeList5111[j].getSeqNo());
				sb2.append(typeList5111[j].getStairBdgOrgCode());
				sb2.append(typeList5111[j].getStairBdgOrgName());
				sb2.append(typeList5111[j].getGrassrootsBdgOrgCode());
				sb2.append(typeList5111[j].getGrassrootsBdgOrgName());
				sb2.append(typeList5111[j].getFuncSbtCode());
				sb2.append(typeList5111[j].getFuncSbtName());
				sb2.append(typeList5111[j].getEcnomicSubjectCode());
				sb2.append(typeList5111[j].getEcnomicSubjectName());
				sb2.append(typeList5111[j].getAmt().toString());
				// The parent's pay order number closes each detail row, so every detail line
				// carries both parent identifiers.
				sb2.append(bc5111[i].getPayOrderNo());
				
			}
		}
		
		return writeFiles(shtFileName,sb1.toString(),sb2.toString());
	}
	
	/**2200执行报文*/
	protected Bill2200[] transfer2200File2Mto(Bto bto)
	throws FileOperateException,ParseException{
		
		// "0" yields an empty array, "2" reads bills and then details, "1" reads bills only, and
		// other flags raise ParseException.
		String fileFlag = bto.getFileFlag();
		
		String content1 = null;
		String content2 = null;
		
		List bc2200List = new ArrayList();
		
		if(fileFlag.equals("0"))
			return new Bill2200[0];
		
		if(fileFlag.equals("2")){
			//父节点信息
			content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			CustStringTokenizer st1 = new CustStringTokenizer(content1,MSGFILESEPARATOR);
			while(st1.hasMoreElements()){
				// Ten tokens per bill: pay order number, voucher number and date, original
				// transaction number, pay state, description, and total and success counts and
				// amounts.
				String[] temp = new String[10];
				for(int i = 0;i < temp.length;i++){
					temp[i] = st1.nextToken();
					// 去除解析文件时添加的回车符
                            if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                    temp[i] = temp[i].substring(1, temp[i].length());
				};
				
				Bill2200 bc2200 = new Bill2200();
				
				bc2200.setPayOrderNo(temp[0]);
				bc2200.setVouNo(temp[1]);
				bc2200.setVouDate(string2Date(temp[2]));
				bc2200.setOriTraNo(temp[3]);
				// Pay state text must match a PayState value.
				bc2200.setPayState(PayState.valueOf(temp[4]));
				
				bc2200.setDescription(temp[5]);
				bc2200.setAllNum(Integer.valueOf(temp[6]));
				bc2200.setAllAmt(new BigDecimal(temp[7]));
				bc2200.setSuccNum(Integer.valueOf(temp[8]));
				bc2200.setSuccAmt(new BigDecimal(temp[9]));

				bc2200List.add(bc2200);				
			}
			//附带文件
			content2 = HXFileUtil.readFile(resolveInBase(bto.getFileName2()));
			CustStringTokenizer st2 = new CustStringTokenizer(content2,MSGFILESEPARATOR);
			while(st2.hasMoreElements()){
				// Ten tokens per detail row, starting with the key that links it to a bill.
				String[] temp = new String[10];
				for(int i = 0;i < temp.length; i++){
					temp[i] = st2.nextToken();
					// 去除解析文件时添加的回车符
                            if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                    temp[i] = temp[i].substring(1, temp[i].length());
				}
				String oriTraNo = temp[0];
				Bill2200 bc2200 = null;
				// Details are matched on the bill's original transaction number (bill column 3)
				// against detail column 0, not on the pay order number, and the first match wins.
				for (int j = 0;j < bc2200List.size(); j++){
					Bill2200 tp = (Bill2200)bc2200List.get(j);
					if(tp.getOriTraNo().equals(oriTraNo)){
						bc2200 = tp;
						break;
					}
				}
				// An unmatched detail aborts the parse.
				if(bc2200 == null)
					throw new ParseException("2200报文附带文件错误：文件2中信息无法在文件1中找到上级对应项。",0);
				Detail2200 typeList2200 = new Detail2200();
				
				typeList2200.setSeqNo(Integer.valueOf(temp[1]));
				typeList2200.setStairBdgOrgCode(temp[2]);
				typeList2200.setGrassrootsBdgOrgCode(temp[3]);
				typeList2200.setAddWord(temp[4]);
				typeList2200.setFuncSbtCode(temp[5]);
				
				typeList2200.setEcnomicSubjectCode(temp[6]);
				typeList2200.setAmt(new BigDecimal(temp[7]));
				typeList2200.setPayResult(PayResult.valueOf(temp[8]));
				// An empty payment date column leaves the agent bank payment date null.
				typeList2200.setAgentBnkPayDate(string2Date(temp[9]));
				
				
				try {
					bc2200.addDetail2200(typeList2200);
				}catch(ValidationException e){
					throw new ParseException("byte流解析错误",0);
				}					
			}	
		}else if(fileFlag.equals("1")){
			//父节点信息
			content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
			// Single-file case reads the same 10-column bill layout without details.
			CustStringTokenizer st1 = new CustStringTokenizer(content1,MSGFILESEPARATOR);
			while(st1.hasMoreElements()){
				String[] temp = new String[10];
				for(int i = 0;i < temp.length;i++){
					temp[i] = st1.nextToken();
					// 去除解析文件时添加的回车符
                            if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                    temp[i] = temp[i].substring(1, temp[i].length());
				};
				
				Bill2200 bc2200 = new Bill2200();
				
				bc2200.setPayOrderNo(temp[0]);
				bc2200.setVouNo(temp[1]);
				bc2200.setVouDate(string2Date(temp[2]));
				bc2200.setOriTraNo(temp[3]);
				bc2200.setPayState(PayState.valueOf(temp[4]));
				
				bc2200.setDescription(temp[5]);
				bc2200.setAllNum(Integer.valueOf(temp[6]));
				bc2200.setAllAmt(new BigDecimal(temp[7]));
				bc2200.setSuccNum(Integer.valueOf(temp[8]));
				bc2200.setSuccAmt(new BigDecimal(temp[9]));

				bc2200List.add(bc2200);				
			}
		}else	throw new ParseException("2200报文只能带0,1,2个文件,文件数目前为:" + fileFlag, 0);
		// Bills keep file order, and each bill's details keep file order.
		Bill2200[] arrBc2200 = new Bill2200[bc2200List.size()];
		arrBc2200 = (Bill2200[])bc2200List.toArray(arrBc2200);
		return arrBc2200;
	}
	
	/**
     * 2201执行报文*/
    protected Bill2201[] transfer2201File2Mto(Bto bto)
    		throws FileOperateException, ParseException{
    	
    	// "0" yields an empty array, "2" reads bills and details, "1" reads bills only, and other
    	// flags raise ParseException.
    	String fileFlag = bto.getFileFlag();
    	
    	String content1 = null;
    	String content2 = null;
    	
    	List bc2201List = new ArrayList();
    	if(fileFlag.equals("0"))
    		return new Bill2201[0];
    	
    	if(fileFlag.equals("2")){
    		//父节点信息
    		content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
    		CustStringTokenizer st1 = new CustStringTokenizer(content1,MSGFILESEPARATOR);
    		while(st1.hasMoreElements()){
    			// Sixteen tokens per bill: transaction, voucher, payer and payee data, additional
    			// word, budget type, trim sign, year, amount and detail count.
    			String[] temp = new String[16];
    			for(int i = 0;i < temp.length; i++){
    				temp[i] = st1.nextToken();
    				// 去除解析文件时添加的回车符  
                    if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE){
                            temp[i] = temp[i].substring(1, temp[i].length());                                               
                            // Each token that had a leading line break removed is logged at info
                            // level with its column index.
                            logger.info( i +":" + temp[i]);
                    }
                                                                  				 
    			}
    			
    			Bill2201 bc2201 = new Bill2201();
    			
    			bc2201.setTraNo(temp[0]);
    			bc2201.setVouNo(temp[1]);
    			bc2201.setVouDate(string2Date(temp[2]));
    			bc2201.setPayerAcct(temp[3]);
    			bc2201.setPayerName(temp[4]);
    			
    			bc2201.setPayerAddr(temp[5]);
    			bc2201.setPayeeAcct(temp[6]);
    			bc2201.setPayeeName(temp[7]);
    			bc2201.setPayeeAddr(temp[8]);
    			bc2201.setPayeeOpnBnkNo(temp[9]);
    			
    			bc2201.setAddWord(temp[10]);
    			bc2201.setBudgetType(BudgetType1.valueOf(temp[11]));
    			bc2201.setTrimSign(TrimSign.valueOf(temp[12]));
    			bc2201.setOfYear(temp[13]);
    			bc2201.setAmt(new BigDecimal(temp[14]));
    			logger.debug("-------------------------------------");
    			// Columns 13–15 are logged at debug level just before column 15 is parsed as the
    			// detail count.
    			logger.debug("temp:" + temp[13]+ "," + temp[14] + "," + temp[15]);
    			bc2201.setStatInfNum(Integer.valueOf(temp[15]));
    			bc2201List.add(bc2201);
    		}
    		
    		content2 = HXFileUtil.readFile(resolveInBase(bto.getFileName2()));
    		CustStringTokenizer st2 = new CustStringTokenizer(content2,MSGFILESEPARATOR);
    		while(st2.hasMoreElements()){
    			
    			// Seven tokens per detail row, with the bill's transaction number first.
    			String[] temp = new String[7];
    			for(int i = 0;i < temp.length;i++){
    				temp[i] = st2.nextToken();
    				// 去除解析文件时添加的回车符
                            if (temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE)
                                    temp[i] = temp[i].substring(1, temp[i].length());
    			};
    			String TraNo = temp[0];
    			Bill2201 bc2201 = null;
    			// Linear search for the first bill with the same transaction number.
    			for(int j = 0;j < bc2201List.size(); j++){
    				Bill2201 tp = (Bill2201)bc2201List.get(j);
    				if(tp.getTraNo().equals(TraNo)){
    					bc2201 = tp;
    					break;
    				}
    			}
    			
    			// An unmatched detail aborts the parse.
    			if(bc2201 == null)
    				throw new ParseException("2201报文附带文件错误：文件2中信息无法在文件1中找到上级对应项。",0);
    			Detail2201 typeList2201 = new Detail2201();
    			
    			typeList2201.setSeqNo(Integer.valueOf(temp[1]));
    			typeList2201.setBdgOrgCode(temp[2]);
    			typeList2201.setFuncSbtCode(temp[3]);
    			typeList2201.setEcnomicSubjectCode(temp[4]);
    			typeList2201.setAmt(new BigDecimal(temp[5]));
    			// Account property text must match an AcctProp value.
    			typeList2201.setAcctProp(AcctProp.valueOf(temp[6]));

    			try {
    		        bc2201.addDetail2201(typeList2201);
    		    }catch (ValidationException e) {
    		    	throw new ParseException("byte流解析错误", 0);
    		    }
    			
    		}
    		
    	}else if(fileFlag.equals("1")){
    		//父节点信息
    		content1 = HXFileUtil.readFile(resolveInBase(bto.getFileName1()));
    		// Single-file case reads the same 16-column bill layout with no details; stripped
    		// tokens are logged at debug level here instead of info.
    		CustStringTokenizer st1 = new CustStringTokenizer(content1,MSGFILESEPARATOR);
    		
    		while(st1.hasMoreElements()){
    			String[] temp = new String[16];
    			for(int i = 0;i < temp.length;i++){
    				temp[i] = st1.nextToken();  
    				// 去除解析文件时添加的回车符
                    if(temp[i] != null && !temp[i].equals("") && temp[i].charAt(0) == NEW_LINE) {
                            temp[i] = temp[i].substring(1, temp[i].length());                                               
                            logger.debug(i +":" + temp[i]);
                    }
    			};
    			
    			Bill2201 bc2201 = new Bill2201();
    			
    			bc2201.setTraNo(temp[0]);
    			bc2201.setVouNo(temp[1]);
    			bc2201.setVouDate(string2Date(temp[2]));
    			bc2201.setPayerAcct(temp[3]);
    			bc2201.setPayerName(temp[4]);
    			
    			bc2201.setPayerAddr(temp[5]);
    			bc2201.setPayeeAcct(temp[6]);
    			bc2201.setPayeeName(temp[7]);
    			bc2201.setPayeeAddr(temp[8]);
    			bc2201.setPayeeOpnBnkNo(temp[9]);
    			
    			bc2201.setAddWord(temp[10]);
    			bc2201.setBudgetType(BudgetType1.valueOf(temp[11]));
    			bc2201.setTrimSign(TrimSign.valueOf(temp[12]));
    			bc2201.setOfYear(temp[13]);
    			bc2201.setAmt(new BigDecimal(temp[14]));
    			bc2201.setStatInfNum(Integer.valueOf(temp[15]));
    			bc2201List.add(bc2201);
    		}
    		
    	}else	throw new ParseException("2201报文只能带0,1,2个文件,文件数目前为:" + fileFlag, 0);
    	// Bills keep file order, and details keep file order within each bill.
    	Bill2201[] arrBc2201= new Bill2201[bc2201List.size()];
    	arrBc2201 = (Bill2201[])bc2201List.toArray(arrBc2201);
    	return arrBc2201;
    }
    
	/**
	 * 将3143的mto信息转为报文附带文件，没有转换为bto
	 */
	protected String transfer3143Mto2File(Mto obj) 
										throws FileOperateException,FileTransferException{
		// One row per bill with 11 fields, ending with the amount.
		CFX3143 mto = (CFX3143)obj;
		// 报文中的报文体信息
		Bill3143[] typeArray = mto.getMSG().getBill3143();

		// Null or empty list gives null and no file.
		if(typeArray == null || typeArray.length == 0)	return null;
		else{
			CustStringBuffer sb = new CustStringBuffer("");

			//第一级类型
			int typeSize = typeArray.length;
			for(int i=0; i<typeSize; i++){

		            if (i > 0)	sb.appendNewLine();
				sb.append(typeArray[i].getVouNo());
				// The voucher, entrust and accounting dates are written with toString directly,
				// not through date2String, so each must be non-null here.
				sb.append(typeArray[i].getVouDate().toString());
				sb.append(typeArray[i].getOriTraNo());
				sb.append(typeArray[i].getPayDictateNo());
				sb.append(typeArray[i].getPayMsgNo());
				
				sb.append(typeArray[i].getPayEntrustDate().toString());
				sb.append(typeArray[i].getPaySndBnkNo());
				sb.append(typeArray[i].getPayResult());
				sb.append(typeArray[i].getAddWord());
				sb.append(typeArray[i].getAcctDate().toString());
                  
				sb.append(typeArray[i].getAmt().toString());
			}
			
			String fileName = mto.getHEAD().getMsgID() + ".xml";
			return writeFile(fileName, sb.toString());
		}
	}
	/**
	 * Writes two files: bills with 9 fields and details with 6 fields, each detail row starting
	 * with the parent's transaction number. There is no null check on the bill array.
	 */
	protected String[] transfer5102Mto2File(Mto obj)
										throws FileOperateException, FileTransferException{
		CFX5102 mto = (CFX5102)obj;
		String shtFileName = mto.getHEAD().getMsgID() + ".xml";
		CustStringBuffer sb1 = new CustStringBuffer("");
		Bill5102[] bc5102 = mto.getMSG().getBill5102();
		for(int i = 0; i < bc5102.length;i++){
			if(i > 0)	sb1.appendNewLine();
			sb1.append(bc5102[i].getTraNo());
			sb1.append(bc5102[i].getVouNo());
			sb1.append(bc5102[i].getVouDate());
			// Amount, budget type and amount kind use toString and must be present.
			sb1.append(bc5102[i].getSumAmt().toString());
			sb1.append(bc5102[i].getBudgetType().toString());
			sb1.append(bc5102[i].getOfYear());
			sb1.append(bc5102[i].getRransactOrg());
			sb1.append(bc5102[i].getAmtKind().toString());
			sb1.append(bc5102[i].getStatInfNum());
			
		}
		CustStringBuffer sb2 = new CustStringBuffer("");
		for (int i = 0; i < bc5102.length; i++){
			Bill5102 bc = bc5102[i];
			Detail5102[] typeList5102 = bc.getDetail5102();
			for(int j = 0; j < typeList5102.length; j++){
				// A break goes before each detail row except the first one produced.
				if(j > 0 || i > 0) sb2.appendNewLine();
				sb2.append(bc5102[i].getTraNo());
				sb2.append(typeList5102[j].getSeqNo());
				sb2.append(typeList5102[j].getBdgOrgCode());
				sb2.append(typeList5102[j].getFuncBdgSbtCode());
				sb2.append(typeList5102[j].getEcnomicSubjectCode());
				sb2.append(typeList5102[j].getAmt().toString());
				
			}
		}
		return writeFiles(shtFileName,sb1.toString(),sb2.toString());
	}
		 
		
	/**
	 * Like the 5102 writer, but bills carry 10 fields with the month added, and detail rows carry
	 * 7 fields.
	 */
	protected String[] transfer5103Mto2File(Mto obj)
										throws FileOperateException, FileTransferException{
		CFX5103 mto = (CFX5103)obj;
		String shtFileName = mto.getHEAD().getMsgID() + ".xml";
		CustStringBuffer sb1 = new CustStringBuffer("");
		Bill5103[] bc5103 = mto.getMSG().getBill5103();
		for(int i = 0; i < bc5103.length;i++){
			if(i > 0)	sb1.appendNewLine();
			sb1.append(bc5103[i].getTraNo());
			sb1.append(bc5103[i].getVouNo());
			sb1.append(bc5103[i].getVouDate());
			sb1.append(bc5103[i].getSumAmt().toString());
			sb1.append(bc5103[i].getBudgetType().toString());
			sb1.append(bc5103[i].getOfYear());
			sb1.append(bc5103[i].getOfMonth());
			sb1.append(bc5103[i].getRransactOrg());
			sb1.append(bc5103[i].getAmtKind().toString());
			sb1.append(bc5103[i].getStatInfNum());
			
		}
		CustStringBuffer sb2 = new CustStringBuffer("");
		for (int i = 0; i < bc5103.length; i++){
			Bill5103 bc = bc5103[i];
			Detail5103[] typeList5103 = bc.getDetail5103();
			for(int j = 0; j < typeList5103.length; j++){
				if(j > 0 || i > 0) sb2.appendNewLine();
				sb2.append(bc5103[i].getTraNo());
				sb2.append(typeList5103[j].getSeqNo());
				// The budget organisation code comes from the parent bill, not the detail, so
				// every detail of one bill repeats the same code.
				sb2.append(bc5103[i].getBdgOrgCode());
				sb2.append(typeList5103[j].getFuncBdgSbtCode());
				sb2.append(typeList5103[j].getEcnomicSubjectCode());
				sb2.append(typeList5103[j].getAmt().toString());
				// Account property is written with toString and must be set on every detail.
				sb2.append(typeList5103[j].getAcctProp().toString());
				
			}
		}
		return writeFiles(shtFileName,sb1.toString(),sb2.toString());
	}
}
