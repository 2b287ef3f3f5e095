/*
 * Validated model for an uplink profile's teaming: a policy name checked against
 * TeamingPolicy.REGEX, plus active and standby uplink lists. It is built through its builder and
 * has getters only.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Pattern;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Schema(name = "TeamingSpec", description = "This specification contains the teaming policies associated with the uplink profile.")
@Builder
@Getter
public class TeamingSpec {

    @Schema(description = "The teaming policy associated with the uplink profile",
            example = "One among: FAILOVER_ORDER, LOADBALANCE_SRCID, LOADBALANCE_SRC_MAC")
    @NotBlank(message = "{clusters.DM_TEAMING_POLICY_BLANK}")
    @Pattern(regexp = TeamingPolicy.REGEX, flags = Pattern.Flag.CASE_INSENSITIVE, message = "{clusters.DM_INVALID_TEAMING_POLICY}")
    private String policy;

    @Schema(description = "The list of active uplinks")
    @NotEmpty(message = "{clusters.DM_ACTIVE_UPLINKS_EMPTY}")
    private List<String> activeUplinks;

    /**
     * Optional and unconstrained, so null or an empty list is accepted.
     */
    @Schema(description = "The list of stand by uplinks")
    private List<String> standByUplinks;

}
