/*
 * Holds the system's default objects in one mutable bean: lists of Convertor, Router, Tbuser and
 * Tbrole entries, a default Setting, a default Destination and a BusiType. Each getter returns its
 * field as last set, and each setter replaces it by plain assignment. Nothing is initialized here,
 * so every getter returns null until its setter has run.
 */
package com.talrelin.front.beans;

import com.talrelin.front.BusiType;
import com.talrelin.front.dos.Convertor;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.dos.Router;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.dos.Tbrole;
import com.talrelin.front.dos.Tbuser;

import java.util.List;

/**
 * 系統默認對象類
 */
public class DefaultObjects {
	
	
	/**
	 * Setters store the caller's list reference itself rather than a copy, so changes the caller
	 * later makes to that list show through the matching getter.
	 */
	private List<Convertor> converterList;
	
	private List<Router> routerList;

	private Setting SETTING_DEFALUT;
	
	private Destination DESTINATION_DEFAULT;
	
	private List<Tbuser> USER_LIST;
	
	private List<Tbrole> ROLE_LIST;
	
	private BusiType busiType;
	

	public List<Tbrole> getROLE_LIST() {
		return ROLE_LIST;
	}

	public void setROLE_LIST(List<Tbrole> role_list) {
		ROLE_LIST = role_list;
	}

	public List<Convertor> getConverterList() {
		return converterList;
	}

	public void setConverterList(List<Convertor> converterList) {
		this.converterList = converterList;
	}

	public List<Router> getRouterList() {
		return routerList;
	}

	public void setRouterList(List<Router> routerList) {
		this.routerList = routerList;
	}

	public Setting getSETTING_DEFALUT() {
		return SETTING_DEFALUT;
	}

	public void setSETTING_DEFALUT(Setting setting_defalut) {
		SETTING_DEFALUT = setting_defalut;
	}

	public Destination getDESTINATION_DEFAULT() {
		return DESTINATION_DEFAULT;
	}

	public void setDESTINATION_DEFAULT(Destination destination_default) {
		DESTINATION_DEFAULT = destination_default;
	}

	public List<Tbuser> getUSER_LIST() {
		return USER_LIST;
	}

	public void setUSER_LIST(List<Tbuser> user_list) {
		USER_LIST = user_list;
	}

	/**
	 * 取得busiType属性值
	 * 
	 * @return 属性值：busiType
	 */
	public BusiType getBusiType() {
		return busiType;
	}

	/**
	 * 设置busiType属性值
	 * 
	 */
	public void setBusiType(BusiType busiType) {
		this.busiType = busiType;
	}

}
