package com.talrelin.front.dos;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 报文转换器配置表 CONVERTOR：名称、实现类的 Java 类名及参数串。
 */
@Entity
@Table(name = "CONVERTOR", uniqueConstraints = {})
public class Convertor implements Serializable {

	private static final long serialVersionUID = 2310385183689571498L;

	// Fields

	private String convName;
	// Fully qualified name of the implementation class, built by BaseAssembler through its
	// no-argument constructor.
	private String javaClass;
	private String params;

	// Constructors

	/** default constructor */
	public Convertor() {
	}

	// Property accessors
	// Destination refers to this key through its CONV_NAME join column.
	@Id
	@Column(name = "CONV_NAME", unique = true, nullable = false, insertable = true, updatable = true, length = 100)
	public String getConvName() {
		return this.convName;
	}

	public void setConvName(String convName) {
		this.convName = convName;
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
