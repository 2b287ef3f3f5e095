/*
 * Records where a vCenter stands relative to the SSO ring. Every constant is marked read-only in
 * the API schema, so clients receive the status but do not set it.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Join SSO status for a vCenter")
public enum VcenterJoinSsoStatus {
	@Schema(description = "The vCenter has joined the SSO ring", accessMode = Schema.AccessMode.READ_ONLY)
	JOINED,
	@Schema(description = "The vCenter is pending to be joined; e.g. vCenter is deployed and not yet joined in the SSO ring", accessMode = Schema.AccessMode.READ_ONLY)
	PENDING_JOIN,
	@Schema(description = "The vCenter has not joined the SSO ring", accessMode = Schema.AccessMode.READ_ONLY)
	NOT_JOINED,
	/**
	 * Unlike NOT_JOINED, this means joining does not apply to the vCenter at all, rather than not
	 * having been done yet.
	 */
	@Schema(description = "Joining a SSO ring is not applicable for the vCenter; e.g vCenter part of Isolated VI Domain", accessMode = Schema.AccessMode.READ_ONLY)
	NOT_APPLICABLE
}
