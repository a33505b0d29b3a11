package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 机构表 ORGS 的联合主键：机构代码 CODE 与节点 NODE。
 */
@Embeddable
public class OrgsId implements Serializable {

	private static final long serialVersionUID = 6223638903157181145L;

	// Fields

	private String code;
	private String node;

	// Constructors

	/** default constructor */
	public OrgsId() {
	}

	// Property accessors
	// Orgs overrides both columns with @AttributeOverrides; these mappings match it.
	@Column(name = "CODE", unique = false, nullable = false, insertable = true, updatable = true, length = 20)
	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "NODE", unique = false, nullable = false, insertable = true, updatable = true, length = 20)
	public String getNode() {
		return this.node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * Two keys are equal when both code and node are equal; null parts count as equal to null.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof OrgsId))
			return false;
		OrgsId castOther = (OrgsId) other;

		return ((this.getCode() == castOther.getCode()) || (this.getCode() != null
				&& castOther.getCode() != null && this.getCode().equals(castOther.getCode())))
				&& ((this.getNode() == castOther.getNode()) || (this.getNode() != null
						&& castOther.getNode() != null && this.getNode().equals(castOther.getNode())));
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result + (getCode() == null ? 0 : this.getCode().hashCode());
		result = 37 * result + (getNode() == null ? 0 : this.getNode().hashCode());
		return result;
	}

}
