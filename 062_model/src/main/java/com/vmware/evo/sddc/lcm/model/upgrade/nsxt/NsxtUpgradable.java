package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A network manager component that can be upgraded, as the upgrade API shows it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NsxtUpgradable {
    private String id;
    private String name;
    /**
     * Health and status are kept as the upgrade API reports them; resourceHealth stays a raw
     * string.
     */
    private String resourceHealth;
    private String version;
    private NsxtUpgradableResourceStatus upgradeStatus;
}
