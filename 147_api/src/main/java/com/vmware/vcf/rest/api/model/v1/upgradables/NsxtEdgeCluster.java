/*
 * Reports one NSX edge cluster's identity, upgrade status, health and version as a plain data
 * holder with a builder and a package-private constructor bound by property name. With no
 * JsonInclude setting, Jackson writes null fields as nulls by default.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Schema(
        name = "NsxtEdgeCluster",
        description = "NSX Edge Cluster Upgrade Resource"
)
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"id", "name", "upgradeStatus", "resourceHealth", "version"})))
public class NsxtEdgeCluster {
    @Schema(description = "Edge cluster id")
    private String id;
    
    @Schema(description = "Edge cluster name")
    private String name;
    
    // Free-form text: no enum or validation limits which status values appear.
    @Schema(description = "Upgrade status with respect to the bundle")
    private String upgradeStatus;
    
    @Schema(description = "Current resource health status")
    private String resourceHealth;
    
    @Schema(description = "The current version of the edge cluster.If a partial upgrade is done, this will be the least version among the edges in the edge cluster")
    private String version;
}
