package com.vmware.vsan.sdk;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanDatastoreConfig
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDatastoreConfig", namespace = "urn:vsan", propOrder = {
		"datastores"
})
public class VsanDatastoreConfig extends DynamicData {

	// Stays null until the getter is called or the unmarshaller fills it. Null and empty both
	// marshal to no datastores elements.
	protected List<VsanDatastoreSpec> datastores;

	/**
	 * Gets the value of the datastores property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the datastores property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDatastores().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VsanDatastoreSpec }
	 *
	 *
	 */
	public List<VsanDatastoreSpec> getDatastores() {
		// Created on first access, so callers never see null. With no setter, the unmarshaller and
		// callers both add to this same list.
		if (datastores == null) {
			datastores = new ArrayList<VsanDatastoreSpec>();
		}
		return this.datastores;
	}

}
