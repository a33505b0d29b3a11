/*
 * Maps each MESSAGE_TIMER row to an entity whose only state is a three-part key held in a
 * MessageTimerId. The annotations sit on the getter, so the persistence provider reads and writes
 * the key through getId and setId.
 */
package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "MESSAGE_TIMER", uniqueConstraints = {})
public class MessageTimer implements Serializable {

    private MessageTimerId id;

    public MessageTimer() {
    }

    public MessageTimer(MessageTimerId id) {
        this.id = id;
    }

    // The overrides restate the key type's own column names and lengths, so a change to one must
    // be matched in the other.
    @EmbeddedId
    @AttributeOverrides({
            @AttributeOverride(name = "msgNo", column = @Column(name = "MSG_NO", unique = false, nullable = false, insertable = true, updatable = true, length = 4)),
            @AttributeOverride(name = "workDate", column = @Column(name = "WORK_DATE", unique = false, nullable = false, insertable = true, updatable = true, length = 10)),
            @AttributeOverride(name = "packNo", column = @Column(name = "PACK_NO", unique = false, nullable = false, insertable = true, updatable = true, length = 8)) })
    public MessageTimerId getId() {
        return this.id;
    }

    public void setId(MessageTimerId id) {
        this.id = id;
    }
}
