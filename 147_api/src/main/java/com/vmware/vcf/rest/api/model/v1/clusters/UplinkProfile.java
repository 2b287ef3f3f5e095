/*
 * Mutable request model for an NSX uplink profile: a name, teaming policy, optional overlay VLAN
 * and a map of supported policies. Validation cascades into the nested teaming specs.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Size;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.hibernate.validator.constraints.Range;

@Getter
@Setter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "UplinkProfile", description = "This specification contains the policies for the links"
		+ " from hypervisor hosts to NSX logical switch.")
public class UplinkProfile {

	/**
	 * Must contain a non-whitespace character and be at most 255 characters long.
	 */
	@NotBlank(message = "{clusters.DM_UPLINK_PROFILE_NAME_BLANK}")
	@Size(max = 255, message = "{clusters.DM_UPLINK_PROFILE_NAME_MAXSIZE}")
	@Schema(description = "The uplink profile name")
	private String name;

	@NotEmpty(message = "{clusters.DM_TEAMING_SPEC_LIST_EMPTY}")
	@Valid
	@Size(max = 1, message = "{clusters.DM_TEAMING_POLICIES_MAXSIZE}")
	@Schema(description = "The teaming policies to be associated with the uplink profile")
	private List<TeamingSpec> teamings;

	/**
	 * Null is allowed; otherwise Range's default minimum of 0 applies, so 0 to 4094 passes and
	 * 4095 fails.
	 */
	@Range(max = 4094, message = "{clusters.DM_TRANSPORT_VLAN_MAXRANGE}")
	@Schema(description = "The VLAN used for tagging overlay traffic of the associated Host Switch")
	private Integer transportVlan;

	/**
	 * No constraints apply, so null or an empty map passes validation.
	 */
	@Schema(description = "List of supported teaming policies in NSX")
	private Map<String, String> supportedTeamingPolicies;

}
