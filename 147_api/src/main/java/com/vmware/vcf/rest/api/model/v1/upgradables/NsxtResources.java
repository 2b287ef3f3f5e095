/*
 * Groups the upgrade candidates of one NSX instance (host clusters, edge clusters, the manager
 * cluster, the upgrade coordinator and the finalize step) with the bundle and domain ids they were
 * computed for. Lombok generates the accessors, equality and a builder, and the builder is how
 * instances are made because no other constructor is declared.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@Schema(description = "NSX Upgrade Resources for an NSX instance", name = "NsxtResources")
public class NsxtResources {

    @Schema(description = "List of host clusters that are candidates for upgrade")
    private List<NsxtHostCluster> nsxtHostClusters;
    @Schema(description = "List of edge clusters that are candidates for upgrade")
    private List<NsxtEdgeCluster> nsxtEdgeClusters;
    @Schema(description = "Manager cluster that is a candidate for upgrade")
    private NsxtManagerCluster nsxtManagerCluster;
    @Schema(description = "Upgrade coordinator pertaining to the NSX instance")
    private NsxtUpgradeCoordinator nsxtUpgradeCoordinator;

    @Schema(description = "Nsx Finalize pertaining to the NSX instance")
    private NsxtFinalize nsxtFinalize;
    /**
     * Identifies the bundle that each listed resource's upgradability was judged against.
     */
    @Schema(description = "Bundle id used to compute the upgradability")
    private String bundleId;
    @Schema(description = "Domain id associated with the NSX cluster")
    private String domainId;
}
