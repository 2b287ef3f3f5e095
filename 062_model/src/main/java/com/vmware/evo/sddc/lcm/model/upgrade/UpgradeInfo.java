package com.vmware.evo.sddc.lcm.model.upgrade;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Contains information about an upgrade:
 *  - upgrade ID
 *  - number of completed resources
 *  - total number of resources
 */
@Getter
@Builder
@AllArgsConstructor
public class UpgradeInfo {
    private String upgradeId;
    /**
     * Progress counters; completed is expected to be at most total, though nothing here enforces
     * it.
     */
    private int completedResources;
    private int totalResources;
}
