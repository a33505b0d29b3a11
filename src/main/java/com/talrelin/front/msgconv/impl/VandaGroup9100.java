/*
 * Builds the byte form of message 9100 by walking the "9100" template document. Each template
 * element's path is evaluated against the data object through ELManager, and the result is
 * appended to the shared appender sb. The head and batch head are written as fixed-width fields
 * using each element's len and xsType. Every code-info group then writes its DataType, UpdateNum,
 * a 9-wide record count, each record's fields separated by code 94, and a newline. The 8-character
 * placeholder at the start is finally replaced by the body length. toBytes must be called first,
 * since it creates em, and because sb keeps growing, each instance serves one conversion only.
 */
package com.talrelin.front.msgconv.impl;

import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.msgconv.impl.foundmental.BytesAppender;
import com.talrelin.front.msgconv.impl.foundmental.ConverterHelper;
import com.talrelin.front.util.el.ELManager;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;

public class VandaGroup9100 extends ConverterHelper {

	protected static Log logger = LogFactory.getLog(VandaGroup9100.class);
	
	/**
	 * This is the separator code appended after each field of a repeated record in toBytes_Multi.
	 */
	protected int separator=94;
	protected int countLen=9;
	protected BytesAppender sb = new  BytesAppender();
	protected ELManager em;
	
	public byte[] toBytes(Object xmlObject) throws ParsingException {
		try{
			Document structrue = getTemplate("9100",false,false);
			em = ELManager.createManager();
			//先加8位
			sb.append("11111111","8","cfcc.counts");
		
			toBytes_Single("/CFX/HEAD/*", structrue, xmlObject);
			toBytes_Single("/CFX/MSG/BatchHead9100/*", structrue, xmlObject);
			loopInfo("/CFX/MSG/TaxCodeInfo9100", "TaxCodeInfo101", structrue, xmlObject);
			loopInfo("/CFX/MSG/BankCodeInfo9100", "BankCodeInfo102", structrue, xmlObject);
			loopInfo("/CFX/MSG/NodeCodeInfo9100", "NodeCodeInfo103", structrue, xmlObject);
			loopInfo("/CFX/MSG/TreCodeInfo9100", "TreCodeInfo104", structrue, xmlObject);
			loopInfo("/CFX/MSG/BudgetSubjectCodeInfo9100", "BudgetSubjectCodeInfo105", structrue, xmlObject);
			loopInfo("/CFX/MSG/ReturnReasonCodeInfo9100", "ReturnReasonCodeInfo106", structrue, xmlObject);
			loopInfo("/CFX/MSG/CorrectReasonCodeInfo9100", "CorrectReasonCode107", structrue, xmlObject);
			loopInfo("/CFX/MSG/TaxTypeInfo9100", "TaxTypeCode108", structrue, xmlObject);
			loopInfo("/CFX/MSG/TaxSubjectInfo9100", "TaxSubjectCode109", structrue, xmlObject);
			
			byte[] temp = sb.toString().getBytes();
			BytesAppender nsb = new BytesAppender();
			// The length excludes the 8-character header, so a 1000-byte result is stamped "992".
			nsb.append(Integer.toString(temp.length-8),"8","cfcc.counts");
			byte[] src = nsb.toString().getBytes();
			System.arraycopy(src, 0, temp, 0, 8);
			return temp;
		}catch(Exception e){
			throw new ParsingException(e);
		}
	}


	protected void toBytes_Single(String xpath,Document structure,Object xmlObject)throws Exception{
			// The template element's own path is reused as the XPath into the data object, and its
			// len and xsType attributes set the fixed width and format.
			List tempList = structure.selectNodes(xpath);
			for(int i=0;i<tempList.size();i++){
				Element itemStruct =(Element) tempList.get(i);
				String val = em.xpathValue(itemStruct.getPath(), xmlObject).toString();
				String len = itemStruct.attributeValue("len");
				String xsType = itemStruct.attributeValue("xsType");
				sb.append(val,len,xsType);
				logger.debug(itemStruct.getPath()+" -> "+val);
			}
	}

	protected  void toBytes_Multi(String xpath,int count,Document structure ,Object xmlObject){
		List list = structure.selectNodes(xpath+"/*");
		// XPath indexes start at 1, so a count of 2 reads "TaxCodeInfo101[1]" and
		// "TaxCodeInfo101[2]".
		for(int i=1;i<count+1;i++){
			String path = xpath+"["+i+"]";
			for(int j=0;j<list.size();j++){
				Element e =(Element) list.get(j);
				String subpath = path+"/"+e.getName();
				String val = em.xpathValue(subpath, xmlObject).toString();
				// Repeated fields are separator-delimited rather than fixed-width, so the
				// template's len is not used here.
				sb.append(val,separator);
				if(logger.isDebugEnabled())
						logger.debug(subpath+" -> "+val);
			}
		}
	}

	protected void loopInfo(String base,String nodeName,Document structure,Object xmlObject)throws Exception{
		toBytes_Single(base+"/DataType", structure, xmlObject);
		toBytes_Single(base+"/UpdateNum", structure, xmlObject);
		// The record count comes from the data, not the template, and it is written before the
		// records so that a reader knows how many follow.
		int c = em.xpathCount(base+"/"+nodeName, xmlObject);
		sb.append(Integer.toString(c),"9","cfcc.counts");
		toBytes_Multi(base+"/"+nodeName,c, structure, xmlObject);
		// A newline ends each group, including groups with zero records.
		sb.appendBasic('\n');
	}
	
	/**
	 * Only the XML-to-bytes direction is supported.
	 */
	public void toXML() {
		throw new IllegalStateException("This method should not be called.");
	}

}
