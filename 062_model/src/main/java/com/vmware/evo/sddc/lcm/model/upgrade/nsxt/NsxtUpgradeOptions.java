package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * With the Lombok builder, any flag left unset stays false, so each phase below is off unless the
 * caller turns it on.
 */
@Data
@AllArgsConstructor
@Builder
/*
NSX options/preferences used for the upgrade process
Can be set by end-user for a given NSX upgrade
 */
public class NsxtUpgradeOptions {
    private boolean isEdgeOnlyUpgrade;
    private boolean isMpUpgrade;
    private boolean isDatapathApplianceUpgrade;
    private boolean isHostClustersUpgradeParallel;
    private boolean isEdgeClustersUpgradeParallel;
}
