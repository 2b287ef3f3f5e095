/*
 * REST data model tying one cluster or edge cluster id to the NSX VLAN and overlay transport zone
 * ids associated with it. Lombok generates the accessors, equals, hashCode, builder and both
 * constructors, and the Swagger annotations describe each field in the API schema.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "TransportZone Model")
public class TransportZone {
	@Schema(description = "UUID", accessMode = Schema.AccessMode.READ_WRITE, example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc")
	private String id;

	/**
	 * This is the only field with a validation constraint, so a validated instance fails when it
	 * is null. The id and both id collections may be left unset.
	 */
	@NotNull
	@Schema(description = "Cluster or Edge Cluster Id", example = "3f39d4a1-78d2-11e8-af85-f1cf26258cdc", accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
	private String entityId;

	@Schema(description = "List of vlan transport zone ids which are associated with vSphere and edge cluster in NSX", example = "[3f39d4a1-78d2-11e8-af85-f1cf26258cdc]", accessMode = Schema.AccessMode.READ_WRITE)
	private Collection<String> vlanTransportZoneIds;

	@Schema(description = "List of overlay transport zone ids which are associated with vSphere and edge cluster in NSX", example = "[3f39d4a1-78d2-11e8-af85-f1cf26258cdc]", accessMode = Schema.AccessMode.READ_WRITE)
	private Collection<String> overlayTransportZoneIds;

}
