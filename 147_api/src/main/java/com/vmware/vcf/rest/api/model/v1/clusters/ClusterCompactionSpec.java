/*
 * Request body naming the hosts to take out of a workload-domain cluster, plus two optional force
 * flags. Lombok generates the builder and getters, and Bean Validation checks the host list before
 * use.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.hosts.HostReference;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * This specification contains the parameters required to remove one or more vSphere hosts
 * from existing cluster in a workload domain
 *
 */
@Builder
@Getter
@Schema(name = "ClusterCompactionSpec", description = "This specification contains the parameters required to remove one or more vSphere hosts "
        + "from existing cluster in a workload domain")
public class ClusterCompactionSpec {

    /**
     * NotEmpty fails on both a null and an empty list, so at least one host reference must be
     * sent; the braced message is a key looked up in the validation messages.
     */
    @Schema(description = "List of vSphere hosts to be removed")
    @NotEmpty(message = "{clusters.DM_REMOVEHOSTSSPEC_HOSTIDS_EMPTY}")
    private List<HostReference> hosts;

    @Schema(description = "Force removal of vSphere host")
    private Boolean force;

    /**
     * Boxed Boolean, so a request that omits this flag leaves it null rather than false.
     */
    @Schema(description = "Remove dead hosts from cluster, bypassing validations. Forced removal may result in permanent data loss."
            + " Review recovery plan with VMware Support before using.")
    private Boolean forceByPassingSafeMinSize;
}
