/*
 * Sends a byte message to one TCP address and port over a new socket on every call, and in the
 * request/reply case reads back one length-framed reply. setParameter replaces the localhost:55554
 * and 20-second defaults, and both send paths read the resulting address, port and timeout fields.
 * Each call opens its own socket and closes its streams and the socket in finally. Errors raised
 * while closing are logged, not rethrown.
 */
package com.talrelin.front.msgrout;

import com.talrelin.front.dos.Destination;
import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.socket.InputstreamReader;
import com.talrelin.front.util.BasicParamedClass;
import com.talrelin.front.util.FrontUtil;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 按Socket通信方式通讯
 */
public class SocketRouter extends BasicParamedClass implements IRouter {

	private static final long serialVersionUID = 723942342385L;
	private static Log logger = LogFactory.getLog(SocketRouter.class);

	private String address = "localhost";

	private int port = 55554;

	private int timeout = 20 * 1000;

	/**
	 * 参数格式 address=;port=;timeout=;
	 * @param parameter
	 */
	public void setParameter(String parameter) {
		super.setParameter(parameter);
		String _address;
		if ((_address = super.getAsString("address")) != null) {
			this.address = _address;
		}

		int _port;
		// A parsed value of 0 keeps the default, so timeout=0 cannot turn off the read timeout
		// through parameters.
		if ((_port = super.getAsInt("port")) != 0) {
			this.port = _port;
		}

		int _timeout;
		if ((_timeout = super.getAsInt("timeout")) != 0) {
			this.timeout = _timeout;
		}
	}

   public void send(BytesData bytesData,Destination branch) throws RoutingException {
	
		Socket cliSocket = null;
		BufferedOutputStream out = null;
		try {
			logger.info("socket参数:address=" + address + ",port="+port+",timeout="+timeout);
			cliSocket = new Socket(address,port);
			cliSocket.setSoTimeout(timeout);
			out = new BufferedOutputStream(cliSocket.getOutputStream());
			out.write(bytesData.getBytes());
			// The flush pushes the buffered bytes onto the socket before the finally block closes
			// the stream and then the socket.
			out.flush();
		} catch (IOException e) {
			// Any connect or write failure becomes a RoutingException that carries the raw
			// parameter string for diagnosis.
			throw new RoutingException("SOCKET通讯失败,param:"
					+ getParameter(),e);
		} finally {
			closeOutputStream(out);
			closeSocket(cliSocket);
		}
	}

	/**
	 * SOCKET通信，目标地址、端口与超时由参数 address、port、timeout 设置。
	 * 
	 * @see com.talrelin.front.msgrout.IRouter#sendRecieve(com.talrelin.front.msgconv.BytesData, com.talrelin.front.dos.Destination)
	 */
	public BytesData sendRecieve(BytesData bytesData,Destination branch)
			throws RoutingException {

		Socket cliSocket = null;
		BufferedOutputStream out = null;
		InputStream in = null;
		try {
			logger.info("socket参数:address=" + address + ",port="+port+",timeout="+timeout);
			cliSocket = new Socket(address,port);
			// Bounds each blocking read of the reply to timeout milliseconds. With the 20000
			// default, a silent peer ends in a SocketTimeoutException after 20 s.
			cliSocket.setSoTimeout(timeout);
			out = new BufferedOutputStream(cliSocket.getOutputStream());
			out.write(bytesData.getBytes());
			out.flush();
			in = cliSocket.getInputStream();
			// Reads one frame: an 8-digit ASCII length, then that many body bytes plus the
			// configured reserved header length. The returned array still includes the 8-byte
			// prefix.
			byte[] bytes = InputstreamReader.readFully(in);
			return new BytesData(bytes);
		} catch (IOException e) {
			throw new RoutingException("SOCKET通讯失败,param:"
					+ getParameter(),e);
		} finally {
			// Streams and socket are closed in reverse order of opening. Each helper skips null,
			// so a failure before a stream was created still reaches the socket close.
			closeInputStream(in);
			closeOutputStream(out);
			closeSocket(cliSocket);
		}
	}

	/**
	 * The close helpers catch Throwable and only log it, so a close failure never replaces the
	 * caller's RoutingException or return value.
	 */
	private void closeInputStream(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (Throwable e) {
				logger.error(FrontUtil.stackTrace(e));
			}
		}
	}

	private void closeOutputStream(OutputStream out) {
		if (out != null) {
			try {
				out.close();
			} catch (Throwable e) {
				logger.error(FrontUtil.stackTrace(e));
			}
		}
	}

	private void closeSocket(Socket sock) {
		if (sock != null) {
			try {
				sock.close();
			} catch (Throwable e) {
				logger.error(FrontUtil.stackTrace(e));
			}
		}
	}

}
