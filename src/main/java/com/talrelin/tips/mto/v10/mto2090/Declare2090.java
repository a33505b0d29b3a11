/*
 * Declaration part of a 2090 message, held by MSG2090. It has code strings, a LevyStateType, the
 * BigDecimal _TraAmt and an ordered list of TaxTypeList2090 entries, each carrying its own
 * TaxSubjectList2090 lines. Entries can be appended one by one, or the whole list replaced from an
 * array. They are read back as an array, by index or as a count. _TraAmt and _DetailNum are stored
 * as given; no method sums entry amounts or counts entries into them.
 */
package com.talrelin.tips.mto.v10.mto2090;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.talrelin.tips.mto.v10.common.types.LevyStateType;
import org.exolab.castor.xml.ValidationException;

public class Declare2090 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String _HandOrgName;
	private String _TaxPayCode;
	private String _TaxOrgCode;
	private String _PayOpBkCode;
	private String _PayAcct;
	/**
	 * Typed as LevyStateType, so only values of that type fit. It starts null and setting null is
	 * allowed.
	 */
	private LevyStateType _LevyState;
	private String _OuterLevyNo;
	private BigDecimal _TraAmt;
	/**
	 * Kept apart from the list: adding two entries leaves this at 0 unless setDetailNum(2) is
	 * called too.
	 */
	private int _DetailNum;
	private List<TaxTypeList2090> _TaxTypeList2090 = new ArrayList<TaxTypeList2090>();

	public String getHandOrgName() {
		return _HandOrgName;
	}

	public void setHandOrgName(String handOrgName) {
		this._HandOrgName = handOrgName;
	}

	public String getTaxPayCode() {
		return _TaxPayCode;
	}

	public void setTaxPayCode(String taxPayCode) {
		this._TaxPayCode = taxPayCode;
	}

	public String getTaxOrgCode() {
		return _TaxOrgCode;
	}

	public void setTaxOrgCode(String taxOrgCode) {
		this._TaxOrgCode = taxOrgCode;
	}

	public String getPayOpBkCode() {
		return _PayOpBkCode;
	}

	public void setPayOpBkCode(String payOpBkCode) {
		this._PayOpBkCode = payOpBkCode;
	}

	public String getPayAcct() {
		return _PayAcct;
	}

	public void setPayAcct(String payAcct) {
		this._PayAcct = payAcct;
	}

	public LevyStateType getLevyState() {
		return _LevyState;
	}

	public void setLevyState(LevyStateType levyState) {
		this._LevyState = levyState;
	}

	public String getOuterLevyNo() {
		return _OuterLevyNo;
	}

	public void setOuterLevyNo(String outerLevyNo) {
		this._OuterLevyNo = outerLevyNo;
	}

	public BigDecimal getTraAmt() {
		return _TraAmt;
	}

	public void setTraAmt(BigDecimal traAmt) {
		this._TraAmt = traAmt;
	}

	public int getDetailNum() {
		return _DetailNum;
	}

	public void setDetailNum(int detailNum) {
		this._DetailNum = detailNum;
	}

	/**
	 * Appends as given, null and duplicates included. Callers must handle the declared
	 * ValidationException.
	 */
	public void addTaxTypeList2090(TaxTypeList2090 taxTypeList2090) throws ValidationException {
		this._TaxTypeList2090.add(taxTypeList2090);
	}

	/**
	 * Copies references into a new array each call, so replacing slots in the result leaves the
	 * list alone.
	 */
	public TaxTypeList2090[] getTaxTypeList2090() {
		return this._TaxTypeList2090.toArray(new TaxTypeList2090[this._TaxTypeList2090.size()]);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index below 0, or equal to or above
	 * getTaxTypeList2090Count().
	 */
	public TaxTypeList2090 getTaxTypeList2090(int index) {
		return this._TaxTypeList2090.get(index);
	}

	public int getTaxTypeList2090Count() {
		return this._TaxTypeList2090.size();
	}

	/**
	 * Passing null or an empty array leaves the list empty. Otherwise the list holds the array's
	 * references in array order, null slots included, and later edits to the array do not reach
	 * it.
	 */
	public void setTaxTypeList2090(TaxTypeList2090[] taxTypeList2090Array) {
		this._TaxTypeList2090.clear();
		if (taxTypeList2090Array != null) {
			for (int i = 0; i < taxTypeList2090Array.length; i++) {
				this._TaxTypeList2090.add(taxTypeList2090Array[i]);
			}
		}
	}
}
