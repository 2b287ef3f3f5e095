package com.vmware.vcf.vapi.vsphere.model;

import lombok.Getter;

/**
 * vCenter summary
 * <p>
 */
@Getter
public class VcSummary {
	/**
	 * No setter or constructor assigns value, so it stays null unless filled by reflection, as a
	 * JSON mapper might do.
	 */
	VcVersion value;
}
