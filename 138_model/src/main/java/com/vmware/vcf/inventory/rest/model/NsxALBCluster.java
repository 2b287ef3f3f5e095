/*
 * Describes an NSX Advanced Load Balancer cluster as exchanged over the inventory REST API, with
 * Lombok's Data generating accessors, equals, hashCode and toString from the fields. The Schema
 * annotations shape the published OpenAPI contract. The jakarta constraints act only when a
 * validator checks an instance, reporting failures through the brace-wrapped message keys.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.Data;

@Schema(description = "NSX ALB Cluster Model")
@Data
public class NsxALBCluster {

    @Schema(description = "NSX Advanced Load Balancer Cluster's VCF unique identifier",
        requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_ENTITY_ID_NULL}")
    private String id;

    @Schema(description = "NSX Advanced Load Balancer Cluster name",
        requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{inventory.CS_INVENTORY_ENTITY_NAME_NULL}")
    private String clusterName;

    @Schema(description = "NSX Advanced Load Balancer Cluster's Domain IDs",
        requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{inventory.CS_INVENTORY_DOMAIN_ID_LIST_NULL}")
    private Collection<String> domainIds;

    @Schema(description = "NSX Advanced Load Balancer Cluster's Nsx IDs",
        requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{inventory.CS_INVENTORY_NSXT_CLUSTER_ID_NULL}")
    private Collection<String> nsxClusterIds;

    @Schema(description = "NSX Advanced Load Balancer Cluster's FQDN",
        requiredMode = Schema.RequiredMode.REQUIRED)
    private String clusterFqdn;

    @Schema(description = "NSX Advanced Load Balancer deployment status",
        requiredMode = Schema.RequiredMode.REQUIRED)
    private DeploymentStatus deploymentStatus;

    @Schema(description = "NSX Advanced Load Balancer version",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String version;

    @Schema(description = "NSX for deployment of NSX Advanced Load Balancer",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String nsxIdForDeployment;

    public enum DeploymentStatus {
        ACTIVE,
        ACTIVATING,
        DEACTIVATING
    }

}
