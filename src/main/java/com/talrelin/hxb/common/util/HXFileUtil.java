package com.talrelin.hxb.common.util;

import com.talrelin.hxb.common.exception.FileOperateException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * 文件操作
 */
public class HXFileUtil {

  /** log */
  private static Log log = LogFactory.getLog(HXFileUtil.class);

  /**
   * 写文件
   *
   * @param fileName 文件名
   * @param fileContent  文件内容
   * @throws FileOperateException FileOperateException
   */
  public static void writeFile(String fileName, String fileContent) throws FileOperateException {
    // The bytes are GBK, as readFile decodes them. With append false, an existing
    // file is overwritten, not extended.
    ByteBuffer bbuf = ByteBuffer.wrap(fileContent.getBytes(Charset.forName("GBK")));
    File file = new File(fileName);

    boolean append = false;
    try (FileOutputStream output = new FileOutputStream(file, append)) {

      FileChannel wChannel = output.getChannel();

      wChannel.write(bbuf);

      // Closing the channel also closes the FileOutputStream it came from.
      wChannel.close();
    } catch (IOException e) {
      String msg = "创建文件失败.";
      log.error(msg, e);
      throw new FileOperateException(msg, e);
    }
  }

  /**
   * 读文件
   *
   * @param fileName  文件名
   * @throws FileOperateException FileOperateException
   * @return String
   */
  public static String readFile(String fileName) throws FileOperateException {
    String message = null;
    try (FileInputStream input = new FileInputStream(fileName)) {
      ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
      int size = 0;
      // Reads in 100-byte chunks, so a 250-byte file takes three reads: 100, 100 and 50 bytes.
      byte[] buffer = new byte[100];
      while ((size = input.read(buffer)) != -1) {
        byteArray.write(buffer, 0, size);
      }
      byte[] data = byteArray.toByteArray();
      // The collected bytes are always decoded as GBK, which covers GB2312.
      message = new String(data, "GBK");
    } catch (FileNotFoundException e) {
      String msg = "读取文件失败.";
      log.error(msg, e);
      throw new FileOperateException(msg, e);
    } catch (IOException e) {
      String msg = "读取文件失败.";
      log.error(msg, e);
      throw new FileOperateException(msg, e);
    }
    return message;
  }

  /**
   * 序列化
   *
   * @param obj     序列化对象
   * @param fileName  文件路径
   * @throws FileOperateException FileOperateException
   */
  // 存入对象到文件
  public static void serialization(Serializable obj, String fileName) throws FileOperateException {
    File f = new File(fileName);
    try {
      if (!f.exists()) {
        f.createNewFile();
      }
      // FileOutputStream truncates an existing file, so earlier contents are replaced.
      FileOutputStream out = new FileOutputStream(f); // 创建一个FileOutputStream对象
      // Commons Lang closes the stream once the object has been written.
      SerializationUtils.serialize(obj, out);
    } catch (FileNotFoundException e) {
      String msg = "序列化失败.";
      log.error(msg, e);
      throw new FileOperateException(msg, e);
    } catch (IOException e) {
      String msg = "序列化失败.";
      log.error(msg, e);
      throw new FileOperateException(msg, e);
    } catch (Exception e) {
      // Also catches the unchecked SerializationException, so callers only ever see
      // FileOperateException.
      String msg = "序列化失败.";
      log.error(msg, e);
      throw new FileOperateException(msg, e);
    }
  }

  /**
   * 反序列化
   *
   * @param fileName  文件路径
   * @throws FileOperateException FileOperateException
   * @return Serializable
   */
  public static Serializable deserialize(String fileName) throws FileOperateException {

    // 读取文件
    File f = new File(fileName);

    // 反序列化得到的对象
    Serializable obj = null;

    // 输入流对象
    FileInputStream in;

    // 初始化输入流对象
    try {
      in = new FileInputStream(f);

      // 反序列化
      obj = (Serializable) SerializationUtils.deserialize(in);

    } catch (FileNotFoundException e) {

      String msg = "反序列化失败.";
      log.error(msg, e);
      throw new FileOperateException(msg, e);

    } catch (Exception e) {
      // A failed cast, a missing class or corrupt data also lands here and is wrapped the same
      // way.
      String msg = "反序列化失败.";
      log.error(msg, e);
      throw new FileOperateException(msg, e);
    }
    return obj;
  }

  /**
   * 移除文件
   *
   * @param name  文件路径
   * @throws FileOperateException FileOperateException
   * @throws FileNotFoundException File Not Found
   */
  // 删除文件
  public static void deleteFile(String name) throws FileOperateException, FileNotFoundException {

    File f = new File(name);
    if (f.exists()) {
      try {
        if (!f.delete()) {
          throw new IOException("无法删除:" + name);
        }
      } catch (Exception e) {
        String msg = "删除文件失败.";
        log.error(msg, e);
        throw new FileOperateException(msg, e);
      }
    } else {
      // A missing file is reported as FileNotFoundException, not FileOperateException.
      throw new FileNotFoundException("要删除的文件不存在:" + name);
    }
  }

  /**
   *
   * @param length 文件数量
    * @param files 文件名列表
   * @return 包名
   */
  public static String genTongFileName(int length, String[] files) {
    StringBuffer name = new StringBuffer();
    // Each name gets a leading "+", so length 2 with {"a","b"} gives "+a+b". length must not
    // exceed files.length.
    for (int i = 0; i < length; i++) { // 把所有文件都连接起来
      name.append("+");
      name.append(files[i]);
    }

    String fileName = name.toString();
    // The result is empty only when length is 0 or less. Empty names still add "+", so the method
    // returns null only when no file was given.
    if (fileName != null && fileName.intern().equals("")) { // 文件名为空，没传输文件
      fileName = null;
    }
    log.debug("传输的文件名为：" + name.toString()); // 记录传输的文件名
    return fileName;
  }
}
