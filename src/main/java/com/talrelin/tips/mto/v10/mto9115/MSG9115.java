/*
 * Wraps one ProveReturn9115 record, the only field of this body. It stays null until
 * setProveReturn9115 runs.
 */
package com.talrelin.tips.mto.v10.mto9115;

import java.io.Serializable;

public class MSG9115 implements Serializable {

	private static final long serialVersionUID = 1L;

	private ProveReturn9115 _ProveReturn9115;

	public ProveReturn9115 getProveReturn9115() {
		return _ProveReturn9115;
	}

	public void setProveReturn9115(ProveReturn9115 proveReturn9115) {
		this._ProveReturn9115 = proveReturn9115;
	}
}
