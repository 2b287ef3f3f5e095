package com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi;

import com.vmware.evo.sddc.lcm.services.vvs_availabilty.model.BundlesResult;

import java.util.Map;

/**
 * Returns information for available and relevant bom bundles.
 * The bundles are returned based on the bom and the currently installed versions.
 */
public interface CurrentTargetVersionBomBundlesAvailability {

    /**
     * Returns BundlesResult object with details of available bom bundles for the domain
     * computing and filtering relevant bundles for the corresponding domain bom version
     */
    BundlesResult findDomainBomBundlesInOrder(String domainId);

    /**
     * returns BundlesResult object for the specified domain id
     * it allows applying a filter for checking if the domain is already achieved target state
     */
    BundlesResult findDomainBomBundlesInOrder(String domainId, boolean filterOutDomainsAchievedTargetState);

    /**
     * Result keyed by string; presumably domain id, matching the per-domain lookups above, though
     * the key is not shown here.
     */
    Map<String, BundlesResult> findAllBomBundlesInOrder();
}
