/*
 * Stand-in for the bank's host, which cannot be had here. A command and a class for tests.
 *
 *   java com.talrelin.stubs.peers.BankPeer listen PORT [REPLY_FILE]
 *     listens on 127.0.0.1:PORT for SocketRouter and TongEasy stand-in traffic, prints each frame,
 *     and answers each call that waits for a reply with the bytes of REPLY_FILE (a whole frame);
 *     without REPLY_FILE it answers nothing and closes the connection.
 *   java com.talrelin.stubs.peers.BankPeer call PORT FRAME_FILE
 *     sends the bytes of FRAME_FILE (a whole frame) to the front's socket listener on
 *     127.0.0.1:PORT and prints the reply frame (waits up to 70 seconds).
 *
 * A frame is 8 ASCII decimal digits L, then the reserved section, then L body bytes. The reserved
 * length is the system property tongeasy.reserve (default 8), as for the TongEasy stand-in, the
 * same count as the front's Setting.headReservLen. One connection carries one call: a frame, after a TongEasy call with a
 * file a second frame "FILE <name>\n" + content, then the reply. A sender that closes its side
 * after writing (SocketRouter.send) gets no reply; one that waits (no further frame within half a
 * second) gets the reply.
 */
package com.talrelin.stubs.peers;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 银行端替身：接收前置发来的报文帧并应答，也可向前置的SOCKET侦听发送报文帧
 */
public class BankPeer implements Closeable {

	private static final int IDLE = 500;

	private static final int TIMEOUT = 20 * 1000;

	private final ServerSocket server;

	private final int reserve;

	private final byte[] reply;

	private final BlockingQueue<byte[]> received = new LinkedBlockingQueue<byte[]>();

	/**
	 * Listens on 127.0.0.1:port (0 takes a free port) at once, on a daemon thread.
	 * 
	 * @param reserve reserved bytes after the length
	 * @param reply the whole frame to answer with, or null to answer nothing
	 */
	public BankPeer(int port, int reserve, byte[] reply) throws IOException {
		this.reserve = reserve;
		this.reply = reply;
		server = new ServerSocket();
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		Thread accept = new Thread(new Runnable() {
			public void run() {
				acceptLoop();
			}
		}, "BankPeer-" + getPort());
		accept.setDaemon(true);
		accept.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/**
	 * The next frame received (length, reserved section and body), or null after timeoutMs.
	 */
	public byte[] take(long timeoutMs) throws InterruptedException {
		return received.poll(timeoutMs, TimeUnit.MILLISECONDS);
	}

	public void close() throws IOException {
		server.close();
	}

	/**
	 * Sends a whole frame to 127.0.0.1:port and returns the reply frame, or null when the other
	 * side closes or stays silent for timeoutMs.
	 */
	public static byte[] call(int port, byte[] frame, int reserve, int timeoutMs) throws IOException {
		Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
		try {
			socket.setSoTimeout(timeoutMs);
			OutputStream out = socket.getOutputStream();
			out.write(frame);
			out.flush();
			PushbackInputStream in = new PushbackInputStream(socket.getInputStream());
			int first = in.read();
			if (first < 0) {
				return null;
			}
			in.unread(first);
			return readFrame(in, reserve);
		} catch (SocketTimeoutException e) {
			return null;
		} finally {
			socket.close();
		}
	}

	public static void main(String[] args) throws Exception {
		int reserve = Integer.getInteger("tongeasy.reserve", 8);
		if (args.length >= 2 && args[0].equals("listen")) {
			byte[] reply = args.length > 2 ? Files.readAllBytes(Paths.get(args[2])) : null;
			BankPeer peer = new BankPeer(Integer.parseInt(args[1]), reserve, reply);
			System.out.println("BankPeer listening on 127.0.0.1:" + peer.getPort());
			while (true) {
				peer.take(Long.MAX_VALUE);
			}
		} else if (args.length == 3 && args[0].equals("call")) {
			byte[] answer = call(Integer.parseInt(args[1]), Files.readAllBytes(Paths.get(args[2])), reserve,
					70 * 1000);
			System.out.println(answer == null ? "BankPeer: no reply" : "BankPeer: reply " + answer.length
					+ " bytes\n" + new String(answer));
		} else {
			System.err.println("usage: BankPeer listen PORT [REPLY_FILE] | BankPeer call PORT FRAME_FILE"
					+ " (-Dtongeasy.reserve=N reserved bytes, default 8)");
			System.exit(2);
		}
	}

	private void acceptLoop() {
		while (!server.isClosed()) {
			final Socket socket;
			try {
				socket = server.accept();
			} catch (IOException e) {
				return;
			}
			Thread t = new Thread(new Runnable() {
				public void run() {
					serve(socket);
				}
			}, "BankPeer-conn");
			t.setDaemon(true);
			t.start();
		}
	}

	// 读入一次调用的各帧，对方等待时应答
	private void serve(Socket socket) {
		try {
			PushbackInputStream in = new PushbackInputStream(socket.getInputStream());
			for (int frames = 0;; frames++) {
				socket.setSoTimeout(frames == 0 ? TIMEOUT : IDLE);
				int first;
				try {
					first = in.read();
				} catch (SocketTimeoutException e) {
					// 对方在等应答
					if (frames > 0 && reply != null) {
						OutputStream out = socket.getOutputStream();
						out.write(reply);
						out.flush();
						System.out.println("BankPeer: answered " + reply.length + " bytes");
					}
					return;
				}
				if (first < 0) {
					return;
				}
				in.unread(first);
				socket.setSoTimeout(TIMEOUT);
				byte[] frame = readFrame(in, reserve);
				System.out.println("BankPeer: frame of " + frame.length + " bytes from " + socket.getRemoteSocketAddress()
						+ "\n" + new String(frame));
				received.add(frame);
			}
		} catch (IOException e) {
			System.out.println("BankPeer: " + e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// nothing more to do with this connection
			}
		}
	}

	private static byte[] readFrame(InputStream in, int reserve) throws IOException {
		byte[] prefix = readExactly(in, 8);
		int len = Integer.parseInt(new String(prefix, "US-ASCII"));
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(prefix);
		frame.write(readExactly(in, len + reserve));
		return frame.toByteArray();
	}

	private static byte[] readExactly(InputStream in, int n) throws IOException {
		byte[] b = new byte[n];
		int off = 0;
		while (off < n) {
			int r = in.read(b, off, n - off);
			if (r < 0) {
				throw new EOFException("connection closed after " + off + " of " + n + " bytes");
			}
			off += r;
		}
		return b;
	}
}
