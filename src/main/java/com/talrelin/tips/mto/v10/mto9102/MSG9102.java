/*
 * Body type with no fields, so this message kind carries no payload of its own.
 */
package com.talrelin.tips.mto.v10.mto9102;

import java.io.Serializable;

public class MSG9102 implements Serializable {

	private static final long serialVersionUID = 1L;
}
