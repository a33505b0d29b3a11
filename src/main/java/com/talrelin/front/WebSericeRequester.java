/*
 * Sends one BytesData object to a URL using Java object serialization and reads one BytesData
 * object back as the reply.
 */
package com.talrelin.front;

import com.talrelin.front.msgconv.BytesData;

import java.io.EOFException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class WebSericeRequester {

	private static Log logger = LogFactory.getLog(WebSericeRequester.class);

	public static BytesData request(BytesData requestData, String urlString) throws Exception {
		ObjectOutputStream oos = null;
		ObjectInputStream ois = null;
		try {
			logger.info("http requesting to " + urlString);
			URL url = new URL(urlString);
			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			oos = new ObjectOutputStream(conn.getOutputStream());
			oos.writeObject(requestData);

			// The reply stream is opened only after the request object is written; an empty reply
			// ends in EOFException, which the method turns into a null result.
			ois = new ObjectInputStream(conn.getInputStream());
			BytesData resultData = (BytesData) ois.readObject();
			return resultData;
		} catch (EOFException e) {
			return null;
		} catch (Exception e) {
			logger.error("调用JBoss HTTP服务失败",e);
			throw new Exception("调用JBoss服务失败", e);
		} finally {
			// Output closes before input; only RuntimeException from close is caught and logged,
			// so an IOException from close leaves the method.
			if (oos != null) {
				try {
					oos.close();
				} catch (RuntimeException ex) {
					logger.error(ex);
				}
			}
			if (ois != null) {
				try {
					ois.close();
				} catch (RuntimeException ex) {
					logger.error(ex);
				}
			}
		}
	}
}
