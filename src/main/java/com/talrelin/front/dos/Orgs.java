/*
 * Maps each ORGS row to an entity keyed by an OrgsId, whose code and node properties go to the
 * CODE and NODE columns. Each row carries a two-character type and two names. The annotations sit
 * on the getters, so the provider reaches state through the getter and setter pairs.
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
@Table(name = "ORGS", uniqueConstraints = {})
public class Orgs implements Serializable {

    private OrgsId id;
    private String type;
    private String nodeName;
    private String codeName;

    public Orgs() {
    }

    public Orgs(OrgsId id, String type, String nodeName, String codeName) {
        this.id = id;
        this.type = type;
        this.nodeName = nodeName;
        this.codeName = codeName;
    }

    @EmbeddedId
    @AttributeOverrides({
            // These overrides give the key's code and node properties their column names and a
            // length of 20 each. Each override name must match a property name inside OrgsId, or
            // the mapping fails.
            @AttributeOverride(name = "code", column = @Column(name = "CODE", unique = false, nullable = false, insertable = true, updatable = true, length = 20)),
            @AttributeOverride(name = "node", column = @Column(name = "NODE", unique = false, nullable = false, insertable = true, updatable = true, length = 20)) })
    public OrgsId getId() {
        return this.id;
    }

    public void setId(OrgsId id) {
        this.id = id;
    }

    @Column(name = "TYPE", unique = false, nullable = false, insertable = true, updatable = true, length = 2)
    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Column(name = "NODE_NAME", unique = false, nullable = false, insertable = true, updatable = true, length = 200)
    public String getNodeName() {
        return this.nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    // CODE_NAME is the only nullable column in this entity. The four-argument constructor still
    // takes it, so pass null when there is no value.
    @Column(name = "CODE_NAME", unique = false, nullable = true, insertable = true, updatable = true, length = 200)
    public String getCodeName() {
        return this.codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

}
