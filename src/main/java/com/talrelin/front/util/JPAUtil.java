/*
 * Builds one-line log strings from Destination, Router and Convertor records. Each field is
 * printed as {name=value}, and null strings or null records print as empty text. A Destination's
 * router and convertor are printed through their own overloads, which show only their name and
 * parameter string. The overload used for each field follows the static type of its getter.
 */
package com.talrelin.front.util;

import com.talrelin.front.dos.Convertor;
import com.talrelin.front.dos.Destination;
import com.talrelin.front.dos.Router;

public class JPAUtil {

    /**
     * 把联动的destination对象日志打印下来，并不递归结构，仅仅打印了关联信息的名字
     * 
     * @param des
     * @return
     */
    public static String toString(Destination des) {
        if (des == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer("");
        sb.append("{destName=" + toString(des.getDestName()) + "}");
        sb.append("{router=" + toString(des.getRouter()) + "}");
        sb.append("{convertor=" + toString(des.getConvertor()) + "}");
        sb.append("{techCode=" + toString(des.getTechCode()) + "}");
        sb.append("{branchCode=" + toString(des.getBranchCode()) + "}");
        sb.append("{domain=" + toString(des.getDomain()) + "}");
        sb.append("{sick=" + toString(des.getSick()) + "}");
        sb.append("{default_=" + toString(des.getDefault_()) + "}");
        return sb.toString();
    }

    /**
     * 把联动的Router对象日志打印下来，并不递归结构，仅仅打印了关联信息的名字
     * 
     * @param router
     * @return
     */
    public static String toString(Router router) {
        if (router == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer("");
        // A router named "socketRouter" with params "a=b;c=d" prints as
        // "{routerName=socketRouter}{params=a=b;c=d}".
        sb.append("{routerName=" + toString(router.getRouterName()) + "}");
        sb.append("{params=" + toString(router.getParams()) + "}");
        return sb.toString();
    }

    /**
     * 把联动的Convertor对象日志打印下来，并不递归结构，仅仅打印了关联信息的名字
     * 
     * @param convertor
     * @return
     */
    public static String toString(Convertor convertor) {
        if (convertor == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer("");
        sb.append("{convName=" + toString(convertor.getConvName()) + "}");
        sb.append("{params=" + toString(convertor.getParams()) + "}");
        return sb.toString();
    }

    /**
     * Turns null into an empty string so the braces print with nothing inside.
     */
    public static String toString(String string) {
        if (string == null) {
            return "";
        }
        return string;
    }

    public static String toString(boolean b) {
        return b + "";
    }

    public static String toString(int i) {
        return i + "";
    }

    /**
     * Builds a sample Destination with a router but no convertor; the convertor shows as
     * "{convertor=}".
     */
    public static void main(String... args) {
        Destination d = new Destination();
        d.setBranchCode("110000011");
        d.setDefault_(true);
        d.setDestName("DestName");
        Router r = new Router();
        r.setParams("a=b;c=d");
        r.setRouterName("socketRouter");
        d.setRouter(r);
        System.out.println(toString(d));
    }
}
