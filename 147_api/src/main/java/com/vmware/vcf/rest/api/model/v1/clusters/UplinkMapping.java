/*
 * Immutable pair mapping one distributed switch uplink to one NSX switch uplink. Only getters
 * exist and the constructor is package-private, so other code builds instances with the builder.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "UplinkMapping", description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")
public class UplinkMapping {
	/**
	 * Null, empty or whitespace-only values fail validation.
	 */
	@Schema(description = "The uplink name of the vSphere Distributed Switch", requiredMode = RequiredMode.REQUIRED)
	@NotBlank(message = "clusters.DM_VDS_UPLINK_NAME_BLANK")
	private String vdsUplinkName;

	/**
	 * Held to the same non-blank rule as the distributed switch uplink name.
	 */
	@Schema(description = "The uplink name of the NSX switch", requiredMode = RequiredMode.REQUIRED)
	@NotBlank(message = "clusters.DM_NSX_UPLINK_NAME_BLANK")
	private String nsxUplinkName;

}
