/*
 * Groups one bundle and domain's NSX-T upgrade targets: host and edge clusters, manager cluster,
 * coordinator and finalize step. Lombok generates the builder, accessors, equality and toString.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class NsxtResources {
    private String bundleId;
    private String domainId;
    List<NsxtHostCluster> nsxtHostClusters;
    List<NsxtEdgeCluster> nsxtEdgeClusters;
    NsxtManagerCluster nsxtManagerCluster;
    NsxtUpgradeCoordinator nsxtUpgradeCoordinator;
    NsxtFinalize nsxtFinalize;

}
