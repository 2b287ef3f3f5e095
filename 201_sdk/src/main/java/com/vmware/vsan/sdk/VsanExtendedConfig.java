package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanExtendedConfig
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanExtendedConfig", namespace = "urn:vsan", propOrder = {
		"objectRepairTimer",
		"disableSiteReadLocality",
		"enableCustomizedSwapObject",
		"largeScaleClusterSupport"
})
public class VsanExtendedConfig extends DynamicData {

	// Wrapper types throughout, so null means "not set" and the element is omitted when
	// marshalled, while zero or false is sent.
	protected Long objectRepairTimer;
	protected Boolean disableSiteReadLocality;
	protected Boolean enableCustomizedSwapObject;
	protected Boolean largeScaleClusterSupport;

	/**
	 * Gets the value of the objectRepairTimer property.
	 * 
	 * @return possible object is {@link Long }
	 */
	public Long getObjectRepairTimer() {
		// Nullable, so unboxing to a long without a check throws NullPointerException.
		return objectRepairTimer;
	}

	/**
	 * Sets the value of the objectRepairTimer property.
	 * 
	 * @param value allowed object is {@link Long }
	 */
	public void setObjectRepairTimer(Long value) {
		this.objectRepairTimer = value;
	}

	/**
	 * Gets the value of the disableSiteReadLocality property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isDisableSiteReadLocality() {
		// Returns Boolean, not boolean; callers must treat null as distinct from false.
		return disableSiteReadLocality;
	}

	/**
	 * Sets the value of the disableSiteReadLocality property.
	 * 
	 * @param disableSiteReadLocality allowed object is {@link Boolean }
	 */
	public void setDisableSiteReadLocality(Boolean disableSiteReadLocality) {
		// The parameter shadows the field, so "this." is what makes the assignment reach the
		// field.
		this.disableSiteReadLocality = disableSiteReadLocality;
	}

	/**
	 * Gets the value of the enableCustomizedSwapObject property.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isEnableCustomizedSwapObject() {
		return enableCustomizedSwapObject;
	}

	/**
	 * Sets the value of the enableCustomizedSwapObject property.
	 * 
	 * @param enableCustomizedSwapObject allowed object is {@link Boolean }
	 */
	public void setEnableCustomizedSwapObject(Boolean enableCustomizedSwapObject) {
		this.enableCustomizedSwapObject = enableCustomizedSwapObject;
	}

	/**
	 * Gets the value of the largeScaleClusterSupport property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isLargeScaleClusterSupport() {
		// May be null when the element was absent.
		return largeScaleClusterSupport;
	}

	/**
	 * Sets the value of the largeScaleClusterSupport property.
	 *
	 * @param largeScaleClusterSupport allowed object is {@link Boolean }
	 */
	public void setLargeScaleClusterSupport(Boolean largeScaleClusterSupport) {
		this.largeScaleClusterSupport = largeScaleClusterSupport;
	}
}
