package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanDeleteObjects_TaskResponse
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "returnval" })
@XmlRootElement(name = "VsanDeleteObjects_TaskResponse", namespace = "urn:vsan")
public class VsanDeleteObjectsTaskVsanResponse {

	// Same root element name as the urn:vim25 response; only the namespace tells the two apart
	// when unmarshalling. Required in the schema, yet it can still be null.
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
		this.returnval = value;
	}
}
