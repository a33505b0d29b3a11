package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 报文备份表 MESSAGE_BAK的联合主键：报文来源 SRC 与报文标识号 MSG_ID。
 */
@Embeddable
public class MessageBakId implements Serializable {

	private static final long serialVersionUID = -6455046116264412715L;

	// Fields

	private String src;
	private String msgId;

	// Constructors

	/** default constructor */
	public MessageBakId() {
	}

	// Property accessors
	// The owning entity overrides both columns with @AttributeOverrides; these mappings match it.
	@Column(name = "SRC", unique = false, nullable = false, insertable = true, updatable = true, length = 12)
	public String getSrc() {
		return this.src;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	@Column(name = "MSG_ID", unique = false, nullable = false, insertable = true, updatable = true, length = 20)
	public String getMsgId() {
		return this.msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	/**
	 * Two keys are equal when both src and msgId are equal; null parts count as equal to null.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof MessageBakId))
			return false;
		MessageBakId castOther = (MessageBakId) other;

		return ((this.getSrc() == castOther.getSrc()) || (this.getSrc() != null
				&& castOther.getSrc() != null && this.getSrc().equals(castOther.getSrc())))
				&& ((this.getMsgId() == castOther.getMsgId()) || (this.getMsgId() != null
						&& castOther.getMsgId() != null && this.getMsgId().equals(castOther.getMsgId())));
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result + (getSrc() == null ? 0 : this.getSrc().hashCode());
		result = 37 * result + (getMsgId() == null ? 0 : this.getMsgId().hashCode());
		return result;
	}

}
