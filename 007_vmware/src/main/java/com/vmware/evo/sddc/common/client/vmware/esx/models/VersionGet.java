/*
 * Reads a version reply whose "obj" root holds Build, Patch, Product, Update and Version elements.
 * JAXB binds each through its annotated setter, and every value stays a String with no parsing or
 * checks.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "obj")
public class VersionGet {

	/**
	 * Each field stays null when its element is absent from the reply.
	 */
	private String build;
	private String patch;
	private String product;
	private String update;
	private String version;

	public String getBuild() {
		return this.build;
	}

	@XmlElement(name = "Build")
	public void setBuild(String build) {
		this.build = build;
	}

	public String getPatch() {
		return this.patch;
	}

	@XmlElement(name = "Patch")
	public void setPatch(String patch) {
		this.patch = patch;
	}

	public String getProduct() {
		return this.product;
	}

	@XmlElement(name = "Product")
	public void setProduct(String product) {
		this.product = product;
	}

	public String getUpdate() {
		return this.update;
	}

	@XmlElement(name = "Update")
	public void setUpdate(String update) {
		this.update = update;
	}

	public String getVersion() {
		return this.version;
	}

	@XmlElement(name = "Version")
	public void setVersion(String version) {
		this.version = version;
	}

}
