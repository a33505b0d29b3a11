/*
 * Carries defaults for the defray application as a plain bean: lists of Ietype, Ieresult and
 * Conntype entries plus one default Orgsetting. Fields start null and are filled only through the
 * setters. The setters assign the passed reference directly, so a caller that keeps and edits a
 * list changes what the getters return.
 */
package com.talrelin.front.beans;

import com.talrelin.front.dos.Conntype;
import com.talrelin.front.dos.Ieresult;
import com.talrelin.front.dos.Ietype;
import com.talrelin.front.dos.Orgsetting;

import java.util.List;

public class DefrayDefault {

	private List<Ietype> ietypeList;
	
	private List<Ieresult> ieresultList;
	
	private List<Conntype> conntypeList;
	
	private Orgsetting ORGSETTING_DEFALUT;

	public List<Ietype> getIetypeList() {
		return ietypeList;
	}

	public void setIetypeList(List<Ietype> ietypeList) {
		this.ietypeList = ietypeList;
	}

	public List<Ieresult> getIeresultList() {
		return ieresultList;
	}

	public void setIeresultList(List<Ieresult> ieresultList) {
		this.ieresultList = ieresultList;
	}

	public List<Conntype> getConntypeList() {
		return conntypeList;
	}

	public void setConntypeList(List<Conntype> conntypeList) {
		this.conntypeList = conntypeList;
	}

	public Orgsetting getORGSETTING_DEFALUT() {
		return ORGSETTING_DEFALUT;
	}

	public void setORGSETTING_DEFALUT(Orgsetting orgsetting_defalut) {
		ORGSETTING_DEFALUT = orgsetting_defalut;
	}
	
	
}
