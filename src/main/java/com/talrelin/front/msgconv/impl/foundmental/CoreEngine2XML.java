/*
 * Reads fields from a byte array through IBytesDataReader in template order and writes them into a
 * fresh copy of the template, returning the XML text. bytes2XML stores the input, then runs
 * convert and result in that order. convert reads the fields outside any loop, then passes each
 * top-level loop to toXML0Muti. toXML0Muti reads a record count, clones or removes the loop
 * element to match it, fills each record, and recurses into nested loops. result removes empty
 * nillable elements and all attributes before serializing. One ElementStat is reused for every
 * read.
 */
package com.talrelin.front.msgconv.impl.foundmental;

import com.talrelin.front.FrontConfig;
import com.talrelin.front.ex.FrontTechException;
import com.talrelin.front.msgconv.ParsingException;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Convert bytes into XML by the implementation of {@link IBytesDataReader}. The
 * convert will move forwards according to the Template.
 * 
 * 
 */
public class CoreEngine2XML extends ConverterHelper {
	private static Log logger = LogFactory.getLog(CoreEngine2XML.class);
	private static final long serialVersionUID = 848481657882600381L;
	protected int index;
	protected byte[] bytes;
	protected String msgNo;
	protected Document newXMLDocument;
	protected IBytesDataReader callback;
	protected ElementStat state = new ElementStat();

	public CoreEngine2XML(IBytesDataReader callback) {
		this.callback = callback;
	}

	public String bytes2XML(byte[] bytes, String msgNo) throws ParsingException {
		this.bytes = bytes;
		this.msgNo = msgNo;
		// Gives the reader access to the whole input through the shared state.
		state.bytes = bytes;
		convert();
		return result();
	}

	public String parseMsgNo(byte[] b) {
		return this.callback.parseMsgNo(b);
	}

	protected void convert() throws ParsingException {
		// An uncached copy is filled with values, while the cached template below is only read for
		// structure.
		newXMLDocument = getTemplate(msgNo, true, callback.nillableAsLoop());

		Document msgStructure = getTemplate(msgNo, false, callback.nillableAsLoop());
		List<Element> singles = msgStructure.selectNodes(ConverterHelper.singleElementGlobal);

		for (Element e : singles) {
			state.resetValue();
			state.len = e.attributeValue("len");
			state.xsType = e.attributeValue("xsType");
			state.XPath = e.getPath();

			String value = callback.readNext(state);

			if (logger.isDebugEnabled() && FrontConfig.currentSetting().getLogMsgConv()) {
				logger.debug(state.XPath + " <- '" + value + "' " + index + "-" + state.len);
			}
			// Writes into the element at the same path in the document being filled.
			newXMLDocument.selectSingleNode(e.getPath()).setText(value);
		}

		// Loops are taken from the document being filled, so each m is the live element that
		// handleCount clones or detaches.
		List<Element> ms = newXMLDocument.selectNodes(ConverterHelper.multiElementGlobal);

		for (Element m : ms) {
			toXML0Muti(m, m.getPath());
		}
	}

	protected String result() {
		newXMLDocument.setXMLEncoding("GBK");

		/* replace a non-empty Reserve value with the fixed one */
		Element rE = (Element) newXMLDocument.selectSingleNode("/CFX/HEAD/Reserve");
		// A Reserve element with non-blank text has that text replaced by a fixed string.
		if (rE != null) {
			if (rE.getText() != null && !rE.getText().trim().equals(""))
				rE.setText("Copyright:CFCC");
		}

		// Removes each nillable element whose whole subtree holds only blank text.
		List<Element> nillableElements = newXMLDocument.selectNodes("//*[@nillable='true']");
		for (Element e : nillableElements) {
			if (isNillElement(e)) {
				e.detach();
			}
		}

		// Template attributes such as len, xsType and loop are stripped, so the output carries
		// only data.
		List<Attribute> allAttributes = newXMLDocument.selectNodes("//@*");
		for (Attribute att : allAttributes) {
			att.detach();
		}

		return newXMLDocument.asXML();
	}

	protected void toXML0Muti(Element m, String stubPath) throws ParsingException {
		state.level++;
		state.resetValue();
		state.xsType = "cfcc.counts";
		state.XPath = stubPath;

		String value = callback.readNext(state);

		if (logger.isDebugEnabled() && FrontConfig.currentSetting().getLogMsgConv()) {
			logger.debug(state.XPath + " <- '" + value + "' " + index + "-" + state.len);
		}
		// The count read must be a decimal integer; otherwise NumberFormatException is thrown.
		int count = Integer.parseInt(value);
		// Counts larger than the input length are rejected before any elements are cloned.
		if (count > bytes.length) {
			throw new FrontTechException("循环次数超出报文长度：" + state.XPath + " " + count);
		}
		// The elements are replicated before reading, so that the indexed paths [1]..[count] exist
		// when values are written.
		handleCount(stubPath, count);

		Document localStructure = null;

		try {
			// Parsed as its own root for the same reason as in the bytes direction, so the
			// relative selectors match only this loop's direct fields and nested loops.
			localStructure = DocumentHelper.parseText(m.asXML());
		} catch (DocumentException e1) {
			throw new ParsingException(e1);
		}

		for (int i = 1; i < count + 1; i++) {
			String indexedStubPath = stubPath;
			// An asLoop group is written without an index.
			if (m.attributeValue("asLoop") == null || !m.attributeValue("asLoop").equals("true")) {
				indexedStubPath = indexedStubPath + "[" + i + "]";
			}

			List<Element> singles = localStructure.selectNodes(ConverterHelper.singleElementInLoop);
			for (Element e : singles) {
				String path = e.getPath();
				int ip = path.indexOf('/', 1);
				path = path.substring(ip, path.length());

				path = indexedStubPath + path;

				state.resetValue();
				state.len = e.attributeValue("len");
				state.xsType = e.attributeValue("xsType");
				state.XPath = path;
				String val_inn = callback.readNext(state);

				if (logger.isDebugEnabled() && FrontConfig.currentSetting().getLogMsgConv()) {
					logger.debug(state.XPath + " <- '" + val_inn + "' " + index + "-" + state.len);
				}

				// Fills the i-th copy created by handleCount.
				newXMLDocument.selectSingleNode(path).setText(val_inn);
			}

			List<Element> ms = localStructure.selectNodes(ConverterHelper.multiElementInLoop);
			for (Element me : ms) {
				// XPath operations of dom4j is subtle
				String subStubPath = 	me.getPath(); /* 不管有没有i，没有含i的内容，没有影响 */
				// subStubPath becomes the XPath of me relative to the record,
				// then is prefixed with the indexed record path
				int ip = subStubPath.indexOf('/', 1);
				subStubPath = subStubPath.substring(ip, subStubPath.length());
				toXML0Muti(me, indexedStubPath + subStubPath);
			}
		}

		state.level--;
	}

	/**
	 * A count of 1 keeps the template element and 0 detaches it. For a larger count, count minus 1
	 * deep copies are inserted before the element in its parent's content; for example, a count of
	 * 3 leaves three siblings, addressed [1] to [3].
	 */
	private void handleCount(String xp, int count) {
		if (count == 1) {
			return;
		}

		Element e = (Element) newXMLDocument.selectSingleNode(xp);
		if (count == 0) {
			e.detach();
		}
		if (count > 1) {
			for (; count > 1; count--) {
				Element ee = null;
				try {
					ee = DocumentHelper.parseText(e.asXML()).getRootElement();
				} catch (DocumentException e1) {
					throw new FrontTechException(e1);
				}
				e.getParent().content().add(e.getParent().content().indexOf(e), ee);
			}

		}

	}

	/**
	 * A leaf is nil when its trimmed text is empty. An element with children is nil only when
	 * every child element is nil, checked recursively, and its own text is ignored. The check
	 * stops at the first child that is not nil.
	 */
	private static boolean isNillElement(final Element e) {
		if (e.elements().size() == 0) {
			if (e.getTextTrim().equals("")) {
				return true;
			} else {
				return false;
			}
		} else {
			boolean allNill = true;
			Iterator i = e.elementIterator();
			while (i.hasNext()) {
				Element element = (Element) i.next();
				allNill = allNill && isNillElement(element);
				if (!allNill) {
					return false;
				}
			}
			return true;
		}
	}
}
