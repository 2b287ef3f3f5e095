/*
 * String constants naming host configuration states, kept in a class marked @ApiConstant that can
 * never be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class ConfigurationStatus {

	public static final String ACTIVE = "ACTIVE";
	public static final String ACTIVATING = "ACTIVATING";
	public static final String UPGRADING = "UPGRADING";
	public static final String DISABLED = "DISABLED";
	public static final String ERROR = "ERROR";
	public static final String SKIPPED = "SKIPPED";
	public static final String DEACTIVATING = "DEACTIVATING";
	public static final String EXPANDING = "EXPANDING";
	public static final String SHRINKING = "SHRINKING";
	public static final String CREATING = "CREATING";
	public static final String UNKNOWN = "UNKNOWN";

	/**
	 * Joins ten states in declaration order with ", " and leaves out UNKNOWN; because it is a
	 * compile-time constant it can be used inside annotation attributes, as Disk does with
	 * DiskType.ALL_CONSTANTS.
	 */
	public static final String ALL_CONSTANTS = ACTIVE + ", " + ACTIVATING + ", " + UPGRADING + ", " + DISABLED + ", " + ERROR + ", "
			+ SKIPPED + ", " + DEACTIVATING + ", " + EXPANDING + ", " + SHRINKING + ", " + CREATING;

	/**
	 * Throwing here means even a reflective call cannot create an instance.
	 */
	private ConfigurationStatus() {
		throw new AssertionError();
	}

}
