/*
 * Inventory entity for an NSX Advanced Load Balancer cluster, holding its name, FQDN and
 * deployment status, the linked domain and NSX cluster IDs, and an optional NSX ID for deployment,
 * with Jakarta constraints on the required fields.
 */
package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
@NoArgsConstructor
public class NsxALBCluster extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "NSX Advanced Load Balancer cluster name cannot be null")
    private String clusterName;

    @NotEmpty(message = "Domain IDs cannot be empty")
    private Collection<String> domainIds;

    @NotEmpty(message = "Nsx IDs cannot be empty")
    private Collection<String> nsxClusterIds;

    @NotNull(message = "NSX Advanced Load Balancer cluster fqdn cannot be null")
    private String clusterFqdn;

    @NotNull(message = "NSX Advanced Load Balancer deployment status cannot be null")
    private String deploymentStatus;

    /**
     * Carries no constraint, so null passes validation.
     */
    private String nsxIdForDeployment;
}
