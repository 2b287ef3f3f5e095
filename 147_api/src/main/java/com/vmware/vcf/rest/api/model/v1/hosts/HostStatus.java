/*
 * Defines string constants for a host's assignment status in a non-instantiable holder marked with
 * @ApiConstant.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class HostStatus {
	public static final String ASSIGNED = "ASSIGNED";

	public static final String UNASSIGNED_USEABLE = "UNASSIGNED_USEABLE";

	public static final String UNASSIGNED_UNUSEABLE = "UNASSIGNED_UNUSEABLE";

	public static final String UNKNOWN = "UNKNOWN";

	/**
	 * Joins three of the four statuses, giving "ASSIGNED, UNASSIGNED_USEABLE,
	 * UNASSIGNED_UNUSEABLE"; UNKNOWN is not part of it.
	 */
	public static final String ALL_CONSTANTS = ASSIGNED + ", " + UNASSIGNED_USEABLE + ", " + UNASSIGNED_UNUSEABLE;

	private HostStatus() {
		throw new AssertionError();
	}
}
