package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanDeleteObjects_TaskRequestType
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDeleteObjects_TaskRequestType", namespace = "urn:vim25", propOrder = {
		"_this", "cluster", "objUuids", "force" })
public class VsanDeleteObjectsTaskVimRequestType {

	// The field is named _this because "this" is a Java keyword, and propOrder refers to it by
	// that name. Marked required in the schema, but this class does not reject null. Same XML type
	// name as the urn:vsan variant; only the namespace differs.
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Optional, unlike in the DownloadAndInstallVendorTool requests; a null cluster is omitted.
	protected ManagedObjectReference cluster;
	// Required, yet an empty list marshals to no objUuids elements at all. Entries are sent in
	// list order, and duplicates are not removed.
	@XmlElement(required = true)
	protected List<String> objUuids;
	// A Boolean rather than boolean, so "not sent" (null) stays distinct from false.
	protected Boolean force;

	/**
	 * Get the value of the this property.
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

	/**
	 * Gets the value of the objUuids property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present inside
	 * the JAXB object. This is why there is not a <CODE>set</CODE> method for the objUuids property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getObjUuids().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getObjUuids() {
		// Lazily created, so callers can add without a null check.
		if (objUuids == null) {
			objUuids = new ArrayList<String>();
		}
		return this.objUuids;
	}

	/**
	 * Gets the value of the force property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isForce() {
		// May return null, so unboxing into a boolean without a check throws NullPointerException.
		return force;
	}

	/**
	 * Sets the value of the force property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setForce(Boolean value) {
		this.force = value;
	}
}
