/*
 * Stores each TIPSFlowContext value in a plain field with no conversion or checks. Setting one
 * form of a message, such as XMLIn, leaves the matching Mto and bytes fields unchanged until they
 * are set separately. Every field starts null.
 */
package com.talrelin.front.flow;

import com.talrelin.front.dos.Destination;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tool.flow.AbstractFlowContext;

public class TIPSFlowContextImpl  extends AbstractFlowContext implements
		TIPSFlowContext {
	/**
	 * Fixed version id used when instances are serialized.
	 */
	private static final long serialVersionUID = -1487572109227811024L;
	private String XMLIn;
	private String XMLOut;
	private BytesData bytesIn;
	private BytesData bytesOut;
	private Mto mtoIn;
	private Mto mtoOut;
	private Destination[] destinations;
	private IConverter iConvertor;
	
	public String getXMLIn() {
		return XMLIn;
	}
	public void setXMLIn(String in) {
		XMLIn = in;
	}
	public String getXMLOut() {
		return XMLOut;
	}
	public void setXMLOut(String out) {
		XMLOut = out;
	}
	public BytesData getBytesIn() {
		return bytesIn;
	}
	public void setBytesIn(BytesData bytesIn) {
		this.bytesIn = bytesIn;
	}
	public BytesData getBytesOut() {
		return bytesOut;
	}
	public void setBytesOut(BytesData bytesOut) {
		this.bytesOut = bytesOut;
	}
	public Mto getMtoIn() {
		return mtoIn;
	}
	public void setMtoIn(Mto mtoIn) {
		this.mtoIn = mtoIn;
	}
	public Mto getMtoOut() {
		return mtoOut;
	}
	public void setMtoOut(Mto mtoOut) {
		this.mtoOut = mtoOut;
	}
	public IConverter getIConvertor() {
		return iConvertor;
	}
	public void setIConvertor(IConverter convertor) {
		iConvertor = convertor;
	}
	/**
	 * Returns the stored array itself, so changes a caller makes to its elements show up in this
	 * context.
	 */
	public Destination[] getDestinations() {
		return destinations;
	}
	public void setDestinations(Destination[] destinations) {
		this.destinations = destinations;
	}
	
	
}
