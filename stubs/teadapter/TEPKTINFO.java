/*
 * Stand-in for the TongEasy middleware client library (teadapter), which cannot be had here.
 * Only the packet header fields that TongEasyUtil fills are present.
 */
package teadapter;

/**
 * TongEasy 报文头信息
 */
public class TEPKTINFO {

	public char Ver;

	public int TID;

	public String Src;

	public String Snd;

	public String Rcv;

	public String OptCode;

	public String PktType;

	public int DataLen;

	public int FileLen;

	public long TxFlag;
}
