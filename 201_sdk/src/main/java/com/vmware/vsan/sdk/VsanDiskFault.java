package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanDiskFault
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDiskFault", propOrder = { "device" })
@XmlSeeAlso( { InsufficientDisks.class, DiskTooSmall.class,
		VsanIncompatibleDiskMapping.class, DiskIsNonLocal.class,
		DiskHasPartitions.class, DiskIsLastRemainingNonSSD.class,
		DuplicateDisks.class, DiskIsUSB.class })
public class VsanDiskFault extends VsanFault {
	// Optional and null when absent. XmlSeeAlso registers the listed subclasses so JAXB can
	// unmarshal them by xsi:type wherever a VsanDiskFault is expected.
	protected String device;

	/**
	 * Gets the value of the device property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getDevice() {
		return device;
	}

	/**
	 * Sets the value of the device property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setDevice(String value) {
		this.device = value;
	}
}
