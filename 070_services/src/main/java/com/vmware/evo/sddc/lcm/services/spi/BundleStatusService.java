/*
 * Declares one query that, for a domain, returns per-bundle applicability status as DomainBundle
 * entries. It takes the available bundles, the bundles already upgraded successfully and the
 * domain's release view.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DomainBundle;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;

import java.util.Collection;
import java.util.List;

public interface BundleStatusService {
    List<DomainBundle> findBundlesApplicabilityStatusByDomain(Domain domain,
                                                              Collection<Bundle> availableBundles,
                                                              Collection<Bundle> successfullyUpgradedBundles,
                                                              DomainReleaseView domainReleaseView);
}
