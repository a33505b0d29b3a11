/*
 * Static helpers for text file, classpath resource and stream I/O. Files are written whole,
 * creating parent directories as needed. Files are read whole into a String, in a named or the
 * platform default charset, and classpath resources are read line by line. Resource text can be
 * cached in pool, a synchronized map shared by all threads. Entries are only added and never
 * removed, so cached content stays for the life of the class. read fills a byte range exactly or
 * fails.
 */
package com.talrelin.front.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * InputOutput通用方法类, 所有读文法写法都在这里，以实现统一的字符集
 */

public class IOUtil implements Serializable {

	private static final long serialVersionUID = -561198447007799231L;
	private static Map pool = Collections.synchronizedMap(new HashMap());

	private static Log logger = LogFactory.getLog(IOUtil.class);

	/**
	 * 将内容写入文本文件，必要时创建上级目录，已存在的文件将被覆盖
	 * 
	 * @param content
	 * @param pathName
	 * @throws IOException
	 */
	public static void writeNewFile(String content, String pathName) throws IOException {

		File tempFile = new File(pathName);

		// A path that is not an existing directory gets its parent created. If mkdirs fails, the
		// FileWriter below throws the IOException.
		if (!tempFile.isDirectory()) {
			tempFile = tempFile.getParentFile();
			if (tempFile != null && !tempFile.exists()) {
				tempFile.mkdirs();
			}
		}

		BufferedWriter bw = null;

		try {
			bw = new BufferedWriter(new FileWriter(pathName, false));
			bw.write(content);
			bw.flush();
		} catch (IOException ex) {
			throw ex;
		} finally {
			if (bw != null) {
				bw.close();
			}
		}

	}

	/**
	 * 读取文本文件
	 * 
	 * @param fileName
	 * @return
	 * @throws IOException
	 */
	public static String readFileAsString(String fileName) throws IOException {
		File f = new File(fileName);
		return readFileAsString(f);
	}

	/**
	 * 读取文本文件以特定字符编码
	 * 
	 * @param fileName
	 * @param charsetName
	 * @return
	 * @throws IOException
	 */
	public static String readFileAsString(String fileName, String charsetName) throws IOException {
		File f = new File(fileName);
		return readFileAsString(f, charsetName);
	}

	/**
	 * 读取文本文件
	 * 
	 * @param f
	 * @return
	 * @throws IOException
	 */
	public static String readFileAsString(File f) throws IOException {

		return readFileAsString(f, null);
	}

	/**
	 * 读取文本文件以特定字符编码
	 * 
	 * @param f
	 * @param charsetName
	 * @return
	 * @throws IOException
	 */
	public static String readFileAsString(File f, String charsetName) throws IOException {
		// The char array is sized by the file's byte length, which bounds the char count for
		// byte-oriented charsets such as UTF-8 or GBK. A 10-byte UTF-8 file holding two 3-byte
		// characters and four ASCII ones decodes to 6 chars, and only those 6 are returned.
		if (f.length() > Integer.MAX_VALUE) {
			throw new RuntimeException("file too large:" + f.getAbsolutePath());
		}
		int flength = (int) f.length();
		char[] cc = new char[flength];
		InputStreamReader in = null;
		int readed = 0;
		int readedTotal = 0;
		try {
			if (charsetName == null) {
				in = new InputStreamReader(new FileInputStream(f));
			} else {
				in = new InputStreamReader(new FileInputStream(f), charsetName);
			}
			// The loop stops when read returns -1 at end of file, or 0 once the buffer is full and
			// no room is left to request.
			do {
				readed = in.read(cc, readedTotal, flength - readedTotal);
				if (readed > 0) {
					readedTotal += readed;
				}
			} while (readed > 0);
		} catch (IOException ex) {
			throw ex;
		} finally {
			if (in != null) {
				in.close();
			}
		}
		return new String(cc, 0, readedTotal);
	}

	public static String readResourceAsString(String resource, boolean cache) throws IOException {

		String content;
		// The cache is checked before reading and filled only after a full read, so a missing
		// resource is never cached. Two threads may read the same resource at once, and the later
		// put simply stores the same text again.
		if (cache) {
			content = (String) pool.get(resource);
			if (content != null) {
				return content;
			}
		}
		Log logger = LogFactory.getLog(IOUtil.class);
		logger.debug("reading resource:" + resource);
		InputStream in = IOUtil.class.getClassLoader().getResourceAsStream(resource);

		if (in == null) {
			throw new IllegalArgumentException("resource not found:" + resource);
		}
		StringBuffer sb = new StringBuffer("");
		String temp = "";
		BufferedReader reader = null;
		try {

			reader = new BufferedReader(new InputStreamReader(in));
			// Each line is followed by "\r" whatever its original ending, so "a\nb" becomes
			// "a\rb\r". The platform default charset decodes the resource.
			while ((temp = reader.readLine()) != null) {
				sb.append(temp);
				sb.append("\r");
			}

		} catch (IOException e) {
			throw e;
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
		if (cache) {
			pool.put(resource, sb.toString());
		}
		return sb.toString();
	}

	/**
	 * This blocks until exactly len bytes land at des[desPos..]. An early end of stream throws
	 * EOFException, and len 0 returns at once.
	 */
	public static void read(InputStream in, byte[] des, int desPos, int len) throws IOException {
		int readed = 0;
		int echo;
		do {
			echo = in.read(des, readed + desPos, len - readed);
			if ((echo == -1) && (readed < len)) {
				throw new EOFException("无法从Socket中读取出足够的长度");
			}
			// echo is not -1 here, because a -1 with bytes still missing has already thrown. The
			// count advances the write offset for the next read.
			readed += echo;
			if (readed == len) {
				break;
			} else if (readed > len) {
				throw new IOException("SYSBUG");
			}
		} while (true);
	}
}
