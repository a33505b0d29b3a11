/*
 * Serializable element with no fields, so its instances carry no data of their own.
 */
package com.talrelin.tips.mto.v10.mto9100;

import java.io.Serializable;

public class NodeCodeInfo103 implements Serializable {

	private static final long serialVersionUID = 1L;

}
