/*
 * Reads one length-prefixed frame from a stream. Eight ASCII digits give the body length, and the
 * reserved header length comes from the Setting fetched through the HSQLDB bean. Exactly
 * body-plus-reserved bytes then follow. SocketRouter calls it on socket replies, and
 * ServerIoHandlerAdapter calls it on buffered server input.
 */
package com.talrelin.front.socket;

import com.talrelin.front.EJBHelper;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.front.util.IOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InputstreamReader{
	static private Log logger = LogFactory.getLog(InputstreamReader.class);
	public static byte[] readFully(InputStream in) throws IOException {
		try {
			byte[] msgLen_b = new byte[8];
			IOUtil.read(in, msgLen_b, 0, 8);
			// The prefix must parse as a decimal int; for example, "00000042" gives 42. Anything
			// else throws NumberFormatException.
			int msgLen = Integer.parseInt(new String(msgLen_b));
			logger.info("---------报文体长度为："+msgLen);
			HSQLDBFacadeLocal hsqldbFacade = null;
			int len = 0;
			try {
				hsqldbFacade = EJBHelper.localInterface(HSQLDBBean.class);
				Setting setting = hsqldbFacade.setting();
				if (setting == null){
					logger.error("没有找到基本配置信息");
					throw new RuntimeException("没有找到基本配置信息");
				}
				len = setting.getHeadReservLen();
				logger.info("---------保留字长度为："+len);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Rejects negative lengths and sums that would overflow once the 8 prefix bytes are
			// added. For example, msgLen 42 with len 10 gives total 52 and a 60-byte result.
			if (msgLen < 0 || len < 0 || msgLen > Integer.MAX_VALUE - 8 - len) {
				throw new IOException("报文长度无效:" + msgLen);
			}
			int total = msgLen + len;
			ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(total + 8, 8192));
			buf.write(msgLen_b, 0, 8);
			// Copies in chunks of at most 8192 bytes, so a large declared length is not allocated
			// in full before any data arrives. Each IOUtil.read call asks for exactly n bytes.
			byte[] chunk = new byte[Math.min(total, 8192)];
			int remaining = total;
			while (remaining > 0) {
				int n = Math.min(remaining, chunk.length);
				IOUtil.read(in, chunk, 0, n);
				buf.write(chunk, 0, n);
				remaining -= n;
			}
			return buf.toByteArray();
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			throw new IOException("超时后仍无消息,"+e.getMessage());
		}
	}
}
