/*
 * Declares how to read upgradable cluster resources, either for one domain id or as lists keyed by
 * string across domains, how to sync them, and how to check a per-domain flag.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;

import java.util.List;
import java.util.Map;

public interface HardwareSupportClient {
    Map<String, List<UpgradablesClusterResource>> getUpgradablesClusterResourcesForDomains();
    List<UpgradablesClusterResource> getUpgradablesClusterResourcesForDomain(String domainId, boolean includeDetails);
    void syncHardwareSupportResources();
    /**
     * The boxed Boolean return type lets this method return null.
     */
    Boolean isVlcmEnabledOnDomain(String domainId);
}
