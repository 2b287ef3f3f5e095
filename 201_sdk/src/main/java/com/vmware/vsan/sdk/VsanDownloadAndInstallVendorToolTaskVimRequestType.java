package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanDownloadAndInstallVendorTool_TaskRequestType
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDownloadAndInstallVendorTool_TaskRequestType", namespace = "urn:vim25", propOrder = {
		"_this", "cluster" })
public class VsanDownloadAndInstallVendorToolTaskVimRequestType {
	// Both _this and cluster are required here, unlike DeleteObjects, where cluster is optional.
	// The class does not itself reject null.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Required in the schema; a null value is still accepted by the setter.
	@XmlElement(required = true)
	protected ManagedObjectReference cluster;

	/**
	 * Gets the value of the this property.
	 * 
	 * @return possible object is {@link ManagedObjectReference }
	 */
	public ManagedObjectReference getThis() {
		return _this;
	}

	/**
	 * Sets the value of the this property.
	 * 
	 * @param value
	 *            allowed object is {@link ManagedObjectReference }
	 */
	public void setThis(ManagedObjectReference value) {
		this._this = value;
	}

	/**
	 * Gets the value of the cluster property.
	 * 
	 * @return possible object is {@link ManagedObjectReference }
	 */
	public ManagedObjectReference getCluster() {
		return cluster;
	}

	/**
	 * Sets the value of the cluster property.
	 * 
	 * @param value
	 *            allowed object is {@link ManagedObjectReference }
	 */
	public void setCluster(ManagedObjectReference value) {
		this.cluster = value;
	}
}
