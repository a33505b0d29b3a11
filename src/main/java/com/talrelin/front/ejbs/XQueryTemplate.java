/*
 * Serializable holder that collects XPath strings and column names in two separate lists, each
 * kept in the order appended; newInstance hands out a fresh instance with both lists empty.
 */
package com.talrelin.front.ejbs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XQueryTemplate implements Serializable{

	private static final long serialVersionUID = -1620284234224361398L;
	
	private List<String> xpathResult=new ArrayList<String>();
	
	private List<String> colResult=new ArrayList<String>();
	
	
	public static XQueryTemplate newInstance(){
		
		return new XQueryTemplate();
	}
	
	
	/**
	 * Appends each element in array order, keeping duplicates; a null array throws
	 * NullPointerException at the loop.
	 */
	public void addXpathResult(String[] xpathes){
		
		for (String temp:xpathes)
			xpathResult.add(temp);
	}
	
	public void addColumnResult(String[] colNames){
		
		for (String temp:colNames)
			colResult.add(temp);
	}
	
	public void toSQL(){
		
		
	}

}
