/*
 * Request model saying where an Edge node is placed: a vSphere or vSAN stretched cluster ID, a
 * host group name and two optional flags. Lombok generates getters, setters, a builder and both
 * constructors, and every field is optional in the schema.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * This specification indicates where an Edge node will be deployed
 * </p>
 */
@Schema(name = "EdgeNodePlacementSpec", description = "This specification indicates where an Edge node will be deployed")
@Valid
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class EdgeNodePlacementSpec
{
    /**
     * Cluster ID and stretched cluster ID are both optional here; nothing in this class requires
     * either one or checks that only one is given.
     */
    @Schema(description = "ID of vSphere cluster where the Edge node will be deployed", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String clusterId;
    
    @Schema(description = "ID of vSAN stretched cluster where the Edge node will be deployed", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String vsanStretchedClusterId;
    
    @Schema(description = "The name of the host group containing the hosts on which the Edge node should be deployed", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String hostGroupName;

    /**
     * A Boolean wrapper, so a request can leave it null; the schema text gives false as the
     * default, but this class sets no default value itself.
     */
    @Schema(description = "Whether to deploy the Edge node on the second availability zone (default value is false, meaning the Edge node will be deployed on the first availability zone)", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Boolean useSecondaryAvailabilityZone;
    
    @Schema(description = "Is inter-rack cluster(true for L2 non-uniform and L3 : At least one of management, uplink, Edge and host TEP networks is different for hosts of the cluster, false for L2 uniform :   All hosts in cluster have identical management, uplink, Edge and host TEP networks)", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Boolean interRackCluster;
}
