/*
 * Declares lookups that turn a domain's release view into a BundlesResult, either as ordered
 * domain bundles or as all target-state bundles.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.model.BundlesResult;

public interface BomBundlesAvailabilityService {

    BundlesResult findDomainBundlesInOrder(DomainReleaseView domain);

    /**
     * Same ordered lookup, with a flag that tells whether the target-achieved check applies.
     */
    BundlesResult findDomainBundlesInOrder(DomainReleaseView domain, boolean isTargetAchievedCheckApplicable);

    BundlesResult findAllBundlesForTargetState(DomainReleaseView domainReleaseView);
}
