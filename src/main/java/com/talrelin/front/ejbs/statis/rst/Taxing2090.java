/*
 * Serializable record of a payment result: a timestamp string, tax organ code, transaction number,
 * executing organ name, levy state, bank number and amount. Every value is stored as an unparsed
 * String. equals and hashCode cover all seven of these fields and leave out isNew. As a result,
 * equality is textual: amounts "100.00" and "100.0" make two records unequal.
 */
package com.talrelin.front.ejbs.statis.rst;

import java.io.Serializable;

public class Taxing2090 implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 8475894259164577598L;
    /**
     * Takes part in equals and hashCode, so two records that differ only in ts are unequal.
     */
    private String ts;
    /**
     * Defaults to false and is excluded from equals and hashCode.
     */
    private boolean isNew = false;
    
    /**
     * 征收机关
     */
    private String taxOrgCode;
    
    /**
     * 交易流水号
     */
    private String traNo;
    
    /**
     * 执行机关名称
     */
    private String handOrgName;
    
    /**
     * 税款状态
     */
    private String levyState;
    
    /**
     * 银行行号
     */
    private String bankNo;
    
    /**
     * 交易金额
     */
    private String traAmt;

    public String getTs()
    {
        return ts;
    }

    public void setTs( String ts )
    {
        this.ts = ts;
    }

    public boolean isNew()
    {
        return isNew;
    }

    public void setNew( boolean isNew )
    {
        this.isNew = isNew;
    }

    public String getTaxOrgCode()
    {
        return taxOrgCode;
    }

    public void setTaxOrgCode( String taxOrgCode )
    {
        this.taxOrgCode = taxOrgCode;
    }

    public String getTraNo()
    {
        return traNo;
    }

    public void setTraNo( String traNo )
    {
        this.traNo = traNo;
    }

    public String getHandOrgName()
    {
        return handOrgName;
    }

    public void setHandOrgName( String handOrgName )
    {
        this.handOrgName = handOrgName;
    }

    public String getLevyState()
    {
        return levyState;
    }

    public void setLevyState( String levyState )
    {
        this.levyState = levyState;
    }

    public String getBankNo()
    {
        return bankNo;
    }

    public void setBankNo( String bankNo )
    {
        this.bankNo = bankNo;
    }

    public String getTraAmt()
    {
        return traAmt;
    }

    /**
     * Stores the text as given, with no numeric check. Any formatting difference therefore changes
     * equality.
     */
    public void setTraAmt( String traAmt )
    {
        this.traAmt = traAmt;
    }
    
   /*
    * 定义全部变量的hashcode序列
    */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Fields are combined in the order bankNo, handOrgName, levyState, taxOrgCode, traAmt,
        // traNo, ts, with null counted as 0. With all fields null the value is 31^7 = 27512614111,
        // which wraps in int arithmetic to 1742810335.
        result = prime * result + ( ( bankNo == null ) ? 0 : bankNo.hashCode() );
        result = prime * result + ( ( handOrgName == null ) ? 0 : handOrgName.hashCode() );
        result = prime * result + ( ( levyState == null ) ? 0 : levyState.hashCode() );
        result = prime * result + ( ( taxOrgCode == null ) ? 0 : taxOrgCode.hashCode() );
        result = prime * result + ( ( traAmt == null ) ? 0 : traAmt.hashCode() );
        result = prime * result + ( ( traNo == null ) ? 0 : traNo.hashCode() );
        result = prime * result + ( ( ts == null ) ? 0 : ts.hashCode() );
        return result;
    }

    /*
     * 定义equals方法
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        // instanceof lets a subclass instance pass this check and be compared field by field.
        if ( !( obj instanceof Taxing2090 ) )
            return false;
        final Taxing2090 other = (Taxing2090) obj;
        if ( bankNo == null )
        {
            if ( other.bankNo != null )
                return false;
        }
        else if ( !bankNo.equals( other.bankNo ) )
            return false;
        if ( handOrgName == null )
        {
            if ( other.handOrgName != null )
                return false;
        }
        else if ( !handOrgName.equals( other.handOrgName ) )
            return false;
        if ( levyState == null )
        {
            if ( other.levyState != null )
                return false;
        }
        else if ( !levyState.equals( other.levyState ) )
            return false;
        if ( taxOrgCode == null )
        {
            if ( other.taxOrgCode != null )
                return false;
        }
        else if ( !taxOrgCode.equals( other.taxOrgCode ) )
            return false;
        if ( traAmt == null )
        {
            if ( other.traAmt != null )
                return false;
        }
        else if ( !traAmt.equals( other.traAmt ) )
            return false;
        if ( traNo == null )
        {
            if ( other.traNo != null )
                return false;
        }
        else if ( !traNo.equals( other.traNo ) )
            return false;
        // ts is compared last. Its null handling matches the other fields: null equals only null.
        if ( ts == null )
        {
            if ( other.ts != null )
                return false;
        }
        else if ( !ts.equals( other.ts ) )
            return false;
        return true;
    }
    
}
