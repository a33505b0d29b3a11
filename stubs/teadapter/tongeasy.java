/*
 * Stand-in for the TongEasy middleware client library (teadapter), which cannot be had here.
 * It does the client's work over a plain loopback TCP socket instead of the TongEasy middleware.
 *
 * Settings (system properties):
 *   tongeasy.selfname   this node's API name, put into APIselfname (default "FRONT")
 *   tongeasy.<Rcv>      host:port of the receiver named by TEPKTINFO.Rcv, e.g. tongeasy.BANK01=127.0.0.1:56000
 *   tongeasy.server     host:port used when tongeasy.<Rcv> is not set
 *   tongeasy.reserve    reserved header length after the 8-digit length (default 8, the seeded Setting.headReservLen); must equal
 *                       the front's Setting.headReservLen, as InputstreamReader.readFully reads it
 *
 * Wire format of one TECallSvr, one connection per call:
 *   A frame is 8 ASCII decimal digits L, then the reserved section of tongeasy.reserve bytes, then
 *   L body bytes (L counts the body only) -- the framing of InputstreamReader.readFully.
 *   1. the send data bytes exactly as given to DataHandle.SetSendData (the converters have already
 *      put the frame header in front of the body);
 *   2. only when DataHandle.SetSendFile named a file: a second frame whose reserved section is
 *      ASCII '0's and whose body is the line "FILE <name>\n" (name as given to SetSendFile, UTF-8)
 *      followed by the file's content;
 *   3. the receiver answers with one frame, which GetRecvData returns whole, length prefix included.
 * Connect and the reply read time out after 20 seconds.
 *
 * Results: >= 0 success; -1 not logged in; -2 no address set for the receiver; -3 receiver cannot
 * be reached or the exchange failed; -4 no reply in time.
 */
package teadapter;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * TongEasy 客户端接口
 */
public class tongeasy {

	private static final int TIMEOUT = 20 * 1000;

	private static final AtomicInteger lastTid = new AtomicInteger();

	public String APIselfname = System.getProperty("tongeasy.selfname", "FRONT");

	private boolean loggedIn;

	public int TEAppLogin(int pid, int x) {
		loggedIn = true;
		return 0;
	}

	/**
	 * Returns a new transaction id.
	 */
	public int TETxStart() {
		if (!loggedIn) {
			return -1;
		}
		return lastTid.incrementAndGet();
	}

	/**
	 * Sends the data (and file) to pInfo.Rcv and keeps the reply in dh; returns the reply length.
	 */
	public int TECallSvr(TEPKTINFO pInfo, DataHandle dh) {
		if (!loggedIn) {
			return -1;
		}
		String address = System.getProperty("tongeasy." + pInfo.Rcv);
		if (address == null) {
			address = System.getProperty("tongeasy.server");
		}
		int colon = address == null ? -1 : address.lastIndexOf(':');
		if (colon < 0) {
			return -2;
		}
		int reserve = Integer.getInteger("tongeasy.reserve", 8);
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(address.substring(0, colon),
					Integer.parseInt(address.substring(colon + 1))), TIMEOUT);
			socket.setSoTimeout(TIMEOUT);
			OutputStream out = socket.getOutputStream();
			if (dh.getSendData() != null) {
				out.write(dh.getSendData());
			}
			if (dh.getSendFile() != null) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				body.write(("FILE " + dh.getSendFile() + "\n").getBytes(StandardCharsets.UTF_8));
				body.write(Files.readAllBytes(Paths.get(dh.getSendFile())));
				out.write(String.format("%08d", body.size()).getBytes(StandardCharsets.US_ASCII));
				for (int i = 0; i < reserve; i++) {
					out.write('0');
				}
				body.writeTo(out);
			}
			out.flush();
			byte[] reply = readFrame(socket.getInputStream(), reserve);
			dh.setRecvData(reply);
			return reply.length;
		} catch (SocketTimeoutException e) {
			return -4;
		} catch (IOException | RuntimeException e) {
			return -3;
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// nothing more to do with this connection
			}
		}
	}

	public int TETxEnd(TEPKTINFO pInfo, int txflag) {
		if (!loggedIn) {
			return -1;
		}
		return 0;
	}

	public int TEAppLogout() {
		if (!loggedIn) {
			return -1;
		}
		loggedIn = false;
		return 0;
	}

	/**
	 * Reads one frame: 8 digits L, then L + reserve bytes; returns all of it, prefix included.
	 */
	private static byte[] readFrame(InputStream in, int reserve) throws IOException {
		byte[] prefix = readExactly(in, 8);
		int len = Integer.parseInt(new String(prefix, StandardCharsets.US_ASCII));
		if (len < 0 || len > Integer.MAX_VALUE - 8 - reserve) {
			throw new IOException("invalid frame length " + len);
		}
		byte[] rest = readExactly(in, len + reserve);
		byte[] frame = new byte[8 + rest.length];
		System.arraycopy(prefix, 0, frame, 0, 8);
		System.arraycopy(rest, 0, frame, 8, rest.length);
		return frame;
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
