/*
 * Builds converter and router instances from configuration records. It loads the class named in
 * the record and creates it with its no-argument constructor, then hands over the record's
 * parameter string (and, for converters, the name). Any failure, such as a missing class, a wrong
 * type or a parameter error, is rethrown as an unchecked RuntimeException wrapping the cause.
 */
package com.talrelin.front.util;

import com.talrelin.front.dos.Convertor;
import com.talrelin.front.dos.Router;
import com.talrelin.front.msgconv.IConverter;
import com.talrelin.front.msgrout.IRouter;

/**
 * Convertor和router的工厂
 *
 */
public class BaseAssembler {

	public static IConverter assembleConverter(Convertor c) {
		try {
			IConverter impl = (IConverter)Class.forName(c.getJavaClass()).newInstance();
			impl.setParameter(c.getParams());
			impl.setName(c.getConvName());
			return impl;
		}catch (Exception e){
			throw new RuntimeException(e);
		}

	}
	
	public static IRouter assembleRouter(Router r) {
		try {
			IRouter router = (IRouter)Class.forName(r.getJavaClass()).newInstance();
			router.setParameter(r.getParams());
			return router;
		}catch (Exception e){
			throw new RuntimeException(e);
		}
	}
}
