/*
 * Declares the EJB local view of a query service that returns stored messages, parsed message
 * objects, tax statistics rows and operation logs. Twelve of its seventeen methods take two Date
 * arguments. The three latest methods instead take a result cap plus a previous list and a Date.
 */
package com.talrelin.front.ejbs.query;

import com.talrelin.front.dos.Message;
import com.talrelin.front.dos.MessageId;
import com.talrelin.front.dos.OperLog;
import com.talrelin.front.ejbs.statis.rst.Taxing2090;
import com.talrelin.front.ejbs.statis.rst.Taxing3001;
import com.talrelin.tips.mto.v10.mto1021.CFX1021;
import com.talrelin.tips.mto.v10.mto3111.CFX3111;
import com.talrelin.tips.mto.v10.mto9101.CFX9101;
import com.talrelin.tips.mto.v10.mto9102.CFX9102;
import com.talrelin.tips.mto.v10.mto9103.CFX9103;
import com.talrelin.tips.mto.v10.mto9104.CFX9104;
import com.talrelin.tips.mto.v10.mto9105.CFX9105;
import com.talrelin.tips.mto.v10.mto9120.CFX9120;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface MessageQueryLocal {

	/**
	 * The previousResult argument has the same element type as the return value, so one call's
	 * list can be handed to the next call.
	 */
	List<MoniteredData> latestMessage(int maxResults, List<MoniteredData> previousResult, Date previousQuery);

	List<Taxing2090> latestTax2090(int maxResults, List<Taxing2090> previousResult, Date previousQuery);

	List<Taxing3001> latestTax3001(int maxResults, List<Taxing3001> previousResult, Date previousQuery);

	/**
	 * Besides the two Dates, it takes a Message and a MessageId as further query inputs.
	 */
	List<Message> queryMessage(Date ksrq, Date jzrq, Message msg, MessageId msgId);

	List<CFX3111> queryMessage3111(Date ksrq, Date jzrq);

	List<CFX1021> queryMessage1021(Date ksrq, Date jzrq);

	List<CFX9101> queryMessage9101(Date ksrq, Date jzrq);

	List<CFX9105> queryMessage9105(Date ksrq, Date jzrq);

	List<CFX9103> queryMessage9103(Date ksrq, Date jzrq);

	List<CFX9102> queryMessage9102(Date ksrq, Date jzrq);

	List<CFX9120> queryMessage9120(Date ksrq, Date jzrq);

	/**
	 * It returns a raw List, so callers must cast each element themselves.
	 */
	List queryResend(Date ksrq, Date jzrq);

	List queryTemp(String msgNo, Date workdate, String pkgNo_chkord);

	List queryMessage9100();

	List<CFX9104> queryMessage9104(Date ksrq, Date jzrq);

	/**
	 * Each element of the returned list is itself a raw List.
	 */
	List<List> queryMessage9004(Date ksrq, Date jzrq);

	List<OperLog> queryOprlog(Date ksrq, Date jzrq);
}
