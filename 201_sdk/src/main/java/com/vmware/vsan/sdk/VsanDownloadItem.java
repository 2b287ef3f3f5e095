package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanDownloadItem
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDownloadItem", namespace = "urn:vsan", propOrder = {
		"url", "sha1Sum", "formatType", "itemId" })
public class VsanDownloadItem extends DynamicData {

	// url and sha1Sum are required in the schema; formatType and itemId are optional and are
	// omitted when null.
	@XmlElement(required = true)
	protected String url;
	// The XML element is "sha1sum" in lowercase, while propOrder uses the Java field name sha1Sum.
	// Renaming the field means updating propOrder, not this name.
	@XmlElement(name = "sha1sum", required = true)
	protected String sha1Sum;
	// Free-form string; no values are checked here.
	protected String formatType;
	protected String itemId;

	/**
	 * Gets the value of the url property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Sets the value of the url property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setUrl(String value) {
		this.url = value;
	}

	/**
	 * Gets the value of the sha1Sum property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getSha1Sum() {
		return sha1Sum;
	}

	/**
	 * Sets the value of the sha1Sum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setSha1Sum(String value) {
		// Stored as given, with no format or length check.
		this.sha1Sum = value;
	}

	/**
	 * Gets the value of the formatType property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getFormatType() {
		return formatType;
	}

	/**
	 * Sets the value of the formatType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setFormatType(String value) {
		this.formatType = value;
	}

	/**
	 * Gets the value of the itemId property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * Sets the value of the itemId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setItemId(String value) {
		this.itemId = value;
	}
}
