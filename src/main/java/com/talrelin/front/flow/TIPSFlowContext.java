/*
 * Extends FlowContext with the state carried through one message flow. That state is the inbound
 * and the outbound message, each as an Mto object, an XML string and raw bytes, plus the
 * destinations and the converter. Each value has a matching getter and setter.
 */
package com.talrelin.front.flow;

import com.talrelin.front.dos.Destination;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.tips.mto.common.Mto;
import com.talrelin.tool.flow.FlowContext;

public interface TIPSFlowContext extends FlowContext {
	public Mto getMtoIn();

	public void setMtoIn(Mto mtoIn);

	public Mto getMtoOut();

	public void setMtoOut(Mto mtoOut);

	public String getXMLIn();

	public void setXMLIn(String in);

	public String getXMLOut();

	public void setXMLOut(String out);

	public BytesData getBytesIn();

	public void setBytesIn(BytesData bytesIn);

	public BytesData getBytesOut();

	public void setBytesOut(BytesData bytesOut);

	public Destination[] getDestinations();

	public void setDestinations(Destination[] destinations);

	public IConverter getIConvertor() ;

	public void setIConvertor(IConverter convertor);
}
