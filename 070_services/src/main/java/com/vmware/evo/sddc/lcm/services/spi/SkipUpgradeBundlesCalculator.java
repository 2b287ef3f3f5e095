/*
 * Computes bundle lists from product versions: one for a single target version, and one bounded by
 * a source and a target version plus a collection of parent bundle ids.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;

import java.util.Collection;
import java.util.List;

public interface SkipUpgradeBundlesCalculator {

    List<Bundle> getUpgradeBundlesForSkipToVersion(final VMwareProductVersion vcfTargetVersion);

    List<Bundle> getBundlesForTargetSddcManagerVersion(
            final VMwareProductVersion vcfSourceVersion,
            final VMwareProductVersion vcfTargetVersion,
            final Collection<String> vcfUpgradeTargetParentBundleIds);
}
