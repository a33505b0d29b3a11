/*
 * Holds the named values passed into and out of a command run in a public map. The accessors only
 * log at debug level when a key is replaced, missing, or removed while absent; they never refuse
 * the call.
 */
package com.talrelin.common.command;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 命令执行上下文，记录了整个执行过程中所有相关的参数
 * 
 */

public class ExecuteContext {

	private static Log logger = LogFactory.getLog(ExecuteContext.class);
	
	public Map<String, Object> attributes = new HashMap<String, Object>();
	
	public void addAttribute(String key, Object value){
		if(isAttributeExist(key)){
			logger.debug("属性"+key+"已存在，以前的值将被覆盖");
		}
		attributes.put(key, value);
	}
	
	/**
	 * A key mapped to null counts as absent, so storing null looks the same as never storing it.
	 */
	public boolean isAttributeExist(String key){
		Object value = attributes.get(key);
		if(value==null){
			return false;
		}else{
			return true; 
		}
	}
	
	
	public void removeAttribute(String key){
		if(!isAttributeExist(key)){
			logger.debug("属性"+key+"不存在，不执行任何操作");
		}
		attributes.remove(key);
	}
	
	
	public Object getAttribute(String key){
		Object value = attributes.get(key);
		if(value==null){
			logger.debug("获取参数：参数"+key+"不存在");
		}
		return value;
	}
	
	
}
