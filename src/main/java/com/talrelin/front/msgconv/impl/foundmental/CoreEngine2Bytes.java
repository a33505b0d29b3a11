/*
 * Walks the XML template for a message number and hands each field's value from the input object
 * to an IXMLDataHandler, which builds the byte output. xml2Bytes sets the object, the message
 * number and a fresh ELManager, then runs convert. convert first visits the fixed-length elements
 * outside any loop in template order, then each top-level loop. convertLoops reports a loop's
 * record count, visits each record's fields and nested loops, and calls afterLoop after every
 * record. The same ElementStat object, reset before each field, is passed to every callback.
 */
package com.talrelin.front.msgconv.impl.foundmental;

import com.talrelin.front.ex.FrontTechException;
import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.util.el.ELManager;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Convert XML data by the implementation of {@link IXMLDataHandler} into bytes.
 * The convert will move forwards according to the Template.
 * 
 */
public class CoreEngine2Bytes extends ConverterHelper {
	private static final long serialVersionUID = -2142176355419371430L;
	private Log logger = LogFactory.getLog(CoreEngine2Bytes.class);
	protected IXMLDataHandler callback;
	/**
	 * Shared by all callbacks; level counts how deeply loops are currently nested.
	 */
	protected ElementStat state = new ElementStat();
	protected Object xmlObject;
	protected String msgNo;
	protected ELManager em;

	public CoreEngine2Bytes(IXMLDataHandler callback) {
		this.callback = callback;
	}

	public byte[] xml2Bytes(Object xmlObject, String msgNo) throws ParsingException {
		this.xmlObject = xmlObject;
		this.msgNo = msgNo;
		em = ELManager.createManager();
		callback.setMsgNo(msgNo);
		convert();
		return callback.result();
	}

	private void convert() throws ParsingException {
		try {
			Document schemaStruct = getTemplate(msgNo, false, callback.nillableAsLoop());
			// These are elements that carry len and have no loop ancestor.
			List<Element> singles = schemaStruct.selectNodes(ConverterHelper.singleElementGlobal);
			for (Element e : singles) {
				state.resetValue();
				state.XPath = e.getPath();
				// The value is read from the input object by the element's absolute path in the
				// template.
				state.fieldValue = em.xpathValue(e.getPath(), xmlObject).toString();

				state.len = e.attributeValue("len");
				state.xsType = e.attributeValue("xsType");

				callback.beforeElement(state);

				if (logger.isDebugEnabled()) {
					logger.debug(state.XPath + " -> " + state.fieldValue);
				}
			}

			List<Element> loops = schemaStruct.selectNodes(ConverterHelper.multiElementGlobal);

			for (Element loop : loops) {
				convertLoops(loop, loop.getPath());
			}
		} catch (DocumentException e) {
			throw new FrontTechException("xml无法解析：", e);
		}
	}

	protected void convertLoops(Element m, String stubPath) throws DocumentException, ParsingException {
		state.resetValue();
		state.level++;
		int count = 0;
		// Grouping elements rewritten as asLoop have a count of 1 when their path yields a
		// non-empty value, and 0 otherwise.
		if (m.attributeValue("asLoop") != null && m.attributeValue("asLoop").equals("true")) {
			Object temp = em.xpathValue(stubPath, xmlObject);
			if (!temp.equals("")) {
				count = 1;
			}
		} else {
			// Ordinary loops count the matching nodes in the input.
			count = em.xpathCount(stubPath, xmlObject);
		}

		// The count is reported as a 4-position field before any record is visited.
		state.len = "4";
		state.fieldValue = Integer.toString(count);
		state.XPath = stubPath;
		state.xsType = "cfcc.counts";

		callback.beforeLoop(state);

		// Reparsing the loop as its own document makes it the root. The in-loop selectors, which
		// require exactly one loop ancestor, then pick its direct fields and the next level of
		// loops, but not fields inside those nested loops.
		Document loopStructure = DocumentHelper.parseText(m.asXML());
		List<Element> singles = loopStructure.selectNodes(ConverterHelper.singleElementInLoop);
		List<Element> nestedLoops = loopStructure.selectNodes(ConverterHelper.multiElementInLoop);

		// Records are addressed by the 1-based XPath index.
		for (int i = 1; i < count + 1; i++) {
			String indexedStubPath = stubPath;
			// An asLoop group is a single node, so its path takes no index.
			if (m.attributeValue("asLoop") == null || !m.attributeValue("asLoop").equals("true")) {
				indexedStubPath = indexedStubPath + "[" + i + "]";
			}

			for (Element e : singles) {
				String path = e.getPath();
				// Removes the root step: "/Rec/Amt" becomes "/Amt", which is appended to the
				// indexed stub to give, for example, "/A/Rec[2]/Amt".
				int ip = path.indexOf('/', 1);
				path = path.substring(ip, path.length());

				state.resetValue();
				state.len = e.attributeValue("len");
				state.XPath = indexedStubPath + path;
				state.fieldValue = em.xpathValue(indexedStubPath + path, xmlObject).toString();
				state.xsType = e.attributeValue("xsType");

				callback.beforeElement(state);

				if (logger.isDebugEnabled()) {
					logger.debug(state.XPath + " -> " + state.fieldValue + "");
				}
			}

			for (Element me : nestedLoops) {
				// XPath operations of dom4j is subtle
				String path = me.getPath(); /* 不管有没有i，没有含i的内容，没有影响 */
				int ip = path.indexOf('/', 1);
				path = path.substring(ip, path.length());

				convertLoops(me, indexedStubPath + path);
			}

			// afterLoop runs once per record, not once per loop.
			callback.afterLoop(state);
		}
		// Restores the nesting level raised on entry.
		state.level--;
	}
}
