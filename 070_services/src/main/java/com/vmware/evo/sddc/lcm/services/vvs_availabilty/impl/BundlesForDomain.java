/*
 * Lombok-built holder pairing a domain ID with its available bundles, missing bundle IDs and
 * compatibility results; @Data generates accessors, equals and hashCode.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
class BundlesForDomain {

    public List<Bundle> available;
    public String domainId;
    public List<String> missingBundlesIds;

    private List<CompatibilityResults> compatibilityResults;
}
