/*
 * Describes an NSX cluster, its domains and its deployed manager appliances as a Lombok data class
 * for the inventory REST API.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Schema(description = "NSX Cluster Model")
@Data
@NoArgsConstructor
public class NsxtCluster {

    @Schema(description = "Entity unique identifier",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_NSXT_CLUSTER_ID_NULL}")
    protected String id;

    @Schema(description = "Associated Domain ID's",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_DOMAIN_ID_LIST_NULL}")
    private Collection<String> domainIds;

    @Schema(description = "Operational status of entity")
    protected Status status;

    @Schema(description = "Software version of entity")
    protected String version;

    @Schema(description = "NSX cluster FQDN")
    private String clusterFqdn;

    @Schema(description = "List of NSX Manager Appliance details deployed")
    @NonNull
    private List<NsxtManagerConfig> nsxtClusterDetails;

    @Schema(description = "NSX Configuration")
    private String configuration;

    @Schema(description = "NSX is shared on same domain.")
    private Boolean shared;
}
