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
 *公共信息域，报文头、报文结尾
 */

public class FinanceBto extends Bto implements Serializable{
	private static final long serialVersionUID = 8027378470443672975L;
	private static Log logger = LogFactory.getLog(FinanceBto.class);
	private final DecimalFormat decimalFormat = new DecimalFormat();
	
	private String VER;//版本号
	private String MsgNo;
	private String MsgID;
	private String MsgRef;
	private Date WorkDate;
	private String Reserve;
	private String TaxOrgCode;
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
	private BigDecimal TraAmt;
	private String TaxVouNo;
	private String ProtocolNo;
	private String Remark;
	private String Remark1;
	private String Remark2;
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
	private int AllNum;
	private BigDecimal  AllAmt;
	private int ReturnTerm;
	private int SuccNum;
	private BigDecimal SuccAmt;
	private Date ChkDate;
	private String PackNo;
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
	private String FileFlag = "0";
	private String FileName1;
	private String FileName2;
	private String FileName3;
	private String AgentBnkCode;
	private String FinOrgCode;
	private String PayMode;
	private String PayoutVouType;
	private String  TransBankNo;
	private String OrgType;
	private String BillOrg;
	
	public String getVER() {
		return VER;
	}
	public void setVER(String val) {
		VER = val;
	}
	public String getMsgNo() {
		return MsgNo;
	}
	public void setMsgNo(String val) {
		MsgNo = val;
	}
	public String getMsgID() {
		return MsgID;
	}
	public void setMsgID(String val) {
		MsgID = val;
	}
	public String getMsgRef() {
		return MsgRef;
	}
	public void setMsgRef(String val) {
		MsgRef = val;
	}
	public Date getWorkDate() {
		return WorkDate;
	}
	public void setWorkDate(Date val) {
		WorkDate = val;
	}

	public String getReserve() {
		return Reserve;
	}
	public void setReserve(String val) {
		Reserve = val;
	}
	public String getTaxOrgCode() {
		return TaxOrgCode;
	}
	public void setTaxOrgCode(String val) {
		TaxOrgCode = val;
	}
	public Date getEntrustDate() {
		return EntrustDate;
	}
	public void setEntrustDate(Date val) {
		EntrustDate = val;
	}
	public String getTraNo() {
		return TraNo;
	}
	public void setTraNo(String val) {
		TraNo = val;
	}
	public String getHandleType() {
		return HandleType;
	}
	public void setHandleType(String val) {
		HandleType = val;
	}
	public String getPayeeBankNo() {
		return PayeeBankNo;
	}
	public void setPayeeBankNo(String val) {
		PayeeBankNo = val;
	}
	public String getPayeeOrgCode() {
		return PayeeOrgCode;
	}
	public void setPayeeOrgCode(String val) {
		PayeeOrgCode = val;
	}
	public String getPayeeAcct() {
		return PayeeAcct;
	}
	public void setPayeeAcct(String val) {
		PayeeAcct = val;
	}
	public String getPayeeName() {
		return PayeeName;
	}
	public void setPayeeName(String val) {
		PayeeName = val;
	}
	public String getPayBkCode() {
		return PayBkCode;
	}
	public void setPayBkCode(String val) {
		PayBkCode = val;
	}
	public String getPayOpBkCode() {
		return PayOpBkCode;
	}
	public void setPayOpBkCode(String val) {
		PayOpBkCode = val;
	}
	public String getPayAcct() {
		return PayAcct;
	}
	public void setPayAcct(String val) {
		PayAcct = val;
	}
	public String getHandOrgName() {
		return HandOrgName;
	}
	public void setHandOrgName(String val) {
		HandOrgName = val;
	}
	public BigDecimal getTraAmt() {
		return TraAmt;
	}
	public void setTraAmt(BigDecimal val) {
		TraAmt = val;
	}
	public String getTaxVouNo() {
		return TaxVouNo;
	}
	public void setTaxVouNo(String val) {
		TaxVouNo = val;
	}
	public String getProtocolNo() {
		return ProtocolNo;
	}
	public void setProtocolNo(String val) {
		ProtocolNo = val;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String val) {
		Remark = val;
	}
	public String getRemark1() {
		return Remark1;
	}
	public void setRemark1(String val) {
		Remark1 = val;
	}
	public String getRemark2() {
		return Remark2;
	}
	public void setRemark2(String val) {
		Remark2 = val;
	}
	public int getTaxTypeNum() {
		return TaxTypeNum;
	}
	public void setTaxTypeNum(int val) {
		TaxTypeNum = val;
	}
	public String getLevyNo() {
		return LevyNo;
	}
	public void setLevyNo(String val) {
		LevyNo = val;
	}
	public String getTaxPayCode() {
		return TaxPayCode;
	}
	public void setTaxPayCode(String val) {
		TaxPayCode = val;
	}
	public String getLevyState() {
		return LevyState;
	}
	public void setLevyState(String val) {
		LevyState = val;
	}
	public String getBankNo() {
		return BankNo;
	}
	public void setBankNo(String val) {
		BankNo = val;
	}
	public String getOriLevyNo() {
		return OriLevyNo;
	}
	public void setOriLevyNo(String val) {
		OriLevyNo = val;
	}
	public String getTreCode() {
		return TreCode;
	}
	public void setTreCode(String val) {
		TreCode = val;
	}
	public Date getBillDate() {
		return BillDate;
	}
	public void setBillDate(Date val) {
		BillDate = val;
	}
	public String getTaxPayName() {
		return TaxPayName;
	}
	public void setTaxPayName(String val) {
		TaxPayName = val;
	}
	public String getCorpCode() {
		return CorpCode;
	}
	public void setCorpCode(String val) {
		CorpCode = val;
	}
	public String getCorpType() {
		return CorpType;
	}
	public void setCorpType(String val) {
		CorpType = val;
	}
	public String getBudgetType() {
		return BudgetType;
	}
	public void setBudgetType(String val) {
		BudgetType = val;
	}
	public String getTrimSign() {
		return TrimSign;
	}
	public void setTrimSign(String val) {
		TrimSign = val;
	}
	public String getPrintVouSign() {
		return PrintVouSign;
	}
	public void setPrintVouSign(String val) {
		PrintVouSign = val;
	}
	public String getQueryNo() {
		return QueryNo;
	}
	public void setQueryNo(String val) {
		QueryNo = val;
	}
	public String getBankName() {
		return BankName;
	}
	public void setBankName(String val) {
		BankName = val;
	}
	public String getOuterLevyNo() {
		return OuterLevyNo;
	}
	public void setOuterLevyNo(String val) {
		OuterLevyNo = val;
	}
	public String getOriQueryNo() {
		return OriQueryNo;
	}
	public void setOriQueryNo(String val) {
		OriQueryNo = val;
	}
	public Date getTaxDate() {
		return TaxDate;
	}
	public void setTaxDate(Date val) {
		TaxDate = val;
	}
	public String getCancelNo() {
		return CancelNo;
	}
	public void setCancelNo(String val) {
		CancelNo = val;
	}
	public Date getOriEntrustDate() {
		return OriEntrustDate;
	}
	public void setOriEntrustDate(Date val) {
		OriEntrustDate = val;
	}
	public String getOriTaxOrgCode() {
		return OriTaxOrgCode;
	}
	public void setOriTaxOrgCode(String val) {
		OriTaxOrgCode = val;
	}
	public String getOriTraNo() {
		return OriTraNo;
	}
	public void setOriTraNo(String val) {
		OriTraNo = val;
	}
	public String getOriPackNo() {
		return OriPackNo;
	}
	public void setOriPackNo(String val) {
		OriPackNo = val;
	}
	public String getCancelReason() {
		return CancelReason;
	}
	public void setCancelReason(String val) {
		CancelReason = val;
	}
	public String getCancelAnswer() {
		return CancelAnswer;
	}
	public void setCancelAnswer(String val) {
		CancelAnswer = val;
	}
	public int getAllNum() {
		return AllNum;
	}
	public void setAllNum(int val) {
		AllNum = val;
	}
	public BigDecimal getAllAmt() {
		return AllAmt;
	}
	public void setAllAmt(BigDecimal val) {
		AllAmt = val;
	}
	public int getReturnTerm() {
		return ReturnTerm;
	}
	public void setReturnTerm(int val) {
		ReturnTerm = val;
	}
	public int getSuccNum() {
		return SuccNum;
	}
	public void setSuccNum(int val) {
		SuccNum = val;
	}
	public BigDecimal getSuccAmt() {
		return SuccAmt;
	}
	public void setSuccAmt(BigDecimal val) {
		SuccAmt = val;
	}
	public Date getChkDate() {
		return ChkDate;
	}
	public void setChkDate(Date val) {
		ChkDate = val;
	}
	public String getPackNo() {
		return PackNo;
	}
	public void setPackNo(String val) {
		PackNo = val;
	}
	public int getChildPackNum() {
		return ChildPackNum;
	}
	public void setChildPackNum(int val) {
		ChildPackNum = val;
	}
	public int getCurPackNo() {
		return CurPackNo;
	}
	public void setCurPackNo(int val) {
		CurPackNo = val;
	}
	public int getCurPackNum() {
		return CurPackNum;
	}
	public void setCurPackNum(int val) {
		CurPackNum = val;
	}
	public BigDecimal getCurPackAmt() {
		return CurPackAmt;
	}
	public void setCurPackAmt(BigDecimal val) {
		CurPackAmt = val;
	}
	public int getAllSendNum() {
		return AllSendNum;
	}
	public void setAllSendNum(int val) {
		AllSendNum = val;
	}
	public int getAllRcvNum() {
		return AllRcvNum;
	}
	public void setAllRcvNum(int val) {
		AllRcvNum = val;
	}
	public int getAllStopPackNum() {
		return AllStopPackNum;
	}
	public void setAllStopPackNum(int val) {
		AllStopPackNum = val;
	}
	public String getChkAcctType() {
		return ChkAcctType;
	}
	public void setChkAcctType(String val) {
		ChkAcctType = val;
	}
	public String getPriorChkAcctOrd() {
		return PriorChkAcctOrd;
	}
	public void setPriorChkAcctOrd(String val) {
		PriorChkAcctOrd = val;
	}
	public String getChkAcctOrd() {
		return ChkAcctOrd;
	}
	public void setChkAcctOrd(String val) {
		ChkAcctOrd = val;
	}
	public String getSendOrgCode() {
		return SendOrgCode;
	}
	public void setSendOrgCode(String val) {
		SendOrgCode = val;
	}
	public String getOriPayeeBankNo() {
		return OriPayeeBankNo;
	}
	public void setOriPayeeBankNo(String val) {
		OriPayeeBankNo = val;
	}
	public String getOriChkAcctOrd() {
		return OriChkAcctOrd;
	}
	public void setOriChkAcctOrd(String val) {
		OriChkAcctOrd = val;
	}
	public Date getOriChkDate() {
		return OriChkDate;
	}
	public void setOriChkDate(Date val) {
		OriChkDate = val;
	}
	public String getOriPackMsgNo() {
		return OriPackMsgNo;
	}
	public void setOriPackMsgNo(String val) {
		OriPackMsgNo = val;
	}
	public String getOriMsgNo() {
		return OriMsgNo;
	}
	public void setOriMsgNo(String val) {
		OriMsgNo = val;
	}
	public String getResult() {
		return Result;
	}
	public void setResult(String val) {
		Result = val;
	}
	public String getAddWord() {
		return AddWord;
	}
	public void setAddWord(String val) {
		AddWord = val;
	}
	public String getOriRequestNo() {
		return OriRequestNo;
	}
	public void setOriRequestNo(String val) {
		OriRequestNo = val;
	}
	public String getOriSendOrgCode() {
		return OriSendOrgCode;
	}
	public void setOriSendOrgCode(String val) {
		OriSendOrgCode = val;
	}
	public String getSysStat() {
		return SysStat;
	}
	public void setSysStat(String val) {
		SysStat = val;
	}
	public String getOriPayBankNo() {
		return OriPayBankNo;
	}
	public void setOriPayBankNo(String val) {
		OriPayBankNo = val;
	}
	public String getStopNo() {
		return StopNo;
	}
	public void setStopNo(String val) {
		StopNo = val;
	}
	public String getStopType() {
		return StopType;
	}
	public void setStopType(String val) {
		StopType = val;
	}
	public String getStopReason() {
		return StopReason;
	}
	public void setStopReason(String val) {
		StopReason = val;
	}
	public String getOriStopNo() {
		return OriStopNo;
	}
	public void setOriStopNo(String val) {
		OriStopNo = val;
	}
	public Date getOriStopDate() {
		return OriStopDate;
	}
	public void setOriStopDate(Date val) {
		OriStopDate = val;
	}
	public String getStopAnswer() {
		return StopAnswer;
	}
	public void setStopAnswer(String val) {
		StopAnswer = val;
	}
	public int getDetailNum() {
		return DetailNum;
	}
	public void setDetailNum(int val) {
		DetailNum = val;
	}
	public String getOriBankNo() {
		return OriBankNo;
	}
	public void setOriBankNo(String val) {
		OriBankNo = val;
	}
	public String getSearchType() {
		return SearchType;
	}
	public void setSearchType(String val) {
		SearchType = val;
	}
	public String getOpStat() {
		return OpStat;
	}
	public void setOpStat(String val) {
		OpStat = val;
	}
	public String getSrcNodeCode() {
		return SrcNodeCode;
	}
	public void setSrcNodeCode(String val) {
		SrcNodeCode = val;
	}
	public String getDesNodeCode() {
		return DesNodeCode;
	}
	public void setDesNodeCode(String val) {
		DesNodeCode = val;
	}
	public String getRcvOrgCode() {
		return RcvOrgCode;
	}
	public void setRcvOrgCode(String val) {
		RcvOrgCode = val;
	}
	public String getVCResult() {
		return VCResult;
	}
	public void setVCResult(String val) {
		VCResult = val;
	}
	public String getUpdateBatch() {
		return UpdateBatch;
	}
	public void setUpdateBatch(String val) {
		UpdateBatch = val;
	}
	public String getVCSign() {
		return VCSign;
	}
	public void setVCSign(String val) {
		VCSign = val;
	}
	public String getVCNo() {
		return VCNo;
	}
	public void setVCNo(String val) {
		VCNo = val;
	}
	public String getOriVCNo() {
		return OriVCNo;
	}
	public void setOriVCNo(String val) {
		OriVCNo = val;
	}
	public String getFileFlag() {
		return FileFlag;
	}
	public void setFileFlag(String val) {
		FileFlag = val;
	}
	public String getFileName1() {
		return FileName1;
	}
	public void setFileName1(String val) {
		FileName1 = val;
	}
	public String getFileName2() {
		return FileName2;
	}
	public void setFileName2(String val) {
		FileName2 = val;
	}
	public String getFileName3() {
		return FileName3;
	}
	public void setFileName3(String val) {
		FileName3 = val;
	}
	public String getAgentBnkCode() {
		return AgentBnkCode;
	}
	public void setAgentBnkCode(String agentBnkCode) {
		AgentBnkCode = agentBnkCode;
	}
	public String getFinOrgCode() {
		return FinOrgCode;
	}
	public void setFinOrgCode(String finOrgCode) {
		FinOrgCode = finOrgCode;
	}
	public String getPayMode() {
		return PayMode;
	}
	public void setPayMode(String payMode) {
		PayMode = payMode;
	}
	public String getPayoutVouType() {
		return PayoutVouType;
	}
	public void setPayoutVouType(String payoutVouType) {
		PayoutVouType = payoutVouType;
	}
	public String getTransBankNo() {
		return TransBankNo;
	}
	public void setTransBankNo(String transBankNo) {
		TransBankNo = transBankNo;
	}
	public String getOrgType() {
		return OrgType;
	}
	public void setOrgType(String orgType) {
		OrgType = orgType;
	}
	public String getBillOrg() {
		return BillOrg;
	}
	public void setBillOrg(String billOrg) {
		BillOrg = billOrg;
	}
	
	public byte[] toByteArray() {
		StringBuffer sb = new StringBuffer("");
		sb.append(appendNull(VER,3));
		sb.append(appendNull(MsgNo,4));
		sb.append(appendNull(MsgID,20));
		sb.append(appendNull(MsgRef,20));
		sb.append(appendNull(WorkDate,10));
		sb.append(appendNull(Reserve,20));
		sb.append(appendNull(TreCode,10));
		sb.append(appendNull(BillOrg,12));
		sb.append(appendNull(TransBankNo,12));
		sb.append(appendNull(EntrustDate,10));
		sb.append(appendNull(PackNo,8));
		sb.append(appendNull(AllNum,5));
		sb.append(appendNull(AllAmt,16));
		sb.append(appendNull(PayoutVouType,1));
		sb.append(appendNull(FinOrgCode,12));
		sb.append(appendNull(AgentBnkCode,12));
		sb.append(appendNull(PayMode,1));
		sb.append(appendNull(OriPackNo,8));
		sb.append(appendNull(OriEntrustDate,10));
		sb.append(appendNull(SendOrgCode,12));
		sb.append(appendNull(PayeeBankNo,12));
		sb.append(appendNull(OriSendOrgCode,12));
		sb.append(appendNull(OriPackMsgNo,4));
		sb.append(appendNull(OriChkDate,10));
		sb.append(appendNull(ChkDate,10));
		sb.append(appendNull(OrgType,1));
		sb.append(appendNull(AllRcvNum,8));
		sb.append(appendNull(ChildPackNum,3));
		sb.append(appendNull(CurPackNo,3));
		sb.append(appendNull(CurPackNum,8));
		sb.append(appendNull(CurPackAmt,16));
		sb.append(appendNull(AllSendNum,8));
		sb.append(appendNull(FileFlag,1));
		sb.append(appendNull(FileName1,80));
		sb.append(appendNull(FileName2,80));
		sb.append(appendNull(FileName3,80));
		return sb.toString().getBytes();
	}
	
	public void init(byte[] input) throws UnsupportedEncodingException,MalformedInputException, ParseException {
		int index = 0;
		setVER(byteArray2String(input,index,3));
		index += 3;
		logger.info("VER = " + VER);
		setMsgNo(byteArray2String(input,index,4));
		index += 4;
		logger.info("MsgNo = " + MsgNo);
		setMsgID(byteArray2String(input,index,20));
		index += 20;
		logger.info("MsgID = " + MsgID);
		setMsgRef(byteArray2String(input,index,20));
		index += 20;
		logger.info("MsgRef = " + MsgRef);
		setWorkDate(string2Date(byteArray2String(input,index,10)));
		index += 10;
		logger.info("WorkDate = " + WorkDate);
		setReserve(byteArray2String(input,index,20));
		index += 20;
		logger.info("Reserve = " + Reserve);
		setTreCode(byteArray2String(input,index,10));
		index += 10;
		logger.info("TreCode = " + TreCode);
		setBillOrg(byteArray2String(input,index,12));
		index += 12;
		logger.info("BillOrg = " + BillOrg);
		setTransBankNo(byteArray2String(input,index,12));
		index += 12;
		logger.info("TransBankNo = " + TransBankNo);
		setEntrustDate(string2Date(byteArray2String(input,index,10)));
		index += 10;
		logger.info("EntrustDate = " + EntrustDate);
		setPackNo(byteArray2String(input,index,8));
		index += 8;
		logger.info("PackNo = " + PackNo);
		setAllNum(string2int(byteArray2String(input,index,5)));
		index += 5;	
		logger.info("AllNum = " + AllNum);
		setAllAmt(string2BigDecimal(byteArray2String(input,index,16)));
		index += 16;
		logger.info("AllAmt = " + AllAmt);
		setPayoutVouType(byteArray2String(input,index,1));
		index += 1;
		logger.info("PayoutVouType = " + PayoutVouType);
		setFinOrgCode(byteArray2String(input,index,12));
		index += 12;
		logger.info("FinOrgCode = " + FinOrgCode);
		setAgentBnkCode(byteArray2String(input,index,12));
		index += 12;
		logger.info("AgentBnkCode = " + AgentBnkCode);
		setPayMode(byteArray2String(input,index,1));
		index += 1;
		logger.info("PayMode = " + PayMode);
		setOriPackNo(byteArray2String(input,index,8));
		index += 8;
		logger.info("OriPackNo = " + OriPackNo);
		setOriEntrustDate(string2Date(byteArray2String(input,index,10)));
		index += 10;
		logger.info("OriEntrustDate = " + OriEntrustDate);
		setSendOrgCode(byteArray2String(input,index,12));
		index += 12;
		logger.info("SendOrgCode = " + SendOrgCode);
		setPayeeBankNo(byteArray2String(input,index,12));
		index += 12;
		logger.info("PayeeBankNo = " + PayeeBankNo);
		setOriSendOrgCode(byteArray2String(input,index,12));
		index += 12;
		logger.info("OriSendOrgCode = " + OriSendOrgCode);
		setOriPackMsgNo(byteArray2String(input,index,4));
		index += 4;
		logger.info("OriPackMsgNo = " + OriPackMsgNo);
		setOriChkDate(string2Date(byteArray2String(input,index,10)));
		index += 10;
		logger.info("OriChkDate = " + OriChkDate);
		setChkDate(string2Date(byteArray2String(input,index,10)));
		index += 10;
		logger.info("ChkDate = " + ChkDate);
		setOrgType(byteArray2String(input,index,1));
		index += 1;
		logger.info("OrgType = " + OrgType);
		setAllRcvNum(string2int(byteArray2String(input,index,8)));
		index += 8;
		logger.info("AllRcvNum = " + AllRcvNum);
		setChildPackNum(string2int(byteArray2String(input,index,3)));
		index += 3;
		logger.info("ChildPackNum = " + ChildPackNum);
		setCurPackNo(string2int(byteArray2String(input,index,3)));
		index += 3;
		logger.info("CurPackNo = " + CurPackNo);
		setCurPackNum(string2int(byteArray2String(input,index,8)));
		index += 8;
		logger.info("CurPackNum = " + CurPackNum);
		setCurPackAmt(string2BigDecimal(byteArray2String(input,index,16)));
		index += 16;
		logger.info("CurPackAmt = " + CurPackAmt);
		setAllSendNum(string2int(byteArray2String(input,index,8)));
		index += 8;
		logger.info("AllSendNum = " + AllSendNum);
		setFileFlag(byteArray2String(input,index,1));
		index += 1;
		logger.info("FileFlag = " + FileFlag);
		setFileName1(byteArray2String(input,index,80));
		index += 80;
		logger.info("FileName1 = " + FileName1);
		setFileName2(byteArray2String(input,index,80));
		index += 80;
		logger.info("FileName2 = " + FileName2);
		setFileName3(byteArray2String(input,index,80));
		index += 80;
		logger.info("FileName3 = " + FileName3);
	}
	
	private BigDecimal string2BigDecimal(String string) {
		if(string == null || string.length() == 0)
			return null;
		return new BigDecimal(string);
	}
	
	private Integer string2Integer(String string) {
		if(string == null || string.length() == 0)
			return null;
		return new Integer(string);
	}
	
	private int string2int(String string) {
        if(string == null || string.length() == 0)
            return 0;
        return Integer.parseInt(string);
    }
    
	private Date string2Date(String string) throws ParseException {
		if(string == null || string.length() == 0) 
			return null;
		int length = string.indexOf("\u0000");
		if(length > 0)
			string = string.substring(0,length);
		return Date.parseDate(string);
	}

	private String appendNull(String str,int len){
		if(str == null)
			str = "";
		byte[] tempArray = str.getBytes();
		// Longer text is cut, whole characters only, to len bytes so that later fields keep
		// their offsets.
		while(tempArray.length > len){
			str = str.substring(0, str.length() - 1);
			tempArray = str.getBytes();
		}
		StringBuffer sb = new StringBuffer(str);
		int size = tempArray.length;
		int temp = len - size;
		for(int i = 0;i < temp;i++)
			sb.append("\u0000");
		return sb.toString();
	}
	
	private String appendNull(Date date,int len){
		String str = null;
		if(date == null)
			str = "";
		else
			str = date.toString();
		StringBuffer sb = new StringBuffer(str);
		int size = str.length();
		int temp = len - size;
		for(int i = 0;i < temp;i++)
			sb.append("\u0000");
		return sb.toString();
	}
	
	private String appendNull(BigDecimal bigdecimal,int len){
		String str = null;
		if(bigdecimal == null)
			str = "";
		else
			str = bigdecimal.toString();
		if(str.length() > len)
			throw new IllegalArgumentException("金额超出" + len + "位:" + str);
		StringBuffer sb = new StringBuffer(str);
		int size = str.length();
		int temp = len - size;
		for(int i = 0;i < temp;i++)
			sb.append("\u0000");
		return sb.toString();
	}
	
	private String appendNull(int num,int len){
		String str = num + "";
		StringBuffer sb = new StringBuffer(str);
		int size = str.length();
		int temp = len - size;
		for(int i = 0;i < temp;i++)
			sb.append("\u0000");
		return sb.toString();
	}
	private String byteArray2String(byte[] input,int index,int len) throws UnsupportedEncodingException {
		String str = new String(input,index,len);
		if(str == null || str.length() == 0)
			return null;
		int length = str.indexOf("\u0000");
		if(length > 0)
			str = str.substring(0,length);
		else if(length == 0){
			return null;
		}
		if(str != null)
			str = str.trim();
		return str;
		
	}
	
	public String toString() {
		return new String(toByteArray());
	}
	
}
