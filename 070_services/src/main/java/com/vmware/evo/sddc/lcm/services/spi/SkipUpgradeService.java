/*
 * Abstract base listing skip-upgrade operations: finding target releases and available upgrades
 * for a domain, checking bundle compatibility, storing target versions, and reacting when a child
 * upgrade ends. Every method is abstract, so subclasses supply all the behavior, and no state is
 * held here.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.manifest.DomainFutureRelease;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;

import java.util.Collection;
import java.util.List;

public abstract class SkipUpgradeService {

    public abstract void updateVCFSkipUpgradeBundles(Upgrades upgrades);

    public abstract boolean isVCFSkipUpgrade(Upgrade upgrade);

    /**
     * Receives the child upgrade together with an UpgradeStatus.
     */
    public abstract void postChildUpgradeComplete(Upgrade upgrade, UpgradeStatus status);

    /**
     * Takes a version string, unlike getTargetReleases, which takes a domain id.
     */
    public abstract List<Release> getTargetReleasesForDomain(String sddcRMVersion);

    public abstract List<Release> getTargetReleases(String domainId);

    public abstract Collection<Upgrades> getAvailableUpgradesForTargetVCFVersion(String domainId, VMwareProductVersion targetSddcManagerVersion);

    public abstract void checkMinCompatibleVcfVersionOfAvailableBundle(Upgrades upgrades);

    public abstract Collection<DomainFutureRelease> getTargetReleasesWithIncompatibilityVersions(String domainId);

    public abstract void storeTargetVersionForSkipUpgrade(Upgrade upgrade);

    public abstract Upgrades findSkipUpgradesEvoRack(VMwareProductVersion sourceVersion);

    public abstract void reloadCompatibilityResults();
}
