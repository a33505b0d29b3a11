/*
 * Reads values out of a bean graph by reflection, following a slash-separated path. Each step is
 * capitalized; a trailing [n] calls an indexed getter counting from 1, and any other step calls
 * getX, or isX if there is no getX. xpathValue follows every step and returns the last value.
 * xpathCount follows all but the last step and then calls getXCount on the last one. Empty steps
 * and the step CFX are skipped. When a step yields null, the walk stops with an empty String or 0.
 * Reflection failures are rethrown as IllegalStateException.
 */
package com.talrelin.front.util.el;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.talrelin.tips.mto.common.DateFieldHandler;

public class ELManager implements Serializable {

    private static final long serialVersionUID = 5557322796470837180L;

    protected ELManager() {
    }

    public static ELManager createManager() {
        return new ELManager();
    }

    /**
     * For "/CFX/Head/Item", split gives ["", "CFX", "Head", "Item"]: the loop skips the first two,
     * calls getHead(), then elementCount calls getItemCount() on the result. The last step is not
     * capitalized, may not carry an index, and is not skipped even if it is CFX. Its getter must
     * return an int or Integer, or the cast fails.
     */
    public int xpathCount(String atrributeName, Object obj) {
        String[] pathes = atrributeName.split("/");
        Object target = obj, result = null;
        for (int i = 0; i < pathes.length - 1; i++) {
            if (pathes[i].equals("") || pathes[i].equals("CFX"))
                continue;
            result = value(pathes[i], target);
            if (result == null)
                return 0 ;
            target = result;
        }
        result = elementCount(pathes[pathes.length - 1], target);
        return ((Integer) result).intValue();
    }

    /**
     * For "/CFX/Head/Date", this returns obj.getHead().getDate(). A path made only of skipped
     * steps leaves result null, so null is returned rather than an empty String.
     */
    public Object xpathValue(String atrributeName, Object obj) {
        String[] pathes = atrributeName.split("/");
        Object target = obj, result = null;
        for (String subPath : pathes) {
            if (subPath.equals("") || subPath.equals("CFX"))
                continue;
            result = value(subPath, target);
            if (result == null)
                return "" ;
            target = result;
        }
        // A date is given as its message text (yyyyMMdd), as the XML carries it.
        if (result instanceof org.exolab.castor.types.Date)
            return new DateFieldHandler().convertUponGet(result);
        return result;
    }

    /**
     * For "items[2]", capitalize gives "Items[2]"; the index text is "2" and the name is "Items",
     * so getItems(1) is called, since path indexes count from 1 and getters from 0. A non-numeric
     * index makes parseInt throw NumberFormatException, and [0] passes -1 to the getter.
     */
    protected Object value(String attName, Object obj) {
        attName = capitalize(attName);
        if (attName.charAt(attName.length() - 1) == ']') {
            String index = attName.substring(attName.indexOf("[") + 1,
                    attName.length() - 1);
            String newName = attName.substring(0, attName.indexOf("["));
            return indexValue(newName, obj, Integer.parseInt(index) - 1);
        }
        return elementValue(attName, obj);
    }

    /**
     * getMethod finds only public methods. A missing getX falls through to isX, and only a missing
     * isX reaches the outer NoSuchMethodException handler.
     */
    protected Object elementValue(String atrributeName, Object obj) {
        try {
            try {
                Method m = obj.getClass().getMethod("get" + atrributeName);
                return m.invoke(obj);
            } catch (NoSuchMethodException e) {
                Method m = obj.getClass().getMethod("is" + atrributeName);
                return m.invoke(obj);
            }
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(
                    "Target bean's 'get' or 'is' method should't throw an exception.",
                    e);

        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Attribute:" + atrributeName
                    + " for bean class:" + obj.getClass().getName()
                    + " cann't be accessed", e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Attribute:" + atrributeName
                    + " for bean class:" + obj.getClass().getName()
                    + " cann't be accessed", e);
        }

    }

    /**
     * Any missing Count getter is reported here; the exception thrown from the inner catch passes
     * straight out, because the outer catches don't handle IllegalStateException.
     */
    protected Object elementCount(String atrributeName, Object obj) {
        try {
            try {
                Method m = obj.getClass().getMethod("get" + atrributeName + "Count");
                return m.invoke(obj);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("attribute 'get" + atrributeName
                        + "Count' of class:" + obj.getClass().getName() + " not found", e) ;
            }
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(
                    "Target bean's 'get' or 'is' method should't throw an exception.",
                    e);

        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Attribute:" + atrributeName
                    + " for bean class:" + obj.getClass().getName()
                    + " cann't be accessed", e);
        }

    }

    /**
     * The getter must take a primitive int; the boxed index is unwrapped by Method.invoke.
     */
    protected Object indexValue(String atrributeName, Object obj, int index) {
        try {
            Method m = obj.getClass().getMethod("get" + atrributeName,
                    new Class[] { int.class });
            return m.invoke(obj, new Object[] { new Integer(index) });
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(
                    "Target bean's 'get' or 'is' method should't throw an exception.",
                    e);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("attribute' " + atrributeName
                    + "' ofclass:" + obj.getClass().getName()
                    + " cann't be accessed");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Attribute:" + atrributeName
                    + " for bean class:" + obj.getClass().getName()
                    + " cann't be accessed");
        }

    }

    /**
     * Only the first character is tested: codes from 97 ('a') upward are upper-cased, so 'A'-'Z'
     * and digits pass unchanged. An empty name makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    private static String capitalize(String newName) {
        if (newName.charAt(0) >= 97) {
            String firstChar = newName.substring(0, 1);
            firstChar = firstChar.toUpperCase();
            String lasting = newName.substring(1, newName.length());
            newName = firstChar + lasting;
        }
        return newName ;
    }
    
    /**
     * Prints the codes 97, 122, 65 and 90 that bound the test in capitalize, then the converted
     * sample "OfAAAA".
     */
    public static void main(String[] args) {
        // Repeats capitalize's steps inline instead of calling it.
        String newName = "ofAAAA";
        if (newName.charAt(0) >= 97) {
            String firstChar = newName.substring(0, 1);
            firstChar = firstChar.toUpperCase();
            String lasting = newName.substring(1, newName.length());
            newName = firstChar + lasting;
        }
        
        System.out.println((int) 'a');
        System.out.println((int) 'z');
        System.out.println((int) 'A');
        System.out.println((int) 'Z');
        System.out.println(newName);
    }

}
