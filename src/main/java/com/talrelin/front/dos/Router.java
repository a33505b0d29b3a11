package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 报文路由器配置表 ROUTER：名称、实现类的 Java 类名及参数串。
 */
@Entity
@Table(name = "ROUTER", uniqueConstraints = {})
public class Router implements Serializable {

	private static final long serialVersionUID = -3390163903095310161L;

	// Fields

	private String routerName;
	// Fully qualified name of the implementation class, built by BaseAssembler through its
	// no-argument constructor.
	private String javaClass;
	private String params;

	// Constructors

	/** default constructor */
	public Router() {
	}

	// Property accessors
	// Destination refers to this key through its ROUTER_NAME join column.
	@Id
	@Column(name = "ROUTER_NAME", unique = true, nullable = false, insertable = true, updatable = true, length = 100)
	public String getRouterName() {
		return this.routerName;
	}

	public void setRouterName(String routerName) {
		this.routerName = routerName;
	}

	@Column(name = "JAVA_CLASS", unique = false, nullable = false, insertable = true, updatable = true, length = 200)
	public String getJavaClass() {
		return this.javaClass;
	}

	public void setJavaClass(String javaClass) {
		this.javaClass = javaClass;
	}

	// Handed unparsed to the implementation's setParameter, e.g. "a=b;c=d".
	@Column(name = "PARAMS", unique = false, nullable = true, insertable = true, updatable = true, length = 500)
	public String getParams() {
		return this.params;
	}

	public void setParams(String params) {
		this.params = params;
	}

}
