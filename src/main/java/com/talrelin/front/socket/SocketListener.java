/*
 * Starts a MINA NIO acceptor on the given port, with a ServerIoHandlerAdapter that forwards each
 * received frame to requestURL. If setup fails, the acceptor is disposed and the error is rethrown
 * unchecked.
 */
package com.talrelin.front.socket;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.transport.socket.SocketAcceptor;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class SocketListener {

	private static Log logger = LogFactory.getLog(SocketListener.class);
	SocketAcceptor acceptor;
	
	//默认为22222
	private int port = 22222;
	
	private String requestURL = "http://localhost:8081/tipsadmin/messageService";
	
	public SocketListener(String requestURL,int port) {
		this.requestURL = requestURL;
		this.port = port;
	}

	public void listenSocket() {
		try {
			// The 100 is NioSocketAcceptor's processor count. Address reuse lets a restart rebind
			// a port still held in TIME_WAIT.
			acceptor = new NioSocketAcceptor(100);
			acceptor.setReuseAddress(true);
			acceptor.setHandler(new ServerIoHandlerAdapter(requestURL,port));
			acceptor.bind(new SocketAddress[] { new InetSocketAddress(port) });
			logger.info("启动SOCKET侦听，端口:"+port);
		} catch (Exception e) {
			logger.error("启动SOCKET侦听遇到错误", e);
			if (acceptor != null && !acceptor.isDisposed()) {
				acceptor.dispose();
			}
			throw new RuntimeException(e);
		}
	}

}
