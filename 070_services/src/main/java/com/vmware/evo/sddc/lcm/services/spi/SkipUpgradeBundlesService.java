/*
 * Offers one lookup: the domain bundles needed to skip-upgrade a domain to a target release view.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.DomainBundle;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;

import java.util.List;

public interface SkipUpgradeBundlesService {

    List<DomainBundle> getBundlesForSkipUpgrade(final String domainId, final DomainReleaseView targetReleaseView);
}
