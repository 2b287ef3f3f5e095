package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanConfigInfoEx
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanConfigInfoEx", propOrder = { "dataEfficiencyConfig",
		"resyncIopsLimitConfig", "iscsiConfig", "dataEncryptionConfig",
		"extendedConfig", "datastoreConfig", "perfsvcConfig", "unmapConfig" })
public class VsanConfigInfoEx extends VsanClusterConfigInfo {

	// Element order on the wire follows propOrder, not field order here, so a new field must be
	// added both here and to propOrder. This field and iscsiConfig give no namespace and use the
	// default element namespace; the other six fields are pinned to urn:vsan.
	protected VsanDataEfficiencyConfig dataEfficiencyConfig;

	// Pinned to urn:vsan explicitly, because the type itself names no namespace.
	@XmlElement(namespace = "urn:vsan")
	protected ResyncIopsInfo resyncIopsLimitConfig;

	// Like dataEfficiencyConfig, this uses the default element namespace rather than urn:vsan.
	protected VsanIscsiTargetServiceConfig iscsiConfig;

	@XmlElement(namespace = "urn:vsan")
	protected VsanDataEncryptionConfig dataEncryptionConfig;

	@XmlElement(namespace = "urn:vsan")
	protected VsanExtendedConfig extendedConfig;

	@XmlElement(namespace = "urn:vsan")
	protected VsanDatastoreConfig datastoreConfig;

	@XmlElement(namespace = "urn:vsan")
	protected VsanPerfsvcConfig perfsvcConfig;

	@XmlElement(namespace = "urn:vsan")
	protected VsanUnmapConfig unmapConfig;

	/**
	 * Get the value of the dataEfficiencyConfig property.
	 * 
	 * @return possible object is {@link VsanDataEfficiencyConfig }
	 */
	public VsanDataEfficiencyConfig getDataEfficiencyConfig() {
		// Null means the element was absent. Every property of this class is optional, and a null
		// one is left out when marshalled.
		return dataEfficiencyConfig;
	}

	/**
	 * Sets the value of the dataEfficiencyConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link VsanDataEfficiencyConfig }
	 */
	public void setDataEfficiencyConfig(VsanDataEfficiencyConfig value) {
		// Null is accepted and simply drops the element from the output.
		this.dataEfficiencyConfig = value;
	}

	/**
	 * Gets the value of the resyncIopsLimitConfig property.
	 * 
	 * @return possible object is {@link ResyncIopsInfo }
	 */
	public ResyncIopsInfo getResyncIopsLimitConfig() {
		return resyncIopsLimitConfig;
	}

	/**
	 * Sets the value of the resyncIopsLimitConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link ResyncIopsInfo }
	 *
	 */
	public void setResyncIopsLimitConfig(ResyncIopsInfo value) {
		this.resyncIopsLimitConfig = value;
	}

	/**
	 * Gets the value of the iscsiConfig property.
	 * 
	 * @return possible object is {@link VsanIscsiTargetServiceConfig }
	 */
	public VsanIscsiTargetServiceConfig getIscsiConfig() {
		return iscsiConfig;
	}

	/**
	 * Sets the value of the iscsiConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link VsanIscsiTargetServiceConfig }
	 */
	public void setIscsiConfig(VsanIscsiTargetServiceConfig value) {
		this.iscsiConfig = value;
	}

	/**
	 * Gets the value of the dataEncryptionConfig property.
	 *
	 * @return possible object is {@link VsanDataEncryptionConfig }
	 */
	public VsanDataEncryptionConfig getDataEncryptionConfig() {
		return dataEncryptionConfig;
	}

	/**
	 * Sets the value of the dataEncryptionConfig property.
	 *
	 * @param value
	 *            allowed object is {@link VsanDataEncryptionConfig }
	 */
	public void setDataEncryptionConfig(VsanDataEncryptionConfig value) {
		this.dataEncryptionConfig = value;
	}

	/**
	 * Gets the value of the extendedConfig property.
	 * 
	 * @return possible object is {@link VsanExtendedConfig }
	 */
	public VsanExtendedConfig getExtendedConfig() {
		return extendedConfig;
	}

	/**
	 * Sets the value of the extendedConfig property.
	 * 
	 * @param value allowed object is {@link VsanExtendedConfig }
	 */
	public void setExtendedConfig(VsanExtendedConfig value) {
		this.extendedConfig = value;
	}

	/**
	 * Gets the value of the datastoreConfig property.
	 * 
	 * @return possible object is {@link VsanDatastoreConfig }
	 */
	public VsanDatastoreConfig getDatastoreConfig() {
		return datastoreConfig;
	}

	/**
	 * Sets the value of the datastoreConfig property.
	 * 
	 * @param value allowed object is {@link VsanDatastoreConfig }
	 */
	public void setDatastoreConfig(VsanDatastoreConfig value) {
		this.datastoreConfig = value;
	}

	/**
	 * Gets the value of the perfsvcConfig property.
	 * 
	 * @return possible object is {@link VsanPerfsvcConfig }
	 */
	public VsanPerfsvcConfig getPerfsvcConfig() {
		return perfsvcConfig;
	}

	/**
	 * Sets the value of the perfsvcConfig property.
	 * 
	 * @param value allowed object is {@link VsanPerfsvcConfig }
	 */
	public void setPerfsvcConfig(VsanPerfsvcConfig value) {
		this.perfsvcConfig = value;
	}

	/**
	 * Gets the value of the unmapConfig property.
	 *
	 * @return possible object is {@link VsanUnmapConfig }
	 */
	public VsanUnmapConfig getUnmapConfig() {
		return unmapConfig;
	}

	/**
	 * Sets the value of the unmapConfig property.
	 *
	 * @param unmapConfig allowed object is {@link VsanUnmapConfig }
	 */
	public void setUnmapConfig(VsanUnmapConfig unmapConfig) {
		// The parameter shadows the field, so "this." is required here; without it the assignment
		// would do nothing.
		this.unmapConfig = unmapConfig;
	}
}
