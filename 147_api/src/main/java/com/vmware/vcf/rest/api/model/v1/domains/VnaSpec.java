/*
 * Lists the virtual networking appliance nodes for an NSX services cluster, with required and size
 * limits checked by Bean Validation.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(
        name = "VnaSpec",
        description = "Specification for Virtual Networking Appliance Cluster for NSX Services"
)
@Builder
@Getter
@Setter
@Valid
public class VnaSpec {

    /**
     * NotNull rejects a missing list, and Size allows one or two entries, so an empty list or
     * three names fail.
     */
    @Schema(
            description = "Specification for Virtual Networking Appliance Nodes",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @Valid
    @NotNull (message  = "{domains.DM_VNA_SPEC}")
    @Size(min = 1, max = 2, message = "{domains.DM_VNA_NODE_SPEC}")
    List<String> vnaNodesSpec;
}
