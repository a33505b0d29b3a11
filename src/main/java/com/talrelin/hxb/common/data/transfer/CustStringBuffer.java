/*
 * Builds one pipe-delimited text record in a StringBuffer. Each append overload writes its value
 * followed by "|", so every field ends with the separator rather than sitting between separators.
 * appendWithout and appendNewLine start a new line without adding a separator. Every append
 * returns this for chaining, and toString returns the text built so far.
 */
package com.talrelin.hxb.common.data.transfer;

import java.math.BigDecimal;
import java.text.ParseException;

import org.exolab.castor.types.Date;

public class CustStringBuffer
{
    /**
     * Written after every value by the append overloads; appendWithout and appendNewLine never
     * write it.
     */
    private final String MSGFILESEPARATOR="|";
    private StringBuffer sb;

    /**
     * initStr goes in front with no separator after it, so the first field follows it directly;
     * e.g. "H" then append("x") gives "Hx|".
     */
    public CustStringBuffer(String initStr)
    {
        sb = new StringBuffer(initStr);
    }

    public CustStringBuffer append(String str)
    {

        // A null string becomes an empty field, so a lone "|" is still written and the field count
        // stays the same.
        if (null == str)
        {
            str = "";
        }

        sb.append(str).append(MSGFILESEPARATOR);


        return this;
    }

    public CustStringBuffer appendWithout(String str)
    {
        if (null == str)
        {
            str = "";
        }


        // The line break comes before the text and no separator follows it; e.g. buffer "A|" plus
        // appendWithout("B") gives "A|\nB".
        sb.append("\n").append(str);


        return this;
    }



    public CustStringBuffer append(int num)
    {
        sb.append(num).append(MSGFILESEPARATOR);
        return this;
    }

    public CustStringBuffer append(BigDecimal bd)
    {
        sb.append(bd.toString()).append(MSGFILESEPARATOR);
        return this;
    }



    public CustStringBuffer append(Date dt)
    {
        // A null date leaves the field empty.
        sb.append(dt == null ? "" : date2String(dt)).append(MSGFILESEPARATOR);
        return this;
    }


    public CustStringBuffer append(Object obj)
    {
        String str = obj.toString();
        if (null == str)
        {
            str = "";
        }

        sb.append(obj.toString()).append(MSGFILESEPARATOR);
        return this;
    }

    public CustStringBuffer appendNewLine()
    {
        sb.append("\n");
        return this;
    }



    public String toString()
    {
        return sb.toString() ;
    }

    /**
     * Uses the Castor Date's own toString form; append(Date) checks for null before it calls this.
     */
    private String date2String(Date date)
    {
        if (date == null)
        {
            return null;
        }
        String temp = date.toString();

        return temp;
    }


     private Date string2Date(String str) throws ParseException
    {
        if (str == null || str.length() == 0)
        {
            return null;
        }

            return Date.parseDate(str);


    }

}
