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
@XmlRootElement(name = "VsanDownloadAndInstallVendorTool_TaskResponse", namespace = "urn:vim25")
public class VsanDownloadAndInstallVendorToolTaskVimResponse {
	// Anonymous type exposed only through the urn:vim25 root element. The urn:vsan twin has the
	// same element name, so the namespace alone picks the class.
	@XmlElement(namespace = "urn:vim25", required = true)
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
		// Null is accepted; the required flag is not checked here.
		this.returnval = value;
	}
}
