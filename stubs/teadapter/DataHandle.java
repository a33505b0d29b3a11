/*
 * Stand-in for the TongEasy middleware client library (teadapter), which cannot be had here.
 * Holds the data and file to send and the reply that tongeasy.TECallSvr receives.
 */
package teadapter;

import java.io.File;

/**
 * TongEasy 收发数据句柄
 */
public class DataHandle {

	private byte[] sendData;

	private String sendFile;

	private byte[] recvData;

	/**
	 * Keeps the bytes to send as they are and returns their length.
	 */
	public int SetSendData(byte[] data) {
		this.sendData = data;
		return data == null ? 0 : data.length;
	}

	/**
	 * Names the file to send with the data and returns its length, or -1 when it is not a
	 * readable file (it is then not sent).
	 */
	public int SetSendFile(String fileName) {
		File file = new File(fileName);
		if (!file.isFile() || !file.canRead()) {
			this.sendFile = null;
			return -1;
		}
		this.sendFile = fileName;
		return (int) file.length();
	}

	/**
	 * The reply frame of the last successful TECallSvr, length prefix included; null before one.
	 */
	public byte[] GetRecvData() {
		return recvData;
	}

	byte[] getSendData() {
		return sendData;
	}

	String getSendFile() {
		return sendFile;
	}

	void setRecvData(byte[] recvData) {
		this.recvData = recvData;
	}
}
