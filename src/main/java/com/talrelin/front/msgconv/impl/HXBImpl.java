/*
 * Converts between byte messages and Mto objects or XML by loading, through reflection, a transfer
 * class named after the message number ("Mto" + number + "Transfer"), creating a new instance on
 * every call. Fourteen listed message numbers use FinanceBto and all others use plain Bto, and
 * both directions check the same list. setParameter must run first, because it reads fileBase and
 * every transfer receives that base directory. xml2Bytes returns the bytes together with a file
 * name built from the Bto's file flag and its three file names. The converter name is ignored.
 */
package com.talrelin.front.msgconv.impl;

import com.talrelin.front.msgconv.BytesData;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.util.BasicParamedClass;
import com.talrelin.front.util.FrontUtil;
import com.talrelin.front.util.IOUtil;
import com.talrelin.hxb.common.data.Bto;
import com.talrelin.hxb.common.data.FinanceBto;
import com.talrelin.hxb.common.data.transfer.AbstractMtoTransfer;
import com.talrelin.hxb.common.util.HXFileUtil;
import com.talrelin.tips.mto.common.Mto;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HXBImpl extends BasicParamedClass implements IConverter {
	private static final long serialVersionUID = 39123405340529121L;

	private static final Log logger = LogFactory.getLog(HXBImpl.class);
	
	/*
	 * 报文文件的基础目录，以'/'结尾
	 */
	private String fileBase;
	
	@Override
	public void setParameter(String parameter){
		logger.debug("HXBImpl set param:"+parameter);
		super.setParameter(parameter);
		// An empty fileBase makes charAt(-1) throw StringIndexOutOfBoundsException. A base of
		// "/data/msg" becomes "/data/msg/", while one ending in '\\' is left as it is.
		fileBase = this.getAsString("fileBase");
		char lastChar =fileBase.charAt(fileBase.length()-1);
		if(lastChar != '/' && lastChar != '\\'){
			fileBase =fileBase + "/";
		}
	}
	
	public String parseMsgNo(byte[] bytes) {				
		// The message number is the four characters at byte offsets 3 to 6, decoded with the
		// default charset; the msgNo argument of bytes2XML is used only to choose the Bto type.
		return new String(bytes,3,4);
	}
	
	public String bytes2XML(BytesData bytes, String msgNo)
			throws ParsingException {
	
	  
		// This list must match the one in xml2Bytes so that a message number uses the same Bto
		// type in both directions.
		if(  msgNo.equals("5111") || msgNo.equals("2200") || msgNo.equals("2201") ||
				  
			msgNo.equals("3143") || msgNo.equals("5102") ||  msgNo.equals("5103") || 
				  
			msgNo.equals("2202") || msgNo.equals("3144") ||  msgNo.equals("9118") ||
				  
			msgNo.equals("9119") || msgNo.equals("9117") ||  msgNo.equals("9111") ||
				  
			msgNo.equals("3200") || msgNo.equals("3201")){
			
			FinanceBto bto = new FinanceBto();

			try {
				bto.init(bytes.getBytes());
				Mto mto;
				
				// The class name uses the number parsed from the bytes, trimmed, so "5111" loads
				// com.talrelin.hxb.common.data.transfer.Mto5111Transfer. A missing class, a failed
				// cast or a failed init all surface as ParsingException.
				String classname = "com.talrelin.hxb.common.data.transfer.Mto"+bto.getMsgNo().trim()+"Transfer";
				
				AbstractMtoTransfer transfer = null;
				
				transfer = (AbstractMtoTransfer)Class.forName(classname).newInstance();
				transfer.setFileBase(fileBase);
				
				mto = transfer.bto2mto(bto);
				
				return FrontUtil.mto2XML(mto);
			} catch (Exception e) {
				throw new ParsingException(e);
			}
	    }
		  else
		{
			Bto bto = new Bto();
			try {
				bto.init(bytes.getBytes());
				Mto mto;
				
				String classname = "com.talrelin.hxb.common.data.transfer.Mto"+bto.getMsgNo().trim()+"Transfer";
				
				AbstractMtoTransfer transfer = null;
				
				transfer = (AbstractMtoTransfer)Class.forName(classname).newInstance();
				transfer.setFileBase(fileBase);
				
				mto = transfer.bto2mto(bto);
				
				return FrontUtil.mto2XML(mto);
			} catch (Exception e) {
				throw new ParsingException(e);
			}
		}
	}

	public BytesData xml2Bytes(Object xmlObject, String msgNo) throws ParsingException {
		
		if(msgNo.equals("5111") || msgNo.equals("2200") || msgNo.equals("2201") ||
				
		    msgNo.equals("3143") || msgNo.equals("5102") || msgNo.equals("5103") ||
				
		    msgNo.equals("2202") || msgNo.equals("3144") || msgNo.equals("9118") ||
				
		    msgNo.equals("9119") || msgNo.equals("9117") || msgNo.equals("9111") ||
				
			msgNo.equals("3200") || msgNo.equals("3201"))
		{
			Mto mto = (Mto) xmlObject;
			// The class name here comes from the Mto header's message number, not from the msgNo
			// argument, and it is not trimmed.
			String classname = "com.talrelin.hxb.common.data.transfer.Mto"+mto.getHEAD().getMsgNo()+"Transfer";
			
			AbstractMtoTransfer transfer = null;
			try {
				transfer = (AbstractMtoTransfer)Class.forName(classname).newInstance();
				transfer.setFileBase(fileBase);
				// If the transfer returns a plain Bto, the cast throws ClassCastException, which
				// is wrapped in ParsingException below.
				FinanceBto bto = (FinanceBto) transfer.mto2bto(mto);
				logger.debug("bto.getFileName1() "+bto.getFileName1());
				String[] files = new String[]{
						bto.getFileName1(),bto.getFileName2(),bto.getFileName3()
				};
				
				// The file flag string is parsed as an Integer, so a non-numeric flag throws
				// NumberFormatException, which is also wrapped.
				String filename = HXFileUtil.genTongFileName(new Integer(bto.getFileFlag()), files);
				return new BytesData(bto.toByteArray(),filename);
			} catch (Exception e) {
				throw new ParsingException(e);
			}
			
		}
		
		else
		{
	  	Mto mto = (Mto) xmlObject;
		logger.info("-----------------------mto:"+mto);
		if(mto!=null)
		logger.info("-----------------------mto.getHead:"+mto.getHEAD());
		String classname = "com.talrelin.hxb.common.data.transfer.Mto"+mto.getHEAD().getMsgNo()+"Transfer";
		
		AbstractMtoTransfer transfer = null;
		try {
			transfer = (AbstractMtoTransfer)Class.forName(classname).newInstance();
			transfer.setFileBase(fileBase);
			Bto bto = transfer.mto2bto(mto);
			logger.debug("bto.getFileName1() "+bto.getFileName1());
			String[] files = new String[]{
					bto.getFileName1(),bto.getFileName2(),bto.getFileName3()
			};
			
			String filename = HXFileUtil.genTongFileName(new Integer(bto.getFileFlag()), files);
			return new BytesData(bto.toByteArray(),filename);
		} catch (Exception e) {
			throw new ParsingException(e);
		}
		}
	}

	/**
	 * Does nothing; no conversion in this class uses a name.
	 */
	public void setName(String name) {
	}
	
	/**
	 * Converts a sample 9105 file, then prints the generated file name and the elapsed time in
	 * whole seconds.
	 */
	public static void main(String... args)throws Exception {
		String msgNo = "9105";
		String file="d:/pags/"+msgNo+".xml";
		Mto mto = FrontUtil.xml2Mto(msgNo, IOUtil.readFileAsString(file));
		HXBImpl c = new HXBImpl();
		c.setName("vanda  ");
		long start = System.currentTimeMillis();
		String f = c.xml2Bytes(mto, msgNo).getFile();
		long end=System.currentTimeMillis();
		System.out.println("file:"+f);
		System.out.println((end-start)/1000+"s");
	}
}
