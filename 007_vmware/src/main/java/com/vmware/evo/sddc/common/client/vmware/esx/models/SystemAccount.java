/*
 * Holds one user-account row from an XML list reply. JAXB binds through the setters, whose
 * @XmlElement names (UserID, Shellaccess, Lastpasswordchange and so on) differ in case from the
 * Java property names. Lombok's @ToString prints all four fields.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import lombok.ToString;

@ToString
@XmlType(name = "VimEsxCLIsystemaccountlistUserInfo")
public class SystemAccount extends DataObjectInterface {

	private String userId;
	private String description;
	private Boolean shellAccess;
	private String lastPasswordChange;

	public String getUserId() {
		return this.userId;
	}

	@XmlElement(name = "UserID")
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDescription() {
		return this.description;
	}

	@XmlElement(name = "Description")
	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getShellAccess() {
		return this.shellAccess;
	}

	/**
	 * JAXB parses the element as an XML boolean, so "true" or "1" gives TRUE; an absent element
	 * leaves null.
	 */
	@XmlElement(name = "Shellaccess")
	public void setShellAccess(Boolean shellAccess) {
		this.shellAccess = shellAccess;
	}

	public String getLastPasswordChange() {
		return this.lastPasswordChange;
	}

	@XmlElement(name = "Lastpasswordchange")
	public void setLastPasswordChange(String lastPasswordChange) {
		this.lastPasswordChange = lastPasswordChange;
	}

}
