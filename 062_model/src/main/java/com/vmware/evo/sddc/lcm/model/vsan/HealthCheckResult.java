package com.vmware.evo.sddc.lcm.model.vsan;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One vSAN health check of a cluster, as listed in a {@link HealthCheckQueryResult}.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HealthCheckResult {
    private String id;
    private String name;
    private String description;
    private HealthCheckType type;
    private HealthCheckStatus healthCheckStatus;
    /**
     * Type and id identify the checked object; resourceName carries its display name for listing.
     */
    private ResourceType resourceType;
    private String resourceId;
    private String resourceName;
}
