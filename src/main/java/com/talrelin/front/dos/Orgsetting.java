/*
 * Maps each ORGSETTING row to an entity with a database-generated integer key, a required link to
 * one Conntype row and a set of code, name and payer strings. The nine-argument constructor fills
 * every column declared non-null. The ten-argument constructor adds the optional payer address.
 * The annotations sit on the getters, so the provider reads and writes state through the getter
 * and setter pairs.
 */
package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ORGSETTING", uniqueConstraints = {})
public class Orgsetting implements Serializable {

    private Integer codeid;
    private Conntype conntype;
    private String orgcode;
    private String orgname;
    private String trecode;
    private String connode;
    private String payeebankno;
    private String payeracct;
    private String payername;
    private String payeraddr;

    public Orgsetting() {
    }

    // Covers exactly the non-null columns and leaves payeraddr null, which the nullable PAYERADDR
    // column allows.
    public Orgsetting(Integer codeid, Conntype conntype, String orgcode, String orgname, String trecode, String connode,
            String payeebankno, String payeracct, String payername) {
        this.codeid = codeid;
        this.conntype = conntype;
        this.orgcode = orgcode;
        this.orgname = orgname;
        this.trecode = trecode;
        this.connode = connode;
        this.payeebankno = payeebankno;
        this.payeracct = payeracct;
        this.payername = payername;
    }

    // Same as the nine-argument form plus payeraddr. The many adjacent String parameters share one
    // order, so arguments passed in the wrong positions still compile.
    public Orgsetting(Integer codeid, Conntype conntype, String orgcode, String orgname, String trecode, String connode,
            String payeebankno, String payeracct, String payername, String payeraddr) {
        this.codeid = codeid;
        this.conntype = conntype;
        this.orgcode = orgcode;
        this.orgname = orgname;
        this.trecode = trecode;
        this.connode = connode;
        this.payeebankno = payeebankno;
        this.payeracct = payeracct;
        this.payername = payername;
        this.payeraddr = payeraddr;
    }

    // IDENTITY generation lets the database assign CODEID when the row is inserted. The final
    // value is therefore known only after that insert has run.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "CODEID", unique = true, nullable = false, insertable = true, updatable = true)
    public Integer getCodeid() {
        return this.codeid;
    }

    public void setCodeid(Integer codeid) {
        this.codeid = codeid;
    }

    // EAGER fetching loads the referenced Conntype whenever an Orgsetting is loaded. The CONNTYPE
    // join column is declared not null, so a Conntype must be set before the row is saved.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "CONNTYPE", unique = false, nullable = false, insertable = true, updatable = true)
    public Conntype getConntype() {
        return this.conntype;
    }

    public void setConntype(Conntype conntype) {
        this.conntype = conntype;
    }

    // The length values on these string columns, such as 12 for ORGCODE and 60 for ORGNAME, size
    // the columns when the schema is generated. They are not checked when a setter is called.
    @Column(name = "ORGCODE", unique = false, nullable = false, insertable = true, updatable = true, length = 12)
    public String getOrgcode() {
        return this.orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    @Column(name = "ORGNAME", unique = false, nullable = false, insertable = true, updatable = true, length = 60)
    public String getOrgname() {
        return this.orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    @Column(name = "TRECODE", unique = false, nullable = false, insertable = true, updatable = true, length = 10)
    public String getTrecode() {
        return this.trecode;
    }

    public void setTrecode(String trecode) {
        this.trecode = trecode;
    }

    @Column(name = "CONNODE", unique = false, nullable = false, insertable = true, updatable = true, length = 12)
    public String getConnode() {
        return this.connode;
    }

    public void setConnode(String connode) {
        this.connode = connode;
    }

    @Column(name = "PAYEEBANKNO", unique = false, nullable = false, insertable = true, updatable = true, length = 12)
    public String getPayeebankno() {
        return this.payeebankno;
    }

    public void setPayeebankno(String payeebankno) {
        this.payeebankno = payeebankno;
    }

    @Column(name = "PAYERACCT", unique = false, nullable = false, insertable = true, updatable = true, length = 32)
    public String getPayeracct() {
        return this.payeracct;
    }

    public void setPayeracct(String payeracct) {
        this.payeracct = payeracct;
    }

    @Column(name = "PAYERNAME", unique = false, nullable = false, insertable = true, updatable = true, length = 60)
    public String getPayername() {
        return this.payername;
    }

    public void setPayername(String payername) {
        this.payername = payername;
    }

    // PAYERADDR is the only nullable column here. Only the ten-argument constructor or this setter
    // fills it.
    @Column(name = "PAYERADDR", unique = false, nullable = true, insertable = true, updatable = true, length = 80)
    public String getPayeraddr() {
        return this.payeraddr;
    }

    public void setPayeraddr(String payeraddr) {
        this.payeraddr = payeraddr;
    }

}
