package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanDownloadAndInstallVendorTool_TaskResponse
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "returnval" })
@XmlRootElement(name = "VsanDownloadAndInstallVendorTool_TaskResponse", namespace = "urn:vsan")
public class VsanDownloadAndInstallVendorToolTaskVsanResponse {

	// Same root element name as the urn:vim25 response, told apart only by namespace. Required in
	// the schema, but it may still be null.
	@XmlElement(namespace = "urn:vsan", required = true)
	protected ManagedObjectReference returnval;

	/**
	 * Gets the value of the returnval property.
	 * 
	 * @return possible object is {@link ManagedObjectReference }
	 */
	public ManagedObjectReference getReturnval() {
		return returnval;
	}

	/**
	 * Sets the value of the returnval property.
	 * 
	 * @param value
	 *            allowed object is {@link ManagedObjectReference }
	 */
	public void setReturnval(ManagedObjectReference value) {
		// Accepts null without complaint.
		this.returnval = value;
	}
}
