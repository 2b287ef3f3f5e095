/*
 * Request model for the transport zone that a vSphere Distributed Switch joins under NSX. Lombok
 * supplies a builder, accessors and both constructors, so it can be built in code or bound from
 * JSON. Bean Validation checks the type against the allowed values, and nulls are left out of
 * serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Pattern.Flag;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "TransportZone", description = "The transport zone to be associated with the vSphere Distributed Switch managed by NSX")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TransportZone {

	/**
	 * Size ignores null, so the name may be absent; when present it is limited to 255 characters.
	 */
	@Size(max = 255, message = "{clusters.DM_TRANSPORTZONE_NAME_MAXSIZE}")
	@Schema(description = "The name of the transport zone")
	private String name;

	/**
	 * Pattern must match the whole value, case-insensitively: "overlay" passes, but "VLAN,OVERLAY"
	 * and "" fail.
	 */
	@Schema(description = "The type of the transport zone", example = "One among: " + TransportZoneType.ALL_CONSTANTS)
	@NotEmpty(message = "{clusters.DM_VDS_TRANSPORT_ZONE_TYPE_EMPTY}")
	@Pattern(regexp = TransportZoneType.REGEX, flags = Flag.CASE_INSENSITIVE, message = "{clusters.DM_VDS_INVALID_TRANSPORT_ZONE_TYPE}")
	private String transportType;

}
