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
@XmlType(name = "VsanDeleteObjects_TaskRequestType", namespace = "urn:vsan", propOrder = {
		"_this", "cluster", "objUuids", "force" })
public class VsanDeleteObjectsTaskVsanRequestType {
	// Mirrors the urn:vim25 request type field for field; changes to one usually belong in the
	// other. _this stands in for the reserved word "this".
	@XmlElement(required = true)
	protected ManagedObjectReference _this;
	// Optional; null leaves the element out.
	protected ManagedObjectReference cluster;
	// Required, but an empty list still marshals to no elements. List order is kept and duplicates
	// pass through.
	@XmlElement(required = true)
	protected List<String> objUuids;
	// Null means "not sent", which is distinct from false.
	protected Boolean force;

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
		// Created on first access, so the returned list is never null and is the live field.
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
		// Nullable, so check before unboxing.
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
