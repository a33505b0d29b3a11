/*
 * Serializable holder for a cancellation request: tax organ code, original entrust date, original
 * transaction number and cancel reason, all kept as plain strings. equals and hashCode compare
 * exactly these four fields, so two instances with the same values are equal even when their isNew
 * flags differ.
 */
package com.talrelin.front.ejbs.statis.rst;

import java.io.Serializable;

public class Rushing1021 
implements Serializable
{
    private static final long serialVersionUID = 8475894259164577598L;
    /**
     * Starts false and is left out of equals and hashCode, so changing it never moves an instance
     * within a hash-based collection.
     */
    private boolean isNew = false;
    
    /**
     * 征收机关
     */
    private String taxOrgCode;
    
    /**
     * 原委托日期
     */
    private String oriEntrustDate;
    
    /**
     * 原交易流水号
     */
    private String oriTraNo;
    
    /**
     * 撤销理由
     */
    private String cancelReason;
    
   /*
    * 定义全部变量的hashcode
    */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running value by 31 and adds the field's hash, with null
        // counted as 0. With all four fields null the result is 31, then 961, then 29791, and
        // finally 923521.
        result = prime * result + ( ( taxOrgCode == null ) ? 0 : taxOrgCode.hashCode() );
        result = prime * result + ( ( oriEntrustDate == null ) ? 0 : oriEntrustDate.hashCode() );
        result = prime * result + ( ( oriTraNo == null ) ? 0 : oriTraNo.hashCode() );
        result = prime * result + ( ( cancelReason == null ) ? 0 : cancelReason.hashCode() );

        return result;
    }
    
    /*
     * equals方法
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        // Uses instanceof rather than a class comparison, so an instance of a subclass can compare
        // equal to this class.
        if ( !( obj instanceof Rushing1021 ) )
            return false;
        final Rushing1021 other = (Rushing1021) obj;
        
        // A null field matches only a null field on the other side. A non-null field is compared
        // with String.equals, so the comparison is case- and whitespace-sensitive.
        if ( taxOrgCode == null )
        {
            if ( other.taxOrgCode != null )
                return false;
        }
        else if ( !taxOrgCode.equals( other.taxOrgCode ) )
            return false;
        if ( oriEntrustDate == null )
        {
            if ( other.oriEntrustDate != null )
                return false;
        }
        else if ( !oriEntrustDate.equals( other.oriEntrustDate ) )
            return false;
        if ( oriTraNo == null )
        {
            if ( other.oriTraNo != null )
                return false;
        }
        else if ( !oriTraNo.equals( other.oriTraNo ) )
            return false;
        if ( cancelReason == null )
        {
            if ( other.cancelReason != null )
                return false;
        }
        else if ( !cancelReason.equals( other.cancelReason ) )
            return false;
        return true;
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

    public String getOriTraNo()
    {
        return oriTraNo;
    }

    public void setOriTraNo( String oriTraNo )
    {
        this.oriTraNo = oriTraNo;
    }

    public String getCancelReason()
    {
        return cancelReason;
    }

    public void setCancelReason( String cancelReason )
    {
        this.cancelReason = cancelReason;
    }

    /**
     * Static accessor that returns the class's serialization ID, independent of any instance.
     */
    public static long getSerialVersionUID()
    {
        return serialVersionUID;
    }

    public String getOriEntrustDate()
    {
        return oriEntrustDate;
    }

    public void setOriEntrustDate( String oriEntrustDate )
    {
        this.oriEntrustDate = oriEntrustDate;
    }
}
