/*
 * Reads a whole input stream into memory and decodes it as one string.
 */
package com.talrelin.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件内容读取
 */
public class FileUtil {

	/**
	 * 读出流中的全部内容，按平台缺省字符集转换为文本；流不关闭。
	 */
	public static String read(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		// Loops until read returns -1 at end of stream, copying only the n bytes filled on each
		// pass.
		while ((n = is.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		return new String(out.toByteArray());
	}
}
