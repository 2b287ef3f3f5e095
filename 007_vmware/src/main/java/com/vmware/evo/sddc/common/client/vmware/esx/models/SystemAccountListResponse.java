/*
 * Reads an "obj" XML root whose repeated DataObject children each become a SystemAccount in a
 * list.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

@XmlRootElement(name = "obj")
public class SystemAccountListResponse {

	/**
	 * Starts empty, so getDataObject returns an empty list rather than null unless setDataObject
	 * replaces it.
	 */
	private List<SystemAccount> dataObject = new ArrayList<SystemAccount>();

	public List<SystemAccount> getDataObject() {
		return this.dataObject;
	}

	@XmlElement(name = "DataObject")
	public void setDataObject(List<SystemAccount> dataObject) {
		this.dataObject = dataObject;
	}

}
