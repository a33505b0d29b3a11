package com.talrelin.front.beans;

import java.io.Serializable;

/**
 * serialVersionUID is fixed, so streams written before a compatible field change still
 * deserialize; changing the number makes them fail with InvalidClassException.
 */
public class MessageDesp implements Serializable{
    
	/**
	 * 序列号
	 */
	private static final long serialVersionUID = -4473657428682219140L;
	/**
	 * Strings start null and expire starts at 0. No setter checks its argument, so null, empty or
	 * negative values are kept as given.
	 */
	private String  msgNo=null;
    private String  mtoClassName=null;
    private String  tipsPattern=null;
    private String  backPattern=null;
    private int  expire=0;
    private String  queueType=null;
    private String domain=null;
    private String branchInfo = null;
    
    
    /**
	 * 取得domain属性值
	 * @return 属性值：domain
	 */
	public String getDomain() {
		return domain;
	}
	/**
	 * 设置domain属性值
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}
    
    /**
     * Declared between methods but still an ordinary instance field, part of the serialized form;
     * defaults to false.
     */
    private boolean  withActions=false;
    
    
    /**
	 * 取得withActions属性值
	 * @return 属性值：withActions
	 */
	public boolean isWithActions() {
		return withActions;
	}
	/**
	 * 设置withActions属性值
	 */
	public void setWithActions(boolean withActions) {
		this.withActions = withActions;
	}
	/**
     * @return Returns the queueType.
     */
    public String getQueueType() {
        return queueType;
    }
    /** 
     * @param queueType The queueType to set.
     */
    public void setQueueType(String queueType) {
        this.queueType = queueType;
    }
    /**
     * @return Returns the expire.
     */
    public int getExpire() {
        return expire;
    }
    /** 
     * @param expire The expire to set.
     */
    public void setExpire(int expire) {
        this.expire = expire;
    }
    /**
     * @return Returns the mtoClassName.
     */
    public String getMtoClassName() {
        return mtoClassName;
    }
    /** 
     * @param mtoClassName The mtoClassName to set.
     */
    public void setMtoClassName(String mtoClassName) {
        this.mtoClassName = mtoClassName;
    }
    /**
     * @return Returns the msgNo.
     */
    public String getMsgNo() {
        return msgNo;
    }
    /** 
     * @param msgNo The msgNo to set.
     */
    public void setMsgNo(String msgNo) {
        this.msgNo = msgNo;
    }
    /**
     * @return Returns the tipsPattern.
     */
    public String getTipsPattern() {
        return tipsPattern;
    }
    /** 
     * @param tipsPattern The tipsPattern to set.
     */
    public void setTipsPattern(String tipsPattern) {
        this.tipsPattern = tipsPattern;
    }
    /**
     * @return Returns the backPattern.
     */
    public String getBackPattern() {
        return backPattern;
    }
    /** 
     * @param backPattern The backPattern to set.
     */
    public void setBackPattern(String backPattern) {
        this.backPattern = backPattern;
    }
	/**
	 * Same as withActions: serialized with the rest and false unless set.
	 */
	private boolean supportResend=false;

	public boolean isSupportResend() {
		return supportResend;
	}

	public void setSupportResend(boolean supportResend) {
		this.supportResend = supportResend;
	}

	/**
	 * 机构号
	 * @param branchInfo 
	 */
	public void setBranchInfo(String branchInfo) {
		this.branchInfo = branchInfo;		
	}

	/**
	 * 机构号
	 * @return 属性值：branchInfo
	 */
	public String getBranchInfo() {
		return branchInfo;		
	}
}
