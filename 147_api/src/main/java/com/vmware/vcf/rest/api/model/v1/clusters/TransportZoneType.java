package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
* <p>This class defines the constants to be used with the Transport Zone resource
* for the Clusters APIs.
*/
@ApiConstant
public final class TransportZoneType {

	public static final String VLAN = "VLAN";
	public static final String OVERLAY = "OVERLAY";

	/**
	 * Builds "(VLAN|OVERLAY)"; a new constant must be added here and to ALL_CONSTANTS to be
	 * accepted and documented.
	 */
	public static final String REGEX = "(" + VLAN + "|" + OVERLAY + ")";
	public static final String ALL_CONSTANTS = VLAN + ", " + OVERLAY;

	/**
	 * Constants holder only; instantiation, even by reflection, fails.
	 */
	private TransportZoneType() {
		throw new AssertionError();
	}
}
