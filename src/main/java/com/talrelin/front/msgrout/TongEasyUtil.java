/*
 * Routes a message through the TongEasy client library. Each call logs in with the configured pid,
 * starts a transaction, and sends the payload (and an optional file) to the destination's tech
 * code. The transaction is ended with flag 1 on a failed call or flag 0 on a non-empty reply.
 * Logout runs in finally whenever the client object was created. setParameter fills optCode,
 * pktType and pid, which default to "9999", "9999" and 0, and send simply calls sendRecieve and
 * drops the reply.
 */
package com.talrelin.front.msgrout;

import com.talrelin.front.dos.Destination;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.util.BasicParamedClass;
import com.talrelin.front.util.FrontUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import teadapter.DataHandle;
import teadapter.TEPKTINFO;
import teadapter.tongeasy;

/**
 * 按TONGEASY的通信方式通讯
 */
public class TongEasyUtil extends BasicParamedClass implements IRouter {

	private static final long serialVersionUID = 3453332266431L;

	private static final Log logger = LogFactory.getLog(TongEasyUtil.class);

	private String optCode = "9999";

	private String pktType = "9999";

	private int pid = 0;

	/**
	 * 参数格式 optCode=;pktType=;pid=;
	 * @param parameter
	 */
	public void setParameter(String parameter) {
		super.setParameter(parameter);
		String _optCode;
		if ((_optCode = this.getAsString("optCode")) != null) {
			this.optCode = _optCode;
		}
		String _pktType;
		if ((_pktType = this.getAsString("pktType")) != null) {
			this.pktType = _pktType;
		}
		String _pid;
		if ((_pid = this.getAsString("pid")) != null) {
			// Integer.parseInt throws NumberFormatException for a non-numeric pid, and that
			// exception escapes setParameter unchecked.
			this.pid = Integer.parseInt(_pid);
		}
	}

	private TEPKTINFO initPinfo(BytesData bytesData, tongeasy te,
			DataHandle dh,Destination destination) {
		// TETxStart opens the transaction whose id goes into the packet header. sendRecieve later
		// passes the same pInfo to TETxEnd.
		int TID = te.TETxStart();
		TEPKTINFO pInfo = new TEPKTINFO();
		pInfo.Ver = 'Z';
		pInfo.TID = TID;
		pInfo.Src = te.APIselfname;
		pInfo.Snd = te.APIselfname;
		pInfo.Rcv = destination.getTechCode();
		pInfo.OptCode = optCode;
		pInfo.PktType = pktType;
		// DataLen takes the value SetSendData returns for the payload, and FileLen does the same
		// for an attached file.
		pInfo.DataLen = dh.SetSendData(bytesData.getBytes());
		logger.info("param: optCode="+optCode+" ,pktType="+pktType+" ,"+"Rcv="+destination.getTechCode());
		// 设置发送文件
		if (bytesData.getFile() != null) {
			pInfo.FileLen = dh.SetSendFile(bytesData.getFile());
			logger.info("tongeasy, 传输文件 " + bytesData.getFile() + " ,FileLen="
					+ pInfo.FileLen);
		} else {
			logger.info("tongeasy, 无文件传输");
		}
		pInfo.TxFlag = 0L;
		return pInfo;
	}

	public void send(BytesData bytesData,Destination branch) throws RoutingException {
		this.sendRecieve(bytesData, branch);
	}

	public BytesData sendRecieve(BytesData bytesData,Destination branch) throws RoutingException {
		DataHandle dh = new DataHandle();
		int res = 0;
		tongeasy te = null;
		try {
			te = new tongeasy();
			// A negative login result counts as failure. The finally block still calls logout on
			// the constructed client.
			res = te.TEAppLogin(pid, 0);
			if (res < 0) {
				String errMessage = "TongEasy 客户登录失败! pid=" + pid + ",res="
						+ res + ",optCode=" + optCode + ",pktType=" + pktType;
				logger.error(errMessage);
				throw new RoutingException(errMessage);
			}

			TEPKTINFO pInfo = initPinfo(bytesData, te, dh,branch);

			logger.info("开始调用tong服务----- ----- ----- -----");
			res = te.TECallSvr(pInfo, dh);
			logger.info("调用tong服务结束----- ----- ----- -----" + ", res = " + res);

			if (res < 0) {
				logger.error("错误,Tong 无返回, ret=" + res);
				int txflag = 1;
				// The transaction is ended with flag 1 before throwing, whereas a non-empty reply
				// ends it with flag 0.
				te.TETxEnd(pInfo, txflag);
				throw new RoutingException("调用服务器端失败，返回code res:" + res);
			}
			byte[] dbt = dh.GetRecvData();
			if (dbt == null || dbt.length == 0) {
				// A missing or empty reply returns null without calling TETxEnd. Because of this,
				// send reports no error in that case.
				return null;
			} else {
				int txflag = 0;
				te.TETxEnd(pInfo, txflag);
				return new BytesData(dbt);
			}

		} finally {
			logoutTE(te);
		}
	}

	private void logoutTE(tongeasy te) {
		if (te != null) {
			try {
				te.TEAppLogout();
			} catch (Throwable e) {
				logger.error("退出TongEasy出错!" + FrontUtil.stackTrace(e));
			}
		}
	}
	public String description() {
		return "TongEasy通信方式,param：optCode=127.0.0.1;pktType=8080;";
	}

	public static void main(String... args) {
		tongeasy te = new tongeasy();
		System.out.println(te.APIselfname);
		System.out.println(te.APIselfname);
	}
}
