/*
 * Holds a parameter string of the form key=value;key=value and the Properties parsed from it,
 * which the getters read back. setParameter must run before getAsString or getAsInt, because kvp
 * stays null until then.
 */
package com.talrelin.front.util;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * IConvertor和IRouter的基类
 * 
 */
public class BasicParamedClass {

    private static Log logger = LogFactory.getLog(BasicParamedClass.class);

    public String getAsString(String name) {
        return kvp.getProperty(name);
    }

	/**
	 * A missing key gives 0, while a value that is not an integer throws NumberFormatException.
	 */
	public int getAsInt(String name) {
		String t = kvp.getProperty(name);
		if (t == null) {
			return 0;
		}
		return Integer.parseInt(t);
	}
    
    private Properties kvp;

    public String getParameter() {
        return parameter;
    }

    /**
     * 程序参数，形如：x1=y1;x2=y2
     */
    private String parameter;

    /**
     * 设置程序参数，并将其解析为键值对
     * 
     * @param parameter
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
        kvp = new Properties();
        if (parameter == null || parameter.equals("")) {
            return;
        }
        // Semicolons become carriage returns so Properties.load sees one pair per line: "a=b;c=d"
        // yields a→b and c→d. A value therefore cannot hold a semicolon, and a null or empty
        // parameter leaves the Properties empty.
        parameter = parameter.replace(';', '\r');
        try {
            kvp.load(new StringReader(parameter));
        } catch (IOException e) {
            throw new IllegalStateException("init param error,parm:" + parameter);
        }
    }
}
