package com.talrelin.front.msgconv.impl.foundmental;

import com.talrelin.front.msgconv.ParsingException;
import com.talrelin.front.util.IOUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Utilities classes helps use the template as
 * <ol>
 * <li>provide a quick points of where to find a particular element</li>
 * <li>cache the schema file in memory</li>
 * <li>correct the XML format to solve some messes</li>
 * </ol>
 */
public class ConverterHelper implements Serializable {
	/**
	 * Elements with len are fields, and elements with loop are repeated groups. An ancestor count
	 * of 0 means top level. A count of 1 means directly inside one loop, which is used on a loop
	 * reparsed as its own document, where the loop root is that one ancestor.
	 */
	public static final String singleElementGlobal = "//*[@len and count(ancestor::*[@loop='true'])=0]";
	public static final String singleElementInLoop = "//*[@len and count(ancestor::*[@loop='true'])=1]";

	public static final String multiElementGlobal = "//*[@loop and count(ancestor::*[@loop='true'])=0]";
	public static final String multiElementInLoop = "//*[@loop and count(ancestor::*[@loop='true'])=1]";
	private static final long serialVersionUID = -6673649027151929170L;
	/**
	 * Cached templates are kept per message number and mode, so the nillableAsLoop rewrite below
	 * changes only the documents of that mode.
	 */
	protected static Map<String, Document> documentCache = new HashMap<String, Document>();

	protected static Document getTemplate(String msgNo, boolean createNew, boolean nillableAsLoop)
			throws ParsingException {
		Document doc = null;
		// createNew gives a private parse for callers that fill in or reshape the document.
		if (createNew) {
			doc = newTemplate(msgNo);
		} else {
			doc = documentCache.get((msgNo + nillableAsLoop).intern());
			if (doc == null) {
				doc = newTemplate(msgNo);
				documentCache.put((msgNo + nillableAsLoop).intern(), doc);
			}
		}

		// A nillable element with children becomes a loop of at most one record. asLoop marks it
		// so its path is never given an index.
		if (nillableAsLoop) {
			String filter = "//*[@nillable='true' and not(@loop) and count(descendant::*)>0]";
			List<Element> nillalbeElements = doc.selectNodes(filter);
			for (final Element e : nillalbeElements) {
				e.attribute("nillable").detach();
				e.addAttribute("loop", "true");
				e.addAttribute("asLoop", "true");
			}
			return doc;
		} else {
			return doc;
		}

	}

	private static Document newTemplate(String msgNo) throws ParsingException {
		String resource = "msgdes/" + msgNo + ".des.xml";
		try {
			String str = IOUtil.readResourceAsString(resource, true);
			return DocumentHelper.parseText(str);
		} catch (IOException e) {
			throw new ParsingException("VM文件:" + resource + "无法读取", e);
		} catch (DocumentException e) {
			throw new ParsingException("VM文件:" + resource + "为非法的XML文件，无法解析", e);
		}
	}

	public static void main(String... args) throws Exception {
		getTemplate("1008", true, true);
	}
}
