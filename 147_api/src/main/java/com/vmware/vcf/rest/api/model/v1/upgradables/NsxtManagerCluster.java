/*
 * Describes the upgrade state of an NSX manager cluster in the same builder-made REST model form
 * as the host cluster, but without host counts, domain id or hardware support manager fields.
 * Lombok generates the accessors and builder, and @Schema documents the fields.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@Schema(
        name = "NsxtManagerCluster",
        description = "Nsx Manager Cluster Upgrade Resource"
)
public class NsxtManagerCluster {
    @Schema(
            description = "Manager cluster id"
    )
    private String id;

    @Schema(
            description = "Manager cluster name"
    )
    private String name;

    @Schema(
            description = "Upgrade status with respect to the bundle"
    )
    private String upgradeStatus;

    @Schema(
            description = "Current resource health status"
    )
    private String resourceHealth;

    @Schema(
            description = "The current version of the manager cluster." +
                    "If a partial upgrade is done, this will be the least version among " +
                    "the managers in the manager cluster"
    )
    private String version;
}
