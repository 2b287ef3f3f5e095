/*
 * Mutable holder choosing an edge cluster by id and whether its edges upgrade in parallel.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
        "edgeClusterId", "edgeParallelUpgrade"
}))
)
public class NsxtEdgeClusterUpgradeSpec {

    private String edgeClusterId;
    // Primitive, so a builder that never sets it yields false.
    private boolean edgeParallelUpgrade;

}
