package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;

/**
 * Builds an upgrade tree with a parent SDDC Manager upgrade and workload domain child upgrades.
 */
public interface ParentChildUpgradesService {

    /**
     * Inserts parent-children upgrades for SDDC Manager VCF upgrade with WorkloadDomain upgrades
     *
     * @param vcfUpgradeSpec UpgradeSpec for parent SDDC Manager upgrade
     */
    Upgrade insertParentChildUpgrades(UpgradeSpec vcfUpgradeSpec);
}
