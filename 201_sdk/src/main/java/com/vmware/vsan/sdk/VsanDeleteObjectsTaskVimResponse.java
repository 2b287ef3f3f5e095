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
@XmlRootElement(name = "VsanDeleteObjects_TaskResponse", namespace = "urn:vim25")
public class VsanDeleteObjectsTaskVimResponse {

	// Anonymous type (name ""), used only through the urn:vim25 root element. returnval is
	// required in the schema, but null is still possible if the reply omits it.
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
		this.returnval = value;
	}
}
