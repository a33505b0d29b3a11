/*
 * Composite key for MessageTimer, made of a message number, a work date and a package number.
 * equals and hashCode use the same three fields and count two nulls as equal. Keys that agree
 * field by field therefore match in hash-based collections and in the persistence context.
 */
package com.talrelin.front.dos;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class MessageTimerId implements Serializable {

    private String msgNo;
    private Date workDate;
    private String packNo;

    public MessageTimerId() {
    }

    public MessageTimerId(String msgNo, Date workDate, String packNo) {
        this.msgNo = msgNo;
        this.workDate = workDate;
        this.packNo = packNo;
    }

    @Column(name = "MSG_NO", unique = false, nullable = false, insertable = true, updatable = true, length = 4)
    public String getMsgNo() {
        return this.msgNo;
    }

    public void setMsgNo(String msgNo) {
        this.msgNo = msgNo;
    }

    /**
     * TemporalType.DATE stores only the calendar date, so a time of day set on workDate is not
     * kept. A key built with a time part may then differ from the same key read back.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "WORK_DATE", unique = false, nullable = false, insertable = true, updatable = true, length = 10)
    public Date getWorkDate() {
        return this.workDate;
    }

    public void setWorkDate(Date workDate) {
        this.workDate = workDate;
    }

    @Column(name = "PACK_NO", unique = false, nullable = false, insertable = true, updatable = true, length = 8)
    public String getPackNo() {
        return this.packNo;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    /**
     * Uses instanceof rather than an exact class check, so a subclass instance with the same
     * fields also compares equal. Each field matches when both values are the same reference, or
     * both are non-null and equal.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof MessageTimerId))
            return false;
        MessageTimerId castOther = (MessageTimerId) other;

        return ((this.getMsgNo() == castOther.getMsgNo()) || (this.getMsgNo() != null
                && castOther.getMsgNo() != null && this.getMsgNo().equals(castOther.getMsgNo())))
                && ((this.getWorkDate() == castOther.getWorkDate()) || (this.getWorkDate() != null
                        && castOther.getWorkDate() != null && this.getWorkDate().equals(castOther.getWorkDate())))
                && ((this.getPackNo() == castOther.getPackNo()) || (this.getPackNo() != null
                        && castOther.getPackNo() != null && this.getPackNo().equals(castOther.getPackNo())));
    }

    public int hashCode() {
        // Starts at 17 and folds in each field with a multiplier of 37, a null field adding 0.
        // With all three fields null the result is 37*(37*(37*17)) = 861101.
        int result = 17;

        result = 37 * result + (getMsgNo() == null ? 0 : this.getMsgNo().hashCode());
        result = 37 * result + (getWorkDate() == null ? 0 : this.getWorkDate().hashCode());
        result = 37 * result + (getPackNo() == null ? 0 : this.getPackNo().hashCode());
        return result;
    }

}
