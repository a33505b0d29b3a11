/*
 * Maps each SETTING row to an entity that holds one node code with its options. These include
 * signing and verification flags with a file and DN, several on/off switches, a socket port and
 * listen flag, and a reserved header length. It also holds JMS connection strings, a charset and a
 * memo. The annotations sit on the getters, so the provider uses property access through each
 * getter and setter pair.
 */
package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "SETTING", uniqueConstraints = {})
public class Setting implements Serializable {

    private Integer pk;
    private String nodeCode;
    // Primitive boolean and int fields default to false and 0. A Setting made with the no-argument
    // constructor therefore already has values for SIGN, VERIFY_SIGN, AUTORETRY and SOCK_PORT,
    // while pk, nodeCode and headReservLen stay null.
    private boolean sign;
    private boolean verifySign;
    private String dsignFile;
    private String dsignDn;
    private boolean disByBranch;
    private boolean disByDomain;
    private boolean logMsgConv;
    private boolean autoretry;
    private boolean autoreply;
    private boolean answer9005;
    private boolean msgPersist;
    private boolean msgMerge;
    private int sockPort;
    private boolean sockLsn;
    private Integer headReservLen;
    private String jmsServer;
    private String jmsQcf;
    private String jmsPort;
    private String jmsAddress;
    private String charset;
    private String memo;

    public Setting() {
    }

    // Covers the seven columns declared non-null. The remaining booleans start false and the
    // remaining Strings null, which their nullable columns accept.
    public Setting(Integer pk, String nodeCode, boolean sign, boolean verifySign, boolean autoretry, int sockPort,
            Integer headReservLen) {
        this.pk = pk;
        this.nodeCode = nodeCode;
        this.sign = sign;
        this.verifySign = verifySign;
        this.autoretry = autoretry;
        this.sockPort = sockPort;
        this.headReservLen = headReservLen;
    }

    // Sets all twenty-three fields in declaration order. Its long run of boolean and String
    // parameters compiles with arguments in the wrong positions, so check the order when calling
    // it.
    public Setting(Integer pk, String nodeCode, boolean sign, boolean verifySign, String dsignFile, String dsignDn,
            boolean disByBranch, boolean disByDomain, boolean logMsgConv, boolean autoretry, boolean autoreply,
            boolean answer9005, boolean msgPersist, boolean msgMerge, int sockPort, boolean sockLsn,
            Integer headReservLen, String jmsServer, String jmsQcf, String jmsPort, String jmsAddress, String charset,
            String memo) {
        this.pk = pk;
        this.nodeCode = nodeCode;
        this.sign = sign;
        this.verifySign = verifySign;
        this.dsignFile = dsignFile;
        this.dsignDn = dsignDn;
        this.disByBranch = disByBranch;
        this.disByDomain = disByDomain;
        this.logMsgConv = logMsgConv;
        this.autoretry = autoretry;
        this.autoreply = autoreply;
        this.answer9005 = answer9005;
        this.msgPersist = msgPersist;
        this.msgMerge = msgMerge;
        this.sockPort = sockPort;
        this.sockLsn = sockLsn;
        this.headReservLen = headReservLen;
        this.jmsServer = jmsServer;
        this.jmsQcf = jmsQcf;
        this.jmsPort = jmsPort;
        this.jmsAddress = jmsAddress;
        this.charset = charset;
        this.memo = memo;
    }

    // PK has no generation strategy, so the caller supplies pk before the entity is persisted; the
    // database does not assign it.
    @Id
    @Column(name = "PK", unique = true, nullable = false, insertable = true, updatable = true)
    public Integer getPk() {
        return this.pk;
    }

    public void setPk(Integer pk) {
        this.pk = pk;
    }

    @Column(name = "NODE_CODE", unique = false, nullable = false, insertable = true, updatable = true, length = 12)
    public String getNodeCode() {
        return this.nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    // Boolean getters are named getX rather than isX. Under property access the provider takes
    // property names from these getter and setter pairs, so renaming only one side breaks the
    // mapping.
    @Column(name = "SIGN", unique = false, nullable = false, insertable = true, updatable = true)
    public boolean getSign() {
        return this.sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    @Column(name = "VERIFY_SIGN", unique = false, nullable = false, insertable = true, updatable = true)
    public boolean getVerifySign() {
        return this.verifySign;
    }

    public void setVerifySign(boolean verifySign) {
        this.verifySign = verifySign;
    }

    // DSIGN_FILE allows up to 256 characters and DSIGN_DN up to 200. Both are nullable and can
    // stay null even while sign or verifySign is true, since nothing in this class ties them
    // together.
    @Column(name = "DSIGN_FILE", unique = false, nullable = true, insertable = true, updatable = true, length = 256)
    public String getDsignFile() {
        return this.dsignFile;
    }

    public void setDsignFile(String dsignFile) {
        this.dsignFile = dsignFile;
    }

    @Column(name = "DSIGN_DN", unique = false, nullable = true, insertable = true, updatable = true, length = 200)
    public String getDsignDn() {
        return this.dsignDn;
    }

    public void setDsignDn(String dsignDn) {
        this.dsignDn = dsignDn;
    }

    // DIS_BY_BRANCH and the other switches marked nullable still map to primitive booleans. The
    // entity therefore always writes true or false for them.
    @Column(name = "DIS_BY_BRANCH", unique = false, nullable = true, insertable = true, updatable = true)
    public boolean getDisByBranch() {
        return this.disByBranch;
    }

    public void setDisByBranch(boolean disByBranch) {
        this.disByBranch = disByBranch;
    }

    @Column(name = "DIS_BY_DOMAIN", unique = false, nullable = true, insertable = true, updatable = true)
    public boolean getDisByDomain() {
        return this.disByDomain;
    }

    public void setDisByDomain(boolean disByDomain) {
        this.disByDomain = disByDomain;
    }

    @Column(name = "LOG_MSG_CONV", unique = false, nullable = true, insertable = true, updatable = true)
    public boolean getLogMsgConv() {
        return this.logMsgConv;
    }

    public void setLogMsgConv(boolean logMsgConv) {
        this.logMsgConv = logMsgConv;
    }

    @Column(name = "AUTORETRY", unique = false, nullable = false, insertable = true, updatable = true)
    public boolean getAutoretry() {
        return this.autoretry;
    }

    public void setAutoretry(boolean autoretry) {
        this.autoretry = autoretry;
    }

    @Column(name = "AUTOREPLY", unique = false, nullable = true, insertable = true, updatable = true)
    public boolean getAutoreply() {
        return this.autoreply;
    }

    public void setAutoreply(boolean autoreply) {
        this.autoreply = autoreply;
    }

    @Column(name = "ANSWER9005", unique = false, nullable = true, insertable = true, updatable = true)
    public boolean getAnswer9005() {
        return this.answer9005;
    }

    public void setAnswer9005(boolean answer9005) {
        this.answer9005 = answer9005;
    }

    @Column(name = "MSG_PERSIST", unique = false, nullable = true, insertable = true, updatable = true)
    public boolean getMsgPersist() {
        return this.msgPersist;
    }

    public void setMsgPersist(boolean msgPersist) {
        this.msgPersist = msgPersist;
    }

    @Column(name = "MSG_MERGE", unique = false, nullable = true, insertable = true, updatable = true)
    public boolean getMsgMerge() {
        return this.msgMerge;
    }

    public void setMsgMerge(boolean msgMerge) {
        this.msgMerge = msgMerge;
    }

    // sockPort is a primitive int in a non-null column, while jmsPort is a String of up to 40
    // characters. The two ports are typed differently.
    @Column(name = "SOCK_PORT", unique = false, nullable = false, insertable = true, updatable = true)
    public int getSockPort() {
        return this.sockPort;
    }

    public void setSockPort(int sockPort) {
        this.sockPort = sockPort;
    }

    @Column(name = "SOCK_LSN", unique = false, nullable = true, insertable = true, updatable = true)
    public boolean getSockLsn() {
        return this.sockLsn;
    }

    public void setSockLsn(boolean sockLsn) {
        this.sockLsn = sockLsn;
    }

    // headReservLen is an Integer in a column declared non-null. Unlike the primitive fields, it
    // has no default and must be set before the row is saved.
    @Column(name = "HEAD_RESERV_LEN", unique = false, nullable = false, insertable = true, updatable = true)
    public Integer getHeadReservLen() {
        return this.headReservLen;
    }

    public void setHeadReservLen(Integer headReservLen) {
        this.headReservLen = headReservLen;
    }

    // The JMS columns are nullable Strings of length 40, except JMS_ADDRESS at 100. They are only
    // stored here, and nothing in this class checks that they form a usable connection.
    @Column(name = "JMS_SERVER", unique = false, nullable = true, insertable = true, updatable = true, length = 40)
    public String getJmsServer() {
        return this.jmsServer;
    }

    public void setJmsServer(String jmsServer) {
        this.jmsServer = jmsServer;
    }

    @Column(name = "JMS_QCF", unique = false, nullable = true, insertable = true, updatable = true, length = 40)
    public String getJmsQcf() {
        return this.jmsQcf;
    }

    public void setJmsQcf(String jmsQcf) {
        this.jmsQcf = jmsQcf;
    }

    @Column(name = "JMS_PORT", unique = false, nullable = true, insertable = true, updatable = true, length = 40)
    public String getJmsPort() {
        return this.jmsPort;
    }

    public void setJmsPort(String jmsPort) {
        this.jmsPort = jmsPort;
    }

    @Column(name = "JMS_ADDRESS", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
    public String getJmsAddress() {
        return this.jmsAddress;
    }

    public void setJmsAddress(String jmsAddress) {
        this.jmsAddress = jmsAddress;
    }

    // CHARSET holds a charset name as free text of up to 30 characters. Nothing here checks that
    // it names a charset the JVM supports.
    @Column(name = "CHARSET", unique = false, nullable = true, insertable = true, updatable = true, length = 30)
    public String getCharset() {
        return this.charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    // MEMO is a nullable free-text column of up to 200 characters. Only the full constructor or
    // setMemo sets it.
    @Column(name = "MEMO", unique = false, nullable = true, insertable = true, updatable = true, length = 200)
    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

}
