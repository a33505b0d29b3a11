package com.talrelin.hxb.common.data.transfer;

import java.util.StringTokenizer;

/**
 *
 * <p>Title: 把 | 替换为指定分隔符后拆分字符串，取出的字段去掉首尾空白 </p>
 *
 */
public class CustStringTokenizer
{
    StringTokenizer st;
    /**
     * A space goes before every "|" so empty fields survive as tokens that trim to "". For
     * example, "a||b" gives "a", "", "b", while a trailing "|" adds no extra token.
     */
    public CustStringTokenizer(String content,String splitee)
    {
       // The line break after the last record would otherwise be read as one more field.
       content = content.trim();
       //将多个空字符串组合起来，避免当成一个分隔符
       content = content.replaceAll("[|]"," " + splitee);
       st = new StringTokenizer(content,splitee,false);
    }

    public int countTokens()
    {
       return st.countTokens();
    }

    public boolean hasMoreElements()
    {
       return st.hasMoreElements();
    }

    public boolean hasMoreTokens()
    {
       return st.hasMoreTokens();
    }

    public String nextToken()
    {
       return st.nextToken().trim();
    }
}
