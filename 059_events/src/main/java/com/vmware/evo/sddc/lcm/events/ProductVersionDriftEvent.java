/*
 * Carries two maps from a String key to lists of ProductVersionDrift, one for hosts and one for
 * vCenter.
 */
package com.vmware.evo.sddc.lcm.events;

import com.vmware.evo.sddc.lcm.model.ProductVersionDrift;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ProductVersionDriftEvent {
    /**
     * The generated constructor takes its arguments in field order, so the host map comes first.
     */
    private Map<String, List<ProductVersionDrift>> domainToHostVersionDrift;
    private Map<String, List<ProductVersionDrift>> domainToVcenterVersionDrift;
}
