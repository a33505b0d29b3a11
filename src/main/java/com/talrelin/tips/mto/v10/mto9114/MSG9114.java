/*
 * Wraps one ProveInfo9114 record, the only field of this body. It stays null until
 * setProveInfo9114 runs.
 */
package com.talrelin.tips.mto.v10.mto9114;

import java.io.Serializable;

public class MSG9114 implements Serializable {

	private static final long serialVersionUID = 1L;

	private ProveInfo9114 _ProveInfo9114;

	public ProveInfo9114 getProveInfo9114() {
		return _ProveInfo9114;
	}

	public void setProveInfo9114(ProveInfo9114 proveInfo9114) {
		this._ProveInfo9114 = proveInfo9114;
	}
}
