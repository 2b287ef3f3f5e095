/*
 * Disk type names; ALL_CONSTANTS lists only HDD and FLASH, which feed Disk's schema example.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class DiskType {

	public static final String HDD = "HDD";
	public static final String FLASH = "FLASH";
	public static final String UNKNOWN = "UNKNOWN";

	public static final String ALL_CONSTANTS = HDD + ", " + FLASH;

	private DiskType() {
		throw new AssertionError();
	}

}
