/*
 * MINA handler for the listening socket. It gathers incoming buffers per session until one full
 * frame parses, then forwards that frame through WebSericeRequester to the address given at
 * construction. Any non-empty reply is written back on the same session. The partial buffer is
 * kept in the session attribute keyed by IoBuffer.class. The remaining callbacks only log and
 * defer to the base adapter.
 */
package com.talrelin.front.socket;

import com.talrelin.front.WebSericeRequester;
import com.talrelin.front.msgconv.BytesData;

import java.io.ByteArrayInputStream;
import java.io.EOFException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

public class ServerIoHandlerAdapter extends IoHandlerAdapter{
	private static Log logger = LogFactory.getLog(ServerIoHandlerAdapter.class);
	// 目标地址
	private String serviceAddr;
	/**
	 * The port appears only in log messages.
	 */
	private int port;

	public ServerIoHandlerAdapter(String serviceAddr,int port) {
		this.serviceAddr = serviceAddr;
		this.port = port;
	}

	@Override
	public void messageReceived(IoSession session, Object message)
			throws Exception {
		logger.info("收到Socket连接，@PORT: "+port+",客户机地址:"+serviceAddr);
		// A frame that arrives over several reads is gathered in the session until its declared
		// length is in.
		IoBuffer buffer = (IoBuffer) session.removeAttribute(IoBuffer.class);
		// The buffer is removed before appending, so it stays in the session only while the frame
		// is incomplete. Auto-expand lets put grow it past its zero initial capacity.
		buffer = (buffer == null ? IoBuffer.allocate(0).setAutoExpand(true) : buffer).put((IoBuffer) message);
		byte[] bytes;
		try {
			// Parses from offset 0 up to the write position, which covers every byte collected so
			// far. After a full frame, the buffer is not stored back, and that includes any bytes
			// past that frame.
			bytes = InputstreamReader.readFully(new ByteArrayInputStream(buffer.array(), 0, buffer.position()));
		} catch (EOFException e) {
			// An EOFException means the frame is still short. The grown buffer is stored again,
			// and the next messageReceived retries the parse with more bytes.
			session.setAttribute(IoBuffer.class, buffer);
			return;
		}
		// bytes 接收到的数据
		logger.info("bytes:"+bytes);
		BytesData response = WebSericeRequester.request(new BytesData(bytes) ,serviceAddr);
		// A null or empty reply writes nothing, so the client gets no response.
		if (null != response && null != response.getBytes() && response.getBytes().length != 0) {
			session.write(IoBuffer.wrap(response.getBytes()));
		}
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		logger.info("sessionClosed");
		super.sessionClosed(session);
	}

	@Override
	public void sessionIdle(IoSession session, IdleStatus status)
			throws Exception {
		logger.info("sessionIdle");
		super.sessionIdle(session, status);
	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		logger.info("sessionCreated");
		super.sessionCreated(session);
	}

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		logger.info("sessionOpened");
		super.sessionOpened(session);
	}

	@Override
	public void messageSent(IoSession session, Object message) throws Exception {
		logger.info("messageSent");
		super.messageSent(session, message);
	}
}
