/*
 * Adds the enabledOn value to the inherited upgradable-resource fields, and equality compares the
 * superclass fields as well.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
@ToString
public class NsxtUpgradeCoordinator extends NsxtUpgradable {
    private String enabledOn;

    @Builder
    public NsxtUpgradeCoordinator(String id, String name, String resourceHealth, String version,
                                  NsxtUpgradableResourceStatus upgradeStatus, String enabledOn) {
        super(id, name, resourceHealth, version, upgradeStatus);
        this.enabledOn = enabledOn;
    }
}
