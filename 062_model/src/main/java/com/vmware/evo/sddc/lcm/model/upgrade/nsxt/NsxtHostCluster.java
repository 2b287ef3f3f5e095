/*
 * Holds the upgrade state of one host cluster: the five inherited values (id, name, health,
 * version, upgrade status) plus its own ids, unit counts, domain, two flags and hardware support
 * managers. Lombok generates the accessors, and equality and hash code cover the superclass fields
 * as well as these. The builder is built from the constructor, so it takes the inherited values
 * alongside the cluster's own and hands them to the superclass.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import com.vmware.evo.sddc.lcm.model.hsm.HardwareSupportPackage;
import com.vmware.evo.sddc.lcm.model.personality.HardwareSupportInfo;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The representation of a NSX-T Host cluster.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsxtHostCluster extends NsxtUpgradable {

    private String nsxtId;

    private int upgradedUnits;

    private int totalUnits;

    private String domainId;

    private boolean primaryCluster;

    private boolean vLcmEnabled;

    private HardwareSupportInfo configuredHardwareSupportManagers;

    private List<HardwareSupportPackage> availableHardwareSupportManagers;

    private String nsxtComponentId;

    @Builder
    public NsxtHostCluster(String id,
                           String name,
                           String resourceHealth,
                           String version,
                           NsxtUpgradableResourceStatus upgradeStatus,
                           String nsxtId,
                           int upgradedUnits,
                           int totalUnits,
                           String domainId,
                           boolean primaryCluster,
                           boolean vLcmEnabled,
                           HardwareSupportInfo configuredHardwareSupportManagers,
                           List<HardwareSupportPackage> availableHardwareSupportManagers,
                           String nsxtComponentId) {
        // The inherited values go to the superclass first, as Java requires before any field is
        // assigned.
        super(id, name, resourceHealth, version, upgradeStatus);
        this.nsxtId = nsxtId;
        // The counts are stored as passed: nothing here limits upgradedUnits to totalUnits or
        // rejects negatives.
        this.upgradedUnits = upgradedUnits;
        this.totalUnits = totalUnits;
        this.domainId = domainId;
        this.primaryCluster = primaryCluster;
        this.vLcmEnabled = vLcmEnabled;
        this.configuredHardwareSupportManagers = configuredHardwareSupportManagers;
        // The list reference is stored directly, so later changes made by the caller show through
        // this object.
        this.availableHardwareSupportManagers = availableHardwareSupportManagers;
        this.nsxtComponentId = nsxtComponentId;
    }
}
