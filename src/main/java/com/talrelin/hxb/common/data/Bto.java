/*
 * Converts one fixed-length record to and from an object that holds one property per record field.
 * toByteArray writes every field in a fixed order and at a fixed width, padding each with \0
 * through the appendNull overloads. init walks a byte array in the same order and widths, decoding
 * each slice with byteArray2String and then with the string2 helpers for dates, amounts and
 * counts. The two width lists must stay identical, because a field is found only by its offset.
 * When every value fits its width, the record is 1955 bytes. Both directions use the platform
 * default charset, so writer and reader must share it.
 */
package com.talrelin.hxb.common.data;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.exolab.castor.types.Date;

import sun.io.MalformedInputException;

/**
 * 公共BTO：定长报文与字段之间的相互转换
 */
public class Bto implements Serializable {
	/**
	 * Fixed stream id for Java serialization. Keep it unchanged so that instances serialized
	 * earlier still deserialize after edits that keep field types compatible.
	 */
	private static final long serialVersionUID = 3730162993039839158L;

	/**
	 * Static, so every instance shares it and it is not part of the serialized state. Decoding one
	 * field logs four info lines: three in byteArray2String and one in init.
	 */
	private static Log logger = LogFactory.getLog(Bto.class);

	private final DecimalFormat decimalFormat = new DecimalFormat();
	
	/**
	 * VER through Reserve are the leading 77 bytes of the record, with widths 3, 4, 20, 20, 10 and
	 * 20. VER starts at offset 0, WorkDate at 47 and Reserve at 57.
	 */
	private String VER;
	private String MsgNo;
	private String MsgID;
	private String MsgRef;
	/**
	 * Castor Date value. toByteArray writes it with toString into a 10-byte slot, and init reads
	 * it back through string2Date. A null value and an all-\0 slot map to each other.
	 */
	private Date WorkDate;
	private String Reserve;
	//报文域
	private String TaxOrgCode;
	/**
	 * Starts at offset 89, after the 77 header bytes and the 12-byte TaxOrgCode. Like every Date
	 * field it stays null until set, and a null is written as ten \0 bytes.
	 */
	private Date EntrustDate;
	private String TraNo;
	private String HandleType;
	private String PayeeBankNo;
	private String PayeeOrgCode;
	private String PayeeAcct;
	private String PayeeName;
	private String PayBkCode;
	private String PayOpBkCode;
	private String PayAcct;
	private String HandOrgName;
	/**
	 * Amount written at offset 480, 16 bytes wide. It may be null. A value whose toString is
	 * longer than 16 characters makes toByteArray throw instead of shifting later fields.
	 */
	private BigDecimal TraAmt;
	private String TaxVouNo;
	private String ProtocolNo;
	private String Remark;
	private String Remark1;
	private String Remark2;
	/**
	 * Int count fields cannot be null. An unset count is written as "0" followed by \0 padding,
	 * and a blank slot is read back as 0. After init, a blank count and a zero count therefore
	 * look the same.
	 */
	private int TaxTypeNum;
	private String LevyNo;
	private String TaxPayCode;
	private String LevyState;
	private String BankNo;
	private String OriLevyNo;
	private String TreCode;
	private Date BillDate;
	private String TaxPayName;
	private String CorpCode;
	private String CorpType;
	private String BudgetType;
	private String TrimSign;
	private String PrintVouSign;
	private String QueryNo;
	private String BankName;
	private String OuterLevyNo;
	private String OriQueryNo;
	private Date TaxDate;
	private String CancelNo;
	private Date OriEntrustDate;
	private String OriTaxOrgCode;
	private String OriTraNo;
	private String OriPackNo;
	private String CancelReason;
	private String CancelAnswer;
	/**
	 * AllNum is 5 bytes wide and AllAmt, below it, is 16 bytes wide. Like every int field, it is
	 * written in plain decimal, so a count of 42 becomes "42" and three \0 bytes.
	 */
	private int AllNum;
	private BigDecimal AllAmt;
	private int ReturnTerm;
	private int SuccNum;
	private BigDecimal SuccAmt;
	private Date ChkDate;
	private String PackNo;
	/**
	 * ChildPackNum and CurPackNo are 3 bytes wide, while CurPackNum and the three following totals
	 * are 8 bytes wide. The widths set in toByteArray and init are the only limits on these
	 * fields.
	 */
	private int ChildPackNum;
	private int CurPackNo;
	private int CurPackNum;
	private BigDecimal CurPackAmt;
	private int AllSendNum;
	private int AllRcvNum;
	private int AllStopPackNum;
	private String ChkAcctType;
	private String PriorChkAcctOrd;
	private String ChkAcctOrd;
	private String SendOrgCode;
	private String OriPayeeBankNo;
	private String OriChkAcctOrd;
	private Date OriChkDate;
	private String OriPackMsgNo;
	private String OriMsgNo;
	private String Result;
	private String AddWord;
	private String OriRequestNo;
	private String OriSendOrgCode;
	private String SysStat;
	private String OriPayBankNo;
	private String StopNo;
	private String StopType;
	private String StopReason;
	private String OriStopNo;
	private Date OriStopDate;
	private String StopAnswer;
	private int DetailNum;
	private String OriBankNo;
	private String SearchType;
	private String OpStat;
	private String SrcNodeCode;
	private String DesNodeCode;
	private String RcvOrgCode;
	private String VCResult;
	private String UpdateBatch;
	private String VCSign;
	private String VCNo;
	private String OriVCNo;
	//文件业务
	private String FileFlag = "0";
	/**
	 * The three file names fill the last 240 bytes of the record, 80 each, starting at offsets
	 * 1715, 1795 and 1875.
	 */
	private String FileName1;
	private String FileName2;
	private String FileName3;
	public String getVER() {
		return VER;
	}


	public void setVER(String val) {
		this.VER = val;
	}


	/**
	 * MsgNo occupies bytes 3 to 6 of the record.
	 */
	public String getMsgNo() {
		return MsgNo;
	}


	public void setMsgNo(String val) {
		this.MsgNo = val;
	}


	public String getMsgID() {
		return MsgID;
	}


	public void setMsgID(String val) {
		this.MsgID = val;
	}


	public String getMsgRef() {
		return MsgRef;
	}


	public void setMsgRef(String val) {
		this.MsgRef = val;
	}


	public Date getWorkDate() {
		return WorkDate;
	}


	/**
	 * The date is stored as given. Its toString text is what toByteArray puts in the 10-byte slot.
	 */
	public void setWorkDate(Date val) {
		this.WorkDate = val;
	}


	public String getReserve() {
		return Reserve;
	}


	public void setReserve(String val) {
		this.Reserve = val;
	}


	public String getTaxOrgCode() {
		return TaxOrgCode;
	}


	public void setTaxOrgCode(String val) {
		this.TaxOrgCode = val;
	}


	public Date getEntrustDate() {
		return EntrustDate;
	}


	public void setEntrustDate(Date val) {
		this.EntrustDate = val;
	}


	public String getTraNo() {
		return TraNo;
	}


	public void setTraNo(String val) {
		this.TraNo = val;
	}


	public String getHandleType() {
		return HandleType;
	}


	public void setHandleType(String val) {
		this.HandleType = val;
	}


	public String getPayeeBankNo() {
		return PayeeBankNo;
	}


	public void setPayeeBankNo(String val) {
		this.PayeeBankNo = val;
	}


	public String getPayeeOrgCode() {
		return PayeeOrgCode;
	}


	public void setPayeeOrgCode(String val) {
		this.PayeeOrgCode = val;
	}


	public String getPayeeAcct() {
		return PayeeAcct;
	}


	public void setPayeeAcct(String val) {
		this.PayeeAcct = val;
	}


	public String getPayeeName() {
		return PayeeName;
	}


	/**
	 * No width check happens here. toByteArray cuts a name longer than 60 bytes in the default
	 * charset by dropping characters from the end. The full value stays in this object.
	 */
	public void setPayeeName(String val) {
		this.PayeeName = val;
	}


	public String getPayBkCode() {
		return PayBkCode;
	}


	public void setPayBkCode(String val) {
		this.PayBkCode = val;
	}


	public String getPayOpBkCode() {
		return PayOpBkCode;
	}


	public void setPayOpBkCode(String val) {
		this.PayOpBkCode = val;
	}


	public String getPayAcct() {
		return PayAcct;
	}


	public void setPayAcct(String val) {
		this.PayAcct = val;
	}


	public String getHandOrgName() {
		return HandOrgName;
	}


	/**
	 * The stored value can be longer than the 200-byte slot. Only the written record is shortened.
	 */
	public void setHandOrgName(String val) {
		this.HandOrgName = val;
	}


	/**
	 * Returns null after init when the 16-byte slot is blank or starts with \0.
	 */
	public BigDecimal getTraAmt() {
		return TraAmt;
	}


	/**
	 * The value is kept as is, scale included. "12.50" is written as "12.50", not "12.5".
	 */
	public void setTraAmt(BigDecimal val) {
		this.TraAmt = val;
	}


	public String getTaxVouNo() {
		return TaxVouNo;
	}


	public void setTaxVouNo(String val) {
		this.TaxVouNo = val;
	}


	public String getProtocolNo() {
		return ProtocolNo;
	}


	public void setProtocolNo(String val) {
		this.ProtocolNo = val;
	}


	public String getRemark() {
		return Remark;
	}


	public void setRemark(String val) {
		this.Remark = val;
	}


	public String getRemark1() {
		return Remark1;
	}


	public void setRemark1(String val) {
		this.Remark1 = val;
	}


	public String getRemark2() {
		return Remark2;
	}


	public void setRemark2(String val) {
		this.Remark2 = val;
	}


	public int getTaxTypeNum() {
		return TaxTypeNum;
	}


	/**
	 * Negative numbers are written with their "-" sign, which counts toward the 4-character width.
	 */
	public void setTaxTypeNum(int val) {
		this.TaxTypeNum = val;
	}


	public String getLevyNo() {
		return LevyNo;
	}


	public void setLevyNo(String val) {
		this.LevyNo = val;
	}


	public String getTaxPayCode() {
		return TaxPayCode;
	}


	public void setTaxPayCode(String val) {
		this.TaxPayCode = val;
	}


	public String getLevyState() {
		return LevyState;
	}


	public void setLevyState(String val) {
		this.LevyState = val;
	}


	public String getBankNo() {
		return BankNo;
	}


	public void setBankNo(String val) {
		this.BankNo = val;
	}


	public String getOriLevyNo() {
		return OriLevyNo;
	}


	public void setOriLevyNo(String val) {
		this.OriLevyNo = val;
	}


	public String getTreCode() {
		return TreCode;
	}


	public void setTreCode(String val) {
		this.TreCode = val;
	}


	public Date getBillDate() {
		return BillDate;
	}


	public void setBillDate(Date val) {
		this.BillDate = val;
	}


	public String getTaxPayName() {
		return TaxPayName;
	}


	public void setTaxPayName(String val) {
		this.TaxPayName = val;
	}


	public String getCorpCode() {
		return CorpCode;
	}


	public void setCorpCode(String val) {
		this.CorpCode = val;
	}


	public String getCorpType() {
		return CorpType;
	}


	public void setCorpType(String val) {
		this.CorpType = val;
	}


	public String getBudgetType() {
		return BudgetType;
	}


	public void setBudgetType(String val) {
		this.BudgetType = val;
	}


	public String getTrimSign() {
		return TrimSign;
	}


	public void setTrimSign(String val) {
		this.TrimSign = val;
	}


	public String getPrintVouSign() {
		return PrintVouSign;
	}


	public void setPrintVouSign(String val) {
		this.PrintVouSign = val;
	}


	public String getQueryNo() {
		return QueryNo;
	}


	public void setQueryNo(String val) {
		this.QueryNo = val;
	}


	public String getBankName() {
		return BankName;
	}


	public void setBankName(String val) {
		this.BankName = val;
	}


	public String getOuterLevyNo() {
		return OuterLevyNo;
	}


	public void setOuterLevyNo(String val) {
		this.OuterLevyNo = val;
	}


	public String getOriQueryNo() {
		return OriQueryNo;
	}


	public void setOriQueryNo(String val) {
		this.OriQueryNo = val;
	}


	public Date getTaxDate() {
		return TaxDate;
	}


	public void setTaxDate(Date val) {
		this.TaxDate = val;
	}


	public String getCancelNo() {
		return CancelNo;
	}


	public void setCancelNo(String val) {
		this.CancelNo = val;
	}


	public Date getOriEntrustDate() {
		return OriEntrustDate;
	}


	public void setOriEntrustDate(Date val) {
		this.OriEntrustDate = val;
	}


	public String getOriTaxOrgCode() {
		return OriTaxOrgCode;
	}


	public void setOriTaxOrgCode(String val) {
		this.OriTaxOrgCode = val;
	}


	public String getOriTraNo() {
		return OriTraNo;
	}


	public void setOriTraNo(String val) {
		this.OriTraNo = val;
	}


	public String getOriPackNo() {
		return OriPackNo;
	}


	public void setOriPackNo(String val) {
		this.OriPackNo = val;
	}


	public String getCancelReason() {
		return CancelReason;
	}


	public void setCancelReason(String val) {
		this.CancelReason = val;
	}


	public String getCancelAnswer() {
		return CancelAnswer;
	}


	public void setCancelAnswer(String val) {
		this.CancelAnswer = val;
	}


	public int getAllNum() {
		return AllNum;
	}


	public void setAllNum(int val) {
		this.AllNum = val;
	}


	public BigDecimal getAllAmt() {
		return AllAmt;
	}


	public void setAllAmt(BigDecimal val) {
		this.AllAmt = val;
	}


	public int getReturnTerm() {
		return ReturnTerm;
	}


	public void setReturnTerm(int val) {
		this.ReturnTerm = val;
	}


	public int getSuccNum() {
		return SuccNum;
	}


	public void setSuccNum(int val) {
		this.SuccNum = val;
	}


	public BigDecimal getSuccAmt() {
		return SuccAmt;
	}


	public void setSuccAmt(BigDecimal val) {
		this.SuccAmt = val;
	}


	public Date getChkDate() {
		return ChkDate;
	}


	public void setChkDate(Date val) {
		this.ChkDate = val;
	}


	public String getPackNo() {
		return PackNo;
	}


	public void setPackNo(String val) {
		this.PackNo = val;
	}


	public int getChildPackNum() {
		return ChildPackNum;
	}


	public void setChildPackNum(int val) {
		this.ChildPackNum = val;
	}


	public int getCurPackNo() {
		return CurPackNo;
	}


	public void setCurPackNo(int val) {
		this.CurPackNo = val;
	}


	public int getCurPackNum() {
		return CurPackNum;
	}


	public void setCurPackNum(int val) {
		this.CurPackNum = val;
	}


	public BigDecimal getCurPackAmt() {
		return CurPackAmt;
	}


	public void setCurPackAmt(BigDecimal val) {
		this.CurPackAmt = val;
	}


	public int getAllSendNum() {
		return AllSendNum;
	}


	public void setAllSendNum(int val) {
		this.AllSendNum = val;
	}


	public int getAllRcvNum() {
		return AllRcvNum;
	}


	public void setAllRcvNum(int val) {
		this.AllRcvNum = val;
	}


	public int getAllStopPackNum() {
		return AllStopPackNum;
	}


	public void setAllStopPackNum(int val) {
		this.AllStopPackNum = val;
	}


	public String getChkAcctType() {
		return ChkAcctType;
	}


	public void setChkAcctType(String val) {
		this.ChkAcctType = val;
	}


	public String getPriorChkAcctOrd() {
		return PriorChkAcctOrd;
	}


	public void setPriorChkAcctOrd(String val) {
		this.PriorChkAcctOrd = val;
	}


	public String getChkAcctOrd() {
		return ChkAcctOrd;
	}


	public void setChkAcctOrd(String val) {
		this.ChkAcctOrd = val;
	}


	public String getSendOrgCode() {
		return SendOrgCode;
	}


	public void setSendOrgCode(String val) {
		this.SendOrgCode = val;
	}


	public String getOriPayeeBankNo() {
		return OriPayeeBankNo;
	}


	public void setOriPayeeBankNo(String val) {
		this.OriPayeeBankNo = val;
	}


	public String getOriChkAcctOrd() {
		return OriChkAcctOrd;
	}


	public void setOriChkAcctOrd(String val) {
		this.OriChkAcctOrd = val;
	}


	public Date getOriChkDate() {
		return OriChkDate;
	}


	public void setOriChkDate(Date val) {
		this.OriChkDate = val;
	}


	public String getOriPackMsgNo() {
		return OriPackMsgNo;
	}


	public void setOriPackMsgNo(String val) {
		this.OriPackMsgNo = val;
	}


	public String getOriMsgNo() {
		return OriMsgNo;
	}


	public void setOriMsgNo(String val) {
		this.OriMsgNo = val;
	}


	public String getResult() {
		return Result;
	}


	public void setResult(String val) {
		this.Result = val;
	}


	public String getAddWord() {
		return AddWord;
	}


	public void setAddWord(String val) {
		this.AddWord = val;
	}


	public String getOriRequestNo() {
		return OriRequestNo;
	}


	public void setOriRequestNo(String val) {
		this.OriRequestNo = val;
	}


	public String getOriSendOrgCode() {
		return OriSendOrgCode;
	}


	public void setOriSendOrgCode(String val) {
		this.OriSendOrgCode = val;
	}


	public String getSysStat() {
		return SysStat;
	}


	public void setSysStat(String val) {
		this.SysStat = val;
	}


	public String getOriPayBankNo() {
		return OriPayBankNo;
	}


	public void setOriPayBankNo(String val) {
		this.OriPayBankNo = val;
	}


	public String getStopNo() {
		return StopNo;
	}


	public void setStopNo(String val) {
		this.StopNo = val;
	}


	public String getStopType() {
		return StopType;
	}


	public void setStopType(String val) {
		this.StopType = val;
	}


	public String getStopReason() {
		return StopReason;
	}


	public void setStopReason(String val) {
		this.StopReason = val;
	}


	public String getOriStopNo() {
		return OriStopNo;
	}


	public void setOriStopNo(String val) {
		this.OriStopNo = val;
	}


	public Date getOriStopDate() {
		return OriStopDate;
	}


	public void setOriStopDate(Date val) {
		this.OriStopDate = val;
	}


	public String getStopAnswer() {
		return StopAnswer;
	}


	public void setStopAnswer(String val) {
		this.StopAnswer = val;
	}


	public int getDetailNum() {
		return DetailNum;
	}


	public void setDetailNum(int val) {
		this.DetailNum = val;
	}


	public String getOriBankNo() {
		return OriBankNo;
	}


	public void setOriBankNo(String val) {
		this.OriBankNo = val;
	}


	public String getSearchType() {
		return SearchType;
	}


	public void setSearchType(String val) {
		this.SearchType = val;
	}


	public String getOpStat() {
		return OpStat;
	}


	public void setOpStat(String val) {
		this.OpStat = val;
	}


	public String getSrcNodeCode() {
		return SrcNodeCode;
	}


	public void setSrcNodeCode(String val) {
		this.SrcNodeCode = val;
	}


	public String getDesNodeCode() {
		return DesNodeCode;
	}


	public void setDesNodeCode(String val) {
		this.DesNodeCode = val;
	}


	public String getRcvOrgCode() {
		return RcvOrgCode;
	}


	public void setRcvOrgCode(String val) {
		this.RcvOrgCode = val;
	}


	public String getVCResult() {
		return VCResult;
	}


	public void setVCResult(String val) {
		this.VCResult = val;
	}


	public String getUpdateBatch() {
		return UpdateBatch;
	}


	public void setUpdateBatch(String val) {
		this.UpdateBatch = val;
	}


	public String getVCSign() {
		return VCSign;
	}


	public void setVCSign(String val) {
		this.VCSign = val;
	}


	public String getVCNo() {
		return VCNo;
	}


	public void setVCNo(String val) {
		this.VCNo = val;
	}


	public String getOriVCNo() {
		return OriVCNo;
	}


	public void setOriVCNo(String val) {
		this.OriVCNo = val;
	}


	/**
	 * Returns "0" on a new instance, and after init returns whatever was decoded, possibly null.
	 */
	public String getFileFlag() {
		return FileFlag;
	}


	/**
	 * Setting null makes toByteArray write a single \0 byte in this slot.
	 */
	public void setFileFlag(String val) {
		this.FileFlag = val;
	}


	public String getFileName1() {
		return FileName1;
	}


	public void setFileName1(String val) {
		this.FileName1 = val;
	}


	public String getFileName2() {
		return FileName2;
	}


	public void setFileName2(String val) {
		this.FileName2 = val;
	}


	public String getFileName3() {
		return FileName3;
	}


	public void setFileName3(String val) {
		this.FileName3 = val;
	}


	/**
	 * Builds the record by appending each field's padded text in declaration order and then
	 * encoding the whole string once. Each String field contributes exactly its width in bytes.
	 * Each other field contributes its width when its text is no longer than that width. It throws
	 * IllegalArgumentException from the BigDecimal overload when an amount does not fit.
	 */
	public byte[] toByteArray() {
		StringBuffer sb = new StringBuffer("");
		// The order of these appends is the record layout. Inserting or moving one line shifts
		// every later offset and must be repeated in init.
		sb.append(appendNull(VER, 3));
		sb.append(appendNull(MsgNo, 4));
		sb.append(appendNull(MsgID, 20));
		sb.append(appendNull(MsgRef, 20));
		// The Date overload is chosen here. A null date becomes ten \0 bytes.
		sb.append(appendNull(WorkDate, 10));
		sb.append(appendNull(Reserve, 20));
		sb.append(appendNull(TaxOrgCode, 12));
		sb.append(appendNull(EntrustDate, 10));
		sb.append(appendNull(TraNo, 8));
		sb.append(appendNull(HandleType, 1));
		sb.append(appendNull(PayeeBankNo, 12));
		sb.append(appendNull(PayeeOrgCode, 12));
		sb.append(appendNull(PayeeAcct, 32));
		sb.append(appendNull(PayeeName, 60));
		sb.append(appendNull(PayBkCode, 12));
		sb.append(appendNull(PayOpBkCode, 12));
		sb.append(appendNull(PayAcct, 32));
		sb.append(appendNull(HandOrgName, 200));
		// May throw for an amount longer than 16 characters. Nothing has been encoded yet, so no
		// partial record is returned.
		sb.append(appendNull(TraAmt, 16));
		sb.append(appendNull(TaxVouNo, 18));
		sb.append(appendNull(ProtocolNo, 60));
		sb.append(appendNull(Remark, 60));
		sb.append(appendNull(Remark1, 60));
		sb.append(appendNull(Remark2, 60));
		// The int overload is chosen here. Zero is written as "0" and three \0 bytes, not as
		// blanks.
		sb.append(appendNull(TaxTypeNum, 4));
		sb.append(appendNull(LevyNo, 8));
		sb.append(appendNull(TaxPayCode, 20));
		sb.append(appendNull(LevyState, 1));
		sb.append(appendNull(BankNo, 12));
		sb.append(appendNull(OriLevyNo, 8));
		sb.append(appendNull(TreCode, 10));
		sb.append(appendNull(BillDate, 10));
		sb.append(appendNull(TaxPayName, 200));
		sb.append(appendNull(CorpCode, 20));
		sb.append(appendNull(CorpType, 12));
		sb.append(appendNull(BudgetType, 1));
		sb.append(appendNull(TrimSign, 1));
		sb.append(appendNull(PrintVouSign, 1));
		sb.append(appendNull(QueryNo, 8));
		sb.append(appendNull(BankName, 60));
		sb.append(appendNull(OuterLevyNo, 20));
		sb.append(appendNull(OriQueryNo, 8));
		sb.append(appendNull(TaxDate, 10));
		sb.append(appendNull(CancelNo, 8));
		sb.append(appendNull(OriEntrustDate, 10));
		sb.append(appendNull(OriTaxOrgCode, 12));
		sb.append(appendNull(OriTraNo, 8));
		sb.append(appendNull(OriPackNo, 8));
		sb.append(appendNull(CancelReason, 60));
		sb.append(appendNull(CancelAnswer, 1));
		sb.append(appendNull(AllNum, 5));
		sb.append(appendNull(AllAmt, 16));
		sb.append(appendNull(ReturnTerm, 3));
		sb.append(appendNull(SuccNum, 5));
		sb.append(appendNull(SuccAmt, 16));
		sb.append(appendNull(ChkDate, 10));
		sb.append(appendNull(PackNo, 8));
		sb.append(appendNull(ChildPackNum, 3));
		sb.append(appendNull(CurPackNo, 3));
		sb.append(appendNull(CurPackNum, 8));
		sb.append(appendNull(CurPackAmt, 16));
		sb.append(appendNull(AllSendNum, 8));
		sb.append(appendNull(AllRcvNum, 8));
		sb.append(appendNull(AllStopPackNum, 8));
		sb.append(appendNull(ChkAcctType, 1));
		sb.append(appendNull(PriorChkAcctOrd, 4));
		sb.append(appendNull(ChkAcctOrd, 4));
		sb.append(appendNull(SendOrgCode, 12));
		sb.append(appendNull(OriPayeeBankNo, 12));
		sb.append(appendNull(OriChkAcctOrd, 4));
		sb.append(appendNull(OriChkDate, 10));
		sb.append(appendNull(OriPackMsgNo, 4));
		sb.append(appendNull(OriMsgNo, 4));
		sb.append(appendNull(Result, 5));
		sb.append(appendNull(AddWord, 60));
		sb.append(appendNull(OriRequestNo, 8));
		sb.append(appendNull(OriSendOrgCode, 12));
		sb.append(appendNull(SysStat, 1));
		sb.append(appendNull(OriPayBankNo, 12));
		sb.append(appendNull(StopNo, 8));
		sb.append(appendNull(StopType, 1));
		sb.append(appendNull(StopReason, 60));
		sb.append(appendNull(OriStopNo, 8));
		sb.append(appendNull(OriStopDate, 10));
		sb.append(appendNull(StopAnswer, 1));
		sb.append(appendNull(DetailNum, 4));
		sb.append(appendNull(OriBankNo, 12));
		sb.append(appendNull(SearchType, 1));
		sb.append(appendNull(OpStat, 2));
		sb.append(appendNull(SrcNodeCode, 12));
		sb.append(appendNull(DesNodeCode, 12));
		sb.append(appendNull(RcvOrgCode, 12));
		sb.append(appendNull(VCResult, 1));
		sb.append(appendNull(UpdateBatch, 8));
		sb.append(appendNull(VCSign, 1));
		sb.append(appendNull(VCNo, 8));
		sb.append(appendNull(OriVCNo, 8));
		// FileFlag is a single byte at offset 1714.
		sb.append(appendNull(FileFlag, 1));
		sb.append(appendNull(FileName1, 80));
		sb.append(appendNull(FileName2, 80));
		sb.append(appendNull(FileName3, 80));
		// Encoded with the default charset, the same charset appendNull measured String fields in.
		// This keeps their byte widths exact.
		return sb.toString().getBytes();

	}

	/**
	 * Fills this object from one record by reading each field at a running offset, in the same
	 * order and widths as toByteArray. Each field is assigned as soon as it is decoded. If parsing
	 * fails partway, for example ParseException from a date or NumberFormatException from a count
	 * or amount, earlier fields hold new values and later ones keep their previous values. An
	 * array shorter than the record makes the first slot past its end throw
	 * IndexOutOfBoundsException.
	 */
	public void init(final byte[] inputData) throws UnsupportedEncodingException, MalformedInputException, ParseException {
		// Byte offset of the next field. Each read is followed by adding that field's width, so
		// the two numbers in each pair must match.
		int index = 0;
		// Strings go straight to their setter, so a blank or \0-led slot sets null.
		setVER(byteArray2String(inputData, index, 3));
		index += 3;
		logger.info("VER = " + this.VER);
		setMsgNo(byteArray2String(inputData, index, 4));
		index += 4;
		logger.info("MsgNo = " + this.MsgNo);
		setMsgID(byteArray2String(inputData, index, 20));
		index += 20;
		logger.info("MsgID = " + this.MsgID);
		setMsgRef(byteArray2String(inputData, index, 20));
		index += 20;
		logger.info("MsgRef = " + this.MsgRef);
		// Date slots pass through string2Date. A blank slot yields null, and any other text must
		// parse as a Castor date.
		setWorkDate(string2Date(byteArray2String(inputData, index, 10)));
		index += 10;
		logger.info("WorkDate = " + this.WorkDate);
		setReserve(byteArray2String(inputData, index, 20));
		index += 20;
		logger.info("Reserve = " + this.Reserve);
		setTaxOrgCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("TaxOrgCode = " + this.TaxOrgCode);
		setEntrustDate(string2Date(byteArray2String(inputData, index, 10)));
		index += 10;
		logger.info("EntrustDate = " + this.EntrustDate);
		setTraNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("TraNo = " + this.TraNo);
		setHandleType(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("HandleType = " + this.HandleType);
		setPayeeBankNo(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("PayeeBankNo = " + this.PayeeBankNo);
		setPayeeOrgCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("PayeeOrgCode = " + this.PayeeOrgCode);
		setPayeeAcct(byteArray2String(inputData, index, 32));
		index += 32;
		logger.info("PayeeAcct = " + this.PayeeAcct);
		setPayeeName(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("PayeeName = " + this.PayeeName);
		setPayBkCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("PayBkCode = " + this.PayBkCode);
		setPayOpBkCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("PayOpBkCode = " + this.PayOpBkCode);
		setPayAcct(byteArray2String(inputData, index, 32));
		index += 32;
		logger.info("PayAcct = " + this.PayAcct);
		setHandOrgName(byteArray2String(inputData, index, 200));
		index += 200;
		logger.info("HandOrgName = " + this.HandOrgName);
		// TraAmt at offset 480: byteArray2String strips the \0 padding, and string2BigDecimal
		// turns blank into null and other text into an exact decimal.
		setTraAmt(string2BigDecimal(byteArray2String(inputData, index, 16)));
		index += 16;
		logger.info("TraAmt = " + this.TraAmt);
		setTaxVouNo(byteArray2String(inputData, index, 18));
		index += 18;
		logger.info("TaxVouNo = " + this.TaxVouNo);
		setProtocolNo(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("ProtocolNo = " + this.ProtocolNo);
		setRemark(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("Remark = " + this.Remark);
		setRemark1(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("Remark1 = " + this.Remark1);
		setRemark2(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("Remark2 = " + this.Remark2);
		// Count slots go through string2int, which gives 0 for a blank slot and throws
		// NumberFormatException for text that is not an integer.
		setTaxTypeNum(string2int(byteArray2String(inputData, index, 4)));
		index += 4;
		logger.info("TaxTypeNum = " + this.TaxTypeNum);
		setLevyNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("LevyNo = " + this.LevyNo);
		setTaxPayCode(byteArray2String(inputData, index, 20));
		index += 20;
		logger.info("TaxPayCode = " + this.TaxPayCode);
		setLevyState(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("LevyState = " + this.LevyState);
		setBankNo(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("BankNo = " + this.BankNo);
		setOriLevyNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("OriLevyNo = " + this.OriLevyNo);
		setTreCode(byteArray2String(inputData, index, 10));
		index += 10;
		logger.info("TreCode = " + this.TreCode);
		setBillDate(string2Date(byteArray2String(inputData, index, 10)));
		index += 10;
		logger.info("BillDate = " + this.BillDate);
		setTaxPayName(byteArray2String(inputData, index, 200));
		index += 200;
		logger.info("TaxPayName = " + this.TaxPayName);
		setCorpCode(byteArray2String(inputData, index, 20));
		index += 20;
		logger.info("CorpCode = " + this.CorpCode);
		setCorpType(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("CorpType = " + this.CorpType);
		setBudgetType(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("BudgetType = " + this.BudgetType);
		setTrimSign(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("TrimSign = " + this.TrimSign);
		setPrintVouSign(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("PrintVouSign = " + this.PrintVouSign);
		setQueryNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("QueryNo = " + this.QueryNo);
		setBankName(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("BankName = " + this.BankName);
		setOuterLevyNo(byteArray2String(inputData, index, 20));
		index += 20;
		logger.info("OuterLevyNo = " + this.OuterLevyNo);
		setOriQueryNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("OriQueryNo = " + this.OriQueryNo);
		setTaxDate(string2Date(byteArray2String(inputData, index, 10)));
		index += 10;
		logger.info("TaxDate = " + this.TaxDate);
		setCancelNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("CancelNo = " + this.CancelNo);
		setOriEntrustDate(string2Date(byteArray2String(inputData, index, 10)));
		index += 10;
		logger.info("OriEntrustDate = " + this.OriEntrustDate);
		setOriTaxOrgCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("OriTaxOrgCode = " + this.OriTaxOrgCode);
		setOriTraNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("OriTraNo = " + this.OriTraNo);
		setOriPackNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("OriPackNo = " + this.OriPackNo);
		setCancelReason(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("CancelReason = " + this.CancelReason);
		setCancelAnswer(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("CancelAnswer = " + this.CancelAnswer);
		setAllNum(string2int(byteArray2String(inputData, index, 5)));
		index += 5;
		logger.info("AllNum = " + this.AllNum);
		setAllAmt(string2BigDecimal(byteArray2String(inputData, index, 16)));
		index += 16;
		logger.info("AllAmt = " + this.AllAmt);
		setReturnTerm(string2int(byteArray2String(inputData, index, 3)));
		index += 3;
		logger.info("ReturnTerm = " + this.ReturnTerm);
		setSuccNum(string2int(byteArray2String(inputData, index, 5)));
		index += 5;
		logger.info("SuccNum = " + this.SuccNum);
		setSuccAmt(string2BigDecimal(byteArray2String(inputData, index, 16)));
		index += 16;
		logger.info("SuccAmt = " + this.SuccAmt);
		setChkDate(string2Date(byteArray2String(inputData, index, 10)));
		index += 10;
		logger.info("ChkDate = " + this.ChkDate);
		setPackNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("PackNo = " + this.PackNo);
		setChildPackNum(string2int(byteArray2String(inputData, index, 3)));
		index += 3;
		logger.info("ChildPackNum = " + this.ChildPackNum);
		setCurPackNo(string2int(byteArray2String(inputData, index, 3)));
		index += 3;
		logger.info("CurPackNo = " + this.CurPackNo);
		setCurPackNum(string2int(byteArray2String(inputData, index, 8)));
		index += 8;
		logger.info("CurPackNum = " + this.CurPackNum);
		setCurPackAmt(string2BigDecimal(byteArray2String(inputData, index, 16)));
		index += 16;
		logger.info("CurPackAmt = " + this.CurPackAmt);
		setAllSendNum(string2int(byteArray2String(inputData, index, 8)));
		index += 8;
		logger.info("AllSendNum = " + this.AllSendNum);
		setAllRcvNum(string2int(byteArray2String(inputData, index, 8)));
		index += 8;
		logger.info("AllRcvNum = " + this.AllRcvNum);
		setAllStopPackNum(string2int(byteArray2String(inputData, index, 8)));
		index += 8;
		logger.info("AllStopPackNum = " + this.AllStopPackNum);
		setChkAcctType(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("ChkAcctType = " + this.ChkAcctType);
		setPriorChkAcctOrd(byteArray2String(inputData, index, 4));
		index += 4;
		logger.info("PriorChkAcctOrd = " + this.PriorChkAcctOrd);
		setChkAcctOrd(byteArray2String(inputData, index, 4));
		index += 4;
		logger.info("ChkAcctOrd = " + this.ChkAcctOrd);
		setSendOrgCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("SendOrgCode = " + this.SendOrgCode);
		setOriPayeeBankNo(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("OriPayeeBankNo = " + this.OriPayeeBankNo);
		setOriChkAcctOrd(byteArray2String(inputData, index, 4));
		index += 4;
		logger.info("OriChkAcctOrd = " + this.OriChkAcctOrd);
		setOriChkDate(string2Date(byteArray2String(inputData, index, 10)));
		index += 10;
		logger.info("OriChkDate = " + this.OriChkDate);
		setOriPackMsgNo(byteArray2String(inputData, index, 4));
		index += 4;
		logger.info("OriPackMsgNo = " + this.OriPackMsgNo);
		setOriMsgNo(byteArray2String(inputData, index, 4));
		index += 4;
		logger.info("OriMsgNo = " + this.OriMsgNo);
		setResult(byteArray2String(inputData, index, 5));
		index += 5;
		logger.info("Result = " + this.Result);
		setAddWord(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("AddWord = " + this.AddWord);
		setOriRequestNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("OriRequestNo = " + this.OriRequestNo);
		setOriSendOrgCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("OriSendOrgCode = " + this.OriSendOrgCode);
		setSysStat(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("SysStat = " + this.SysStat);
		setOriPayBankNo(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("OriPayBankNo = " + this.OriPayBankNo);
		setStopNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("StopNo = " + this.StopNo);
		setStopType(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("StopType = " + this.StopType);
		setStopReason(byteArray2String(inputData, index, 60));
		index += 60;
		logger.info("StopReason = " + this.StopReason);
		setOriStopNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("OriStopNo = " + this.OriStopNo);
		setOriStopDate(string2Date(byteArray2String(inputData, index, 10)));
		index += 10;
		logger.info("OriStopDate = " + this.OriStopDate);
		setStopAnswer(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("StopAnswer = " + this.StopAnswer);
		setDetailNum(string2int(byteArray2String(inputData, index, 4)));
		index += 4;
		logger.info("DetailNum = " + this.DetailNum);
		setOriBankNo(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("OriBankNo = " + this.OriBankNo);
		setSearchType(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("SearchType = " + this.SearchType);
		setOpStat(byteArray2String(inputData, index, 2));
		index += 2;
		logger.info("OpStat = " + this.OpStat);
		setSrcNodeCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("SrcNodeCode = " + this.SrcNodeCode);
		setDesNodeCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("DesNodeCode = " + this.DesNodeCode);
		setRcvOrgCode(byteArray2String(inputData, index, 12));
		index += 12;
		logger.info("RcvOrgCode = " + this.RcvOrgCode);
		setVCResult(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("VCResult = " + this.VCResult);
		setUpdateBatch(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("UpdateBatch = " + this.UpdateBatch);
		setVCSign(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("VCSign = " + this.VCSign);
		setVCNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("VCNo = " + this.VCNo);
		setOriVCNo(byteArray2String(inputData, index, 8));
		index += 8;
		logger.info("OriVCNo = " + this.OriVCNo);
		// Offset is 1714 here. A \0 byte sets FileFlag to null and replaces the "0" default.
		setFileFlag(byteArray2String(inputData, index, 1));
		index += 1;
		logger.info("FileFlag = " + this.FileFlag);
		setFileName1(byteArray2String(inputData, index, 80));
		index += 80;
		logger.info("FileName1 = " + this.FileName1);
		setFileName2(byteArray2String(inputData, index, 80));
		index += 80;
		logger.info("FileName2 = " + this.FileName2);
		// Last slot, covering bytes 1875 to 1954. Bytes after offset 1955 in inputData are not
		// read.
		setFileName3(byteArray2String(inputData, index, 80));
		index += 80;
		logger.info("FileName3 = " + this.FileName3);
	}

	/**
	 * Blank or null text gives null. Other text is parsed by new BigDecimal, which keeps its scale
	 * and throws NumberFormatException for anything that is not a decimal number.
	 */
	private BigDecimal string2BigDecimal(String string) {
		if (string == null || string.length() == 0){
			return null;
		}
		return new BigDecimal(string);
	}

	private Integer string2Integer(String string) {
		if (string == null || string.length() == 0){
			return null;
		}
		return new Integer(string);
	}

	/**
	 * Blank or null text gives 0 rather than null, because the target fields are primitive ints.
	 */
	private int string2int(String string) {
		if (string == null || string.length() == 0){
			return 0;
		}
		// Accepts an optional sign and leading zeros. "00042" becomes 42, so toByteArray later
		// writes it as "42" with \0 padding, not as "00042". Text outside the int range throws
		// NumberFormatException.
		return Integer.parseInt(string);
	}

	/**
	 * Null or empty text gives null. Otherwise the text goes to Castor Date.parseDate, whose
	 * ParseException init passes up. Dates are written with Date.toString, so both sides depend on
	 * Castor's one format.
	 */
	private Date string2Date(String string) throws ParseException {
		if (string == null || string.length() == 0){
			return null;
		}	
		int length = string.indexOf("\0");
		if (length > 0){
			string = string.substring(0, length);
		}
		// A slot holding only a partial or malformed date fails here, not at read time.
		return Date.parseDate(string);
	}

	/**
	 * Pads a String field with \0 up to len bytes, measured in the default charset. Example: a
	 * 60-byte field holding 10 characters that encode to 20 bytes gets 40 \0 characters. Null is
	 * written as len \0 bytes. Longer text is cut, whole characters only, to len bytes so that
	 * later fields keep their offsets.
	 */
	private String appendNull(String text, int len) {
		// Null is treated as empty, so the whole slot becomes padding.
		if (text == null) {
			text = "";
		}
		// The length is measured in bytes of the default charset, not in characters. One Chinese
		// character can take more than one byte.
		byte[] tempArray = text.getBytes();
		// Drops one character per pass and re-encodes until the bytes fit. This keeps whole
		// characters instead of splitting a multi-byte character at the slot edge.
		while (tempArray.length > len) {
			text = text.substring(0, text.length() - 1);
			tempArray = text.getBytes();
		}
		StringBuffer sb = new StringBuffer(text);
		// size is the byte count of the text that is kept, so temp is the number of padding bytes
		// still needed.
		int size = tempArray.length;
		int temp = len - size;
		// Each \0 encodes to one byte, so text bytes plus padding make exactly len bytes even when
		// the character count is lower.
		for (int i = 0; i < temp; i++) {
			sb.append("\0");
		}
		return sb.toString();
	}

	/**
	 * Date text is ASCII, so counting characters here equals counting bytes. A null date gives len
	 * \0 characters.
	 */
	private String appendNull(Date date, int len) {
		String text = null;
		if (date == null) {
			text = "";
		} else {
			// The Castor toString text is written as is. string2Date parses the same text on read.
			text = date.toString();
		}
		StringBuffer sb = new StringBuffer(text);
		// No cutting happens here. The text is expected to fit the 10-character date slots.
		int size = text.length();
		int temp = len - size;
		for (int i = 0; i < temp; i++) {
			sb.append("\0");
		}
		return sb.toString();
	}

	/**
	 * Decimal text longer than len characters, such as "12345678901234567.89" at width 16, is
	 * refused rather than cut to another amount. BigDecimal.toString can produce exponent form
	 * such as "1E+3", and new BigDecimal in string2BigDecimal accepts that form on read.
	 */
	private String appendNull(BigDecimal bigdecimal, int len) {
		// Null gives an all-\0 slot, which string2BigDecimal turns back into null on read.
		String text = null;
		if (bigdecimal == null) {
			text = "";
		} else {
			text = bigdecimal.toString();
		}
		// The check compares characters. A minus sign and a decimal point each count, so
		// "-1234567890123.45" is 17 characters and fails at width 16.
		if (text.length() > len){
			throw new IllegalArgumentException("金额超出" + len + "位:" + text);
		}
		StringBuffer sb = new StringBuffer(text);
		int size = text.length();
		int temp = len - size;
		for (int i = 0; i < temp; i++) {
			sb.append("\0");
		}
		return sb.toString();
	}

	/**
	 * Digits and an optional "-" are ASCII, so character count and byte count agree. For example,
	 * 7 at width 3 becomes "7" and two \0 characters.
	 */
	private String appendNull(int num, int len) {
		// An int has no null state, so every int slot holds at least one digit.
		String text = "" + num;
		StringBuffer sb = new StringBuffer(text);
		int size = text.length();
		int temp = len - size;
		for (int i = 0; i < temp; i++) {
			sb.append("\0");
		}
		return sb.toString();
	}

	/**
	 * Decodes len bytes starting at index using the platform default charset. Field widths are
	 * therefore byte counts, the same unit the String overload of appendNull pads to. The array
	 * must hold at least index + len bytes, or the String constructor throws
	 * IndexOutOfBoundsException. For a whole record that means at least 1955 bytes. Returns null
	 * when the field starts with \0. Otherwise returns the text before the first \0, trimmed.
	 */
	private String byteArray2String(final byte[] input, int index, int len) throws UnsupportedEncodingException {
		// Each call logs three info lines, including the slot offset and width, which helps match
		// a log line to a record position.
		logger.info("++++++++++++++++++++++++++++");
		logger.info("input,index,offset:"+input+","+index+","+len);
		logger.info("input.length:"+input.length);
		// Decodes exactly len bytes. A slot filled with \0 decodes to len \0 characters, which the
		// step below turns into null.
		String text = new String(input, index, len);
		// The length is 0 only when len is 0, since new String never returns null.
		if (text == null || text.length() == 0){
			return null;
		}	
		// 字段以 \0 填充，截去填充部分；首字节即为 \0 视为空值
		int length = text.indexOf("\0");
		if (length > 0){
			text = text.substring(0, length);
		}else if(length == 0) {
			return null;
		}
        if (text != null){
          // trim removes leading and trailing spaces and control characters. A slot of spaces
          // therefore becomes "" rather than null, which string2int reads as 0 and string2Date and
          // string2BigDecimal read as null.
          text = text.trim();
        }		
		return text;
	}
	
	/**
	 * Decodes the output of toByteArray with the same default charset. The result is the full
	 * record text, \0 padding included, and it can throw like toByteArray when an amount is too
	 * long.
	 */
	@Override
	public String toString(){
		return new String(toByteArray());
	}
}
