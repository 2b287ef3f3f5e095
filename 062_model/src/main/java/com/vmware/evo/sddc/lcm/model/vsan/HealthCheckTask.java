/*
 * Tracks a health check task by id, with one overall status and a separate status per resource,
 * keyed by string.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HealthCheckTask
{
    private String id;
    private HealthCheckTaskStatus status;
    private Map<String, HealthCheckTaskStatus> resourceStatus;
}
