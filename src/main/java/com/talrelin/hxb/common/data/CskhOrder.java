/*
 * Defines one static int for each cash-management message item, mostly named after the item with a
 * _No suffix. Wherever an item's Javadoc ends in a figure, the constant holds that same figure:
 * PayeeAcct_No is 32 and TaxPayName_No is 200. The amount items TraAmt_No, AllAmt_No, SuccAmt_No
 * and CurPackAmt_No all hold 16 without such a figure. Values repeat across items, so a value
 * can't be mapped back to one item. Several labels name another element than the constant:
 * PayeeOrgCode_No is labelled HandOrgCode, OriQueryNo_No QueryNo, OriEntrustDate_No OriTaxDate and
 * OriPayeeBankNo_No OriTaxBankNo, so search by the constant name.
 */
package com.talrelin.hxb.common.data;

/**
 * Title: CSKHOrder
 * <p>Description: 现金管理信息项定义</p>
 */
public class CskhOrder {
    /**
     * 版本（VER）
     */
    public static final int VER_No = 3;
    /**
     * 报文号（MsgNo）
     */
    public static final int MsgNo_No = 4;

    /**
     * 报文标识号（MsgID）
     */
    public static final int MsgID_No = 20;
    /**
     * 参考报文标识号（MsgRef）
     */
    public static final int MsgRef_No = 20;
    
  
    /**
     * 工作日期（WorkDate）
     */
    public static final int WorkDate_No = 10;
    /**
     * 备用（Reserve）
     */
    public static final int Reserve_No = 20;

    /**
     * 税票号码（TaxVouNo）
     */
    public static final int TaxVouNo_No = 18;

    /**
     * 委托指令发起方（HandOrgCode）12
     */
    public static final int PayeeOrgCode_No = 12;

    /**
     * 税务机关交易单号（TraNo）8
     */
    public static final int TraNo_No = 8;

    /**
     * 处理类型（HandleType）1
     */
    public static final int HandleType_No = 1;

    /**
     * 开户银行（PayeeBankNo）12
     */
    public static final int PayeeBankNo_No = 12;

    /**
     * 账号（PayeeAcct）32
     */
    public static final int PayeeAcct_No = 32;

    /**
     * 户名（PayeeName）60
     */
    public static final int PayeeName_No = 60;

    /**
     * 缴款银行（PayBkCode）12
     */
    public static final int PayBkCode_No = 12;

    /**
     * 缴款账户（PayOpBkCode）12
     */
    public static final int PayOpBkCode_No = 12;

    /**
     * 缴款账号（PayAcct）32
     */
    public static final int PayAcct_No = 32;

    /**
     * 缴款账号户名（HandOrgName）200
     */
    public static final int HandOrgName_No = 200;
    /**
     * 金额（TraAmt）
     */
    public static final int TraAmt_No = 16;

   
    /**
     * 税务机关交易码（TaxOrgCode）12
     */
    public static final int TaxOrgCode_No = 12;
    
    /**
     * 协议号（ProtocolNo）
     */
    public static final int ProtocolNo_No = 60;

    /**
     * 备注（Remark）60
     */
    public static final int Remark_No = 60;
    
    /**
     * 备注1（Remark1）60
     */
    public static final int Remark1_No = 60;
    
    /**
     * 备注2（Remark2）60
     */
    public static final int Remark2_No = 60;


    /**
     * 税种数（TaxTypeNum）4
     */
    public static final int TaxTypeNum_No = 4;
    /**
     * 委托日期（EntrustDate）10
     */
    public static final int EntrustDate_No = 10;

    /**
     * 征收电子托收号（LevyNo）8
     */
    public static final int LevyNo_No = 8;

    /**
     * 纳税人识别号（TaxPayCode）20
     */
    public static final int TaxPayCode_No = 20;

    /**
     * 征收状态标志（LevyState）1
     */
    public static final int LevyState_No = 1;

    /**
     * 银行账号（BankNo）
     */
    public static final int BankNo_No = 12;

    /**
     * 原征收单证号码（OriLevyNo）8
     */
    public static final int OriLevyNo_No = 8;

    /**
     * 国库代码（TreCode）10
     */
    public static final int TreCode_No = 10;

    /**
     * 入库日期（BillDate）10
     */
    public static final int BillDate_No = 10;

    /**
     * 纳税人名称（TaxPayName） 200
     */
    public static final int TaxPayName_No = 200;

    /**
     * 单位代码（CorpCode）20
     */
    public static final int CorpCode_No = 20;

    /**
     * 隶属关系（CorpType）12
     */
    public static final int CorpType_No = 12;

    /**
     * 预算种类（BudgetType）1
     */
    public static final int BudgetType_No = 1;

    /**
     * 整除标志（TrimSign）1
     */
    public static final int TrimSign_No = 1;

    /**
     * 是否打印缴款书（PrintVouSign）1
     */
    public static final int PrintVouSign_No = 1;

    /**
     * 电子托收号（QueryNo）8
     */
    public static final int QueryNo_No = 8;

    /**
     * 发出银行（BankName） 60
     */
    public static final int BankName_No = 60;

    /**
     * 外部征收单证号码（OuterLevyNo）20
     */
    public static final int OuterLevyNo_No = 20;

    /**
     * 原电子托收号（QueryNo）8
     */
    public static final int OriQueryNo_No = 8;

    /**
     * 委托日期（TaxDate）10
     */
    public static final int TaxDate_No = 10;

    /**
     * 撤销电子托收号（CancelNo）8
     */
    public static final int CancelNo_No = 8;

    /**
     * 原委托日期（OriTaxDate） 10
     */
    public static final int OriEntrustDate_No = 10;

    /**
     * 原发报银行代码（OriTaxOrgCode）12
     */
    public static final int OriTaxOrgCode_No = 12;

    /**
     * 原交易十进制序列号（OriTraNo）8
     */
    public static final int OriTraNo_No = 8;

    /**
     * 原提出交换包顺序号（OriPackNo）8
     */
    public static final int OriPackNo_No = 8;

    /**
     * 撤销原因（CancelReason）60
     */
    public static final int CancelReason_No = 60;

    /**
     * 撤销处理结果（CancelAnswer）1
     */
    public static final int CancelAnswer_No = 1;

    /**
     * 总笔数（AllNum）5
     */
    public static final int AllNum_No = 5;

    /**
     * 总金额（AllAmt）
     */
    public static final int AllAmt_No = 16;

    /**
     * 原交易返回码（ReturnTerm）3
     */
    public static final int ReturnTerm_No = 3;

    /**
     * 成功笔数（SuccNum）5
     */
    public static final int SuccNum_No = 5;

    /**
     * 成功金额（SuccAmt）
     */
    public static final int SuccAmt_No = 16;

    /**
     * 对帐日期（ChkDate）10
     */
    public static final int ChkDate_No = 10;

    /**
     * 提出交换包顺序号（PackNo）8
     */
    public static final int PackNo_No = 8;

    /**
     * 包内借记交易笔数（ChildPackNum）3
     */
    public static final int ChildPackNum_No = 3;

    /**
     * 当前包序号（CurPackNo）3
     */
    public static final int CurPackNo_No = 3;

    /**
     * 当前包借记笔数（CurPackNum）8
     */
    public static final int CurPackNum_No = 8;

    /**
     * 当前包借记金额（CurPackAmt）
     */
    public static final int CurPackAmt_No = 16;

    /**
     * 累计总借记笔数（AllSendNum）8
     */
    public static final int AllSendNum_No = 8;

    /**
     * 累计总贷记笔数（AllRcvNum）8
     */
    public static final int AllRcvNum_No = 8;

    /**
     * 累计总退回笔数（AllStopPackNum） 8
     */
    public static final int AllStopPackNum_No = 8;

    /**
     * 对账业务类型（ChkAcctType）1
     */
    public static final int ChkAcctType_No = 1;

    /**
     * 前次对账顺序号（PriorChkAcctOrd） 4
     */
    public static final int PriorChkAcctOrd_No = 4;

    /**
     * 对账顺序号（ChkAcctOrd）4
     */
    public static final int ChkAcctOrd_No = 4;

    /**
     * 发起方机构代码（SendOrgCode）12
     */
    public static final int SendOrgCode_No = 12;

    /**
     * 原收款国库（OriTaxBankNo）12
     */
    public static final int OriPayeeBankNo_No = 12;

    /**
     * 原对账顺序号（OriChkAcctOrd） 4
     */
    public static final int OriChkAcctOrd_No = 4;

    /**
     * 原对账日期（OriChkDate）10
     */
    public static final int OriChkDate_No = 10;

    /**
     * 原提出交换包顺序号（OriPackMsgNo） 4
     */
    public static final int OriPackMsgNo_No = 4;

    /**
     * 原请退款流水号（OriMsgNo）4
     */
    public static final int OriMsgNo_No = 4;

    /**
     * 操作结果（Result） 5
     */
    public static final int Result_No = 5;

    /**
     * 附言（AddWord）60
     */
    public static final int AddWord_No = 60;

    /**
     * 原请退款流水号（OriRequestNo）8
     */
    public static final int OriRequestNo_No = 8;

    /**
     * 发起方机构代码（OriSendOrgCode）12
     */
    public static final int OriSendOrgCode_No = 12;

    /**
     * 系统状态（SysStat）1
     */
    public static final int SysStat_No = 1;

    /**
     * 请退款银行代码（OriBankNo） 12
     */
    public static final int OriPayBankNo_No = 12;

    /**
     * 请/退 款流水号（StopNo）8
     */
    public static final int StopNo_No = 8;

    /**
     * 请/退 款标志（StopType）1
     */
    public static final int StopType_No = 1;

    /**
     * 请/退款原因（StopReason）60
     */
    public static final int StopReason_No = 60;

    /**
     * 原请/退款流水号（OriStopNo）8
     */
    public static final int OriStopNo_No = 8;

    /**
     * 原请/退款日期（OriStopDate）10
     */
    public static final int OriStopDate_No = 10;

    /**
     * 请/退款处理结果（StopAnswer）1
     */
    public static final int StopAnswer_No = 1;

    /**
     * 详细信息次数（DetailNum）4
     */
    public static final int DetailNum_No = 4;

    /**
     * 原发起方代码（OriBankNo）12
     */
    public static final int OriBankNo_No = 12;

    /**
     * 查询标志（SearchType）1
     */
    public static final int SearchType_No = 1;

    /**
     * 操作状态（OpStat） 2
     */
    public static final int OpStat_No = 2;

    /**
     * 贷方机构（SrcNodeCode）12
     */
    public static final int SrcNodeCode_No = 12;
    /**
     * 借方机构（DesNodeCode） 12
     */
    public static final int DesNodeCode_No = 12;

    /**
     * 接收方机构代码（RcvOrgCode）12
     */
    public static final int RcvOrgCode_No = 12;
    /**
     * 验证码信息---验证结果
     */
    public static final int VCResult_No = 1;
	  /***
	   * 查询批次
	   */
	  public static final int UpdateBatch_No = 8;
	 /***
	  * 验证码标志
	  */
	 public static final int VCSign_No = 1;
	 /***
	  * 验证码
	  */
	 public static final int VCNo_No = 8;
	 /***
	  * 原验证码
	  */
	 public static final int OriVCNo_No = 8;	
	 /***
	  * 文件标志
	  */
	 public static final int FileFlag_No = 1;
    /***
     *文件名称1
     */
	 public static final int FileName1_No = 80;
	 /***文件名称2
	  */
	 public static final int FileName2_No = 80;
	 /***
	  * 文件名称3
	  */
	 public static final int FileName3_No = 80;
	 /*协议信息*/
	 public static final int AgentBnkCode	= 12;	// 代理银行代码
	 /**
	  * The protocol items, starting with AgentBnkCode above, drop the _No suffix, so they don't
	  * follow the ItemName_No pattern used by every other constant here. FinOrgCode carries the
	  * same treasury-code label as TreCode_No but holds 12 where TreCode_No holds 10, so the two
	  * are not interchangeable.
	  */
	 public static final int FinOrgCode	= 12;	// 国库代码
	 /**
	  * Holds 1, as do the one-character flag items such as HandleType_No, LevyState_No and
	  * StopType_No.
	  */
	 public static final int PayMode	= 1;	// 缴款方式
	 /**
	  * Holds 1, like PayMode and the other flag items, unlike the voucher number TaxVouNo_No at
	  * 18.
	  */
	 public static final int PayoutVouType	= 1;	// 授权支付凭证类型
	 /**
	  * Holds 12, the same value as the bank-code items PayeeBankNo_No, PayBkCode_No and
	  * OriBankNo_No.
	  */
	 public static final int TransBankNo	= 12;	// 转账银行代码
	 /**
	  * Holds 1, like the other single-character protocol items PayMode and PayoutVouType.
	  */
	 public static final int OrgType	= 1;	// 机构属性
	 /**
	  * Holds 12, the value every organisation and bank code in the class uses, such as
	  * SendOrgCode_No and RcvOrgCode_No.
	  */
	 public static final int BillOrg	= 12;	// 账务核算机构

}
